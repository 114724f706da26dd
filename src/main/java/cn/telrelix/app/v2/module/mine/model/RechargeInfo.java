/*
 * Parcelable recharge option holding an id, name, remark, price, coin, diamond and point amounts,
 * a sort number, type, mark and selection flag, and it sorts by ascending sortnum through
 * compareTo. CREATOR rebuilds instances through the protected Parcel constructor, which must read
 * the eleven fields in exactly the order writeToParcel writes them.
 */
package cn.telrelix.app.v2.module.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeInfo implements Parcelable, Comparable<RechargeInfo> {

    public int id;
    public String name;
    public String remark;
    public double price;
    public int coin;
    public int diamond;
    public int point;
    public int sortnum;
    public String type;
    public String mark;
    public boolean isSelect;

    public RechargeInfo() {
    }

    @Override
    public int compareTo(RechargeInfo o) {
        if (this.sortnum > o.sortnum) {
            return 1;
        } else if (this.sortnum == o.sortnum) {
            return 0;
        } else {
            return -1;
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.remark);
        dest.writeDouble(this.price);
        dest.writeInt(this.coin);
        dest.writeInt(this.diamond);
        dest.writeInt(this.point);
        dest.writeInt(this.sortnum);
        dest.writeString(this.type);
        dest.writeString(this.mark);
        // isSelect goes out as one byte, 1 for true and 0 for false, and is read back as true for
        // any nonzero byte.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads each value with the typed call that matches its write, in write order. Reading price
     * with readInt or moving one string would misalign every later field.
     */
    protected RechargeInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.remark = in.readString();
        this.price = in.readDouble();
        this.coin = in.readInt();
        this.diamond = in.readInt();
        this.point = in.readInt();
        this.sortnum = in.readInt();
        this.type = in.readString();
        this.mark = in.readString();
        this.isSelect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RechargeInfo> CREATOR = new Parcelable.Creator<RechargeInfo>() {
        @Override
        public RechargeInfo createFromParcel(Parcel source) {
            return new RechargeInfo(source);
        }

        @Override
        public RechargeInfo[] newArray(int size) {
            return new RechargeInfo[size];
        }
    };
}
