/*
 * Makes the single report date string rptdate Parcelable, written and read as one string.
 */
package cn.telrelix.app.v2.module.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A day of the earnings list.
 */
public class DurationInfo implements Parcelable {
    public String rptdate;

    public DurationInfo() {
    }

    /**
     * This reads back the one string that writeToParcel writes; a null rptdate round-trips as
     * null.
     */
    protected DurationInfo(Parcel in) {
        rptdate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rptdate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DurationInfo> CREATOR = new Creator<DurationInfo>() {
        @Override
        public DurationInfo createFromParcel(Parcel source) {
            return new DurationInfo(source);
        }

        @Override
        public DurationInfo[] newArray(int size) {
            return new DurationInfo[size];
        }
    };
}
