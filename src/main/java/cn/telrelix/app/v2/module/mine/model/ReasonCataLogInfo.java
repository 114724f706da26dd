/*
 * Parcelable report-reason entry with a catalog, id, reason text, sort number and selection flag,
 * and it can be compared by sortnum so a list of entries sorts by ascending sortnum. Both the
 * Parcel constructor and readFromParcel read the fields in the order writeToParcel writes them, so
 * a field change must be made in all three.
 */
package cn.telrelix.app.v2.module.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReasonCataLogInfo implements Parcelable, Comparable<ReasonCataLogInfo> {


    /**
     * catalog  : 举报类型
     * id  :
     * reason  : 不涉及自身信息
     * sortnum  : 0
     * select : 是否选中
     */

    public String catalog;
    public String id;
    public String reason;
    public int sortnum;
    public boolean select;

    public ReasonCataLogInfo() {
    }

    @Override
    public int compareTo(ReasonCataLogInfo o) {
        if(this.sortnum > o.sortnum){
            return 1;
        }else if(this.sortnum == o.sortnum){
            return 0;
        }else{
            return -1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.catalog);
        dest.writeString(this.id);
        dest.writeString(this.reason);
        dest.writeInt(this.sortnum);
        // select is stored as a single byte, 1 or 0, and both readers treat any nonzero byte as
        // true.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills this existing instance from a Parcel instead of creating a new one. It reads the
     * same five values in the same order as the constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.catalog = source.readString();
        this.id = source.readString();
        this.reason = source.readString();
        this.sortnum = source.readInt();
        this.select = source.readByte() != 0;
    }

    protected ReasonCataLogInfo(Parcel in) {
        this.catalog = in.readString();
        this.id = in.readString();
        this.reason = in.readString();
        this.sortnum = in.readInt();
        this.select = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ReasonCataLogInfo> CREATOR = new Parcelable.Creator<ReasonCataLogInfo>() {
        @Override
        public ReasonCataLogInfo createFromParcel(Parcel source) {
            return new ReasonCataLogInfo(source);
        }

        @Override
        public ReasonCataLogInfo[] newArray(int size) {
            return new ReasonCataLogInfo[size];
        }
    };
}
