/*
 * Holds one complaint record and makes it Parcelable, so it can be written to a Parcel and rebuilt
 * from one as five strings.
 */
package cn.telrelix.app.v2.module.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A complaint of the user and its reason.
 */
public class ComplaintInfo implements Parcelable {
    public String id;
    public String reason;
    public String content;
    public String status;
    public String createtime;

    public ComplaintInfo() {
    }

    /**
     * Fields are read in the exact order writeToParcel writes them; changing one order without the
     * other shifts every later field.
     */
    protected ComplaintInfo(Parcel in) {
        id = in.readString();
        reason = in.readString();
        content = in.readString();
        status = in.readString();
        createtime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(reason);
        dest.writeString(content);
        dest.writeString(status);
        dest.writeString(createtime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances; newArray only allocates
     * an empty array of the requested size.
     */
    public static final Creator<ComplaintInfo> CREATOR = new Creator<ComplaintInfo>() {
        @Override
        public ComplaintInfo createFromParcel(Parcel source) {
            return new ComplaintInfo(source);
        }

        @Override
        public ComplaintInfo[] newArray(int size) {
            return new ComplaintInfo[size];
        }
    };
}
