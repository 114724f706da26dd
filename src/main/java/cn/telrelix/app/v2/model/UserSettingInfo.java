/*
 * Carries a user's chat and notification switches, plus free-text profile answers such as
 * profession, body, income and relationship details, all as public fields. It travels inside
 * UserInfo through writeParcelable and readParcelable. Its own writeToParcel and Parcel
 * constructor handle every field in the same sequence, booleans as single bytes, so either side
 * alone can't be reordered.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserSettingInfo implements Parcelable {

    public int allowChatRoomCount;
    public boolean enableassistant;
    public String friendapplymode;
    public boolean friendonlinenotify;
    public boolean mute;
    public String profession;
    /**
     * These height and weight strings are separate from UserInfo's private height and weight, and
     * each pair is parcelled independently.
     */
    public String height;
    public String weight;
    public String bodyType;
    public String charmPart;
    public String annualIncome;   //年收入
    public String education;   //学历
    public String affectiveState;   //情感状态
    public String inhabitingInfo;   //现居地
    public String cohabitation;   //同居情况
    public String engagement;   //订婚情况
    public String myTag;   //标签
    public String likeTag;   //喜欢的标签
    public String hascar;   //是否已买车


    /**
     * Leaves every field at its Java default for code that sets fields directly.
     */
    public UserSettingInfo() {}

    /**
     * Reads in the exact order writeToParcel writes. For example, allowChatRoomCount comes first
     * as an int, then enableassistant as a byte, then friendapplymode as a string.
     */
    protected UserSettingInfo(Parcel in) {
        allowChatRoomCount = in.readInt();
        // A non-zero byte means true, mirroring the 1 or 0 written for each boolean.
        enableassistant = in.readByte() != 0;
        friendapplymode = in.readString();
        friendonlinenotify = in.readByte() != 0;
        mute = in.readByte() != 0;
        profession = in.readString();
        height = in.readString();
        weight = in.readString();
        bodyType = in.readString();
        charmPart = in.readString();
        annualIncome = in.readString();
        education = in.readString();
        affectiveState = in.readString();
        inhabitingInfo = in.readString();
        cohabitation = in.readString();
        engagement = in.readString();
        myTag = in.readString();
        likeTag = in.readString();
        hascar = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(allowChatRoomCount);
        dest.writeByte((byte) (enableassistant ? 1 : 0));
        dest.writeString(friendapplymode);
        dest.writeByte((byte) (friendonlinenotify ? 1 : 0));
        dest.writeByte((byte) (mute ? 1 : 0));
        dest.writeString(profession);
        dest.writeString(height);
        dest.writeString(weight);
        dest.writeString(bodyType);
        dest.writeString(charmPart);
        dest.writeString(annualIncome);
        dest.writeString(education);
        dest.writeString(affectiveState);
        dest.writeString(inhabitingInfo);
        dest.writeString(cohabitation);
        dest.writeString(engagement);
        dest.writeString(myTag);
        dest.writeString(likeTag);
        dest.writeString(hascar);

    }

    /**
     * Used by UserInfo's readParcelable to rebuild the nested settings. createFromParcel delegates
     * through parseParcel to the Parcel constructor.
     */
    public static final Creator<UserSettingInfo> CREATOR = new Creator<UserSettingInfo>() {
        @Override
        public UserSettingInfo[] newArray(int size) {
            return newUserSettingInfoArray(size);
        }

        @Override
        public UserSettingInfo createFromParcel(Parcel source) {
            return parseParcel(source);
        }

        public UserSettingInfo parseParcel(Parcel source) {
            return new UserSettingInfo(source);
        }

        public UserSettingInfo[] newUserSettingInfoArray(int size) {
            return new UserSettingInfo[size];
        }
    };
}
