/*
 * Parcelable pair of a URL and a selection flag.
 */
package cn.telrelix.app.v2.module.start.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendInfo implements Parcelable{

    public String url;
    public boolean isSelect;

    public RecommendInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        // The flag travels as one byte: true is written as 1 and false as 0. The reader maps any
        // non-zero byte back to true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads url and then the flag byte, matching writeToParcel's order.
     */
    protected RecommendInfo(Parcel in) {
        this.url = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    public static final Creator<RecommendInfo> CREATOR = new Creator<RecommendInfo>() {
        @Override
        public RecommendInfo createFromParcel(Parcel source) {
            return new RecommendInfo(source);
        }

        @Override
        public RecommendInfo[] newArray(int size) {
            return new RecommendInfo[size];
        }
    };
}
