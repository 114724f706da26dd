/*
 * Parcelable wrapper of one UserInfo, named first, so a user from a promotion list can travel in
 * an Intent or Bundle. The single field is written and read in the same way.
 */
package cn.telrelix.app.v2.module.homepage.model;

import android.os.Parcel;
import android.os.Parcelable;
import cn.telrelix.app.v2.model.UserInfo;

/**
 * A user of a promotion list.
 */
public class CommonUserListInfo implements Parcelable {
    public UserInfo first;

    public CommonUserListInfo() {
    }

    protected CommonUserListInfo(Parcel in) {
        // UserInfo's class loader is needed to rebuild the nested Parcelable; a null first
        // round-trips as null.
        first = in.readParcelable(UserInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(first, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommonUserListInfo> CREATOR = new Creator<CommonUserListInfo>() {
        @Override
        public CommonUserListInfo createFromParcel(Parcel source) {
            return new CommonUserListInfo(source);
        }

        @Override
        public CommonUserListInfo[] newArray(int size) {
            return new CommonUserListInfo[size];
        }
    };
}
