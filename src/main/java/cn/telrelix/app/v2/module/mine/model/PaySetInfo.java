/*
 * Parcelable holder for two long values, alipay and wxpay, so they can travel between Android
 * components in a Parcel; writeToParcel and the Parcel constructor must handle the fields in the
 * same order.
 */
package cn.telrelix.app.v2.module.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PaySetInfo implements Parcelable {

    public long alipay ;
    public long wxpay ;

    public PaySetInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.alipay);
        dest.writeLong(this.wxpay);
    }

    /**
     * Reads alipay and then wxpay, the order writeToParcel wrote them; reversing either side would
     * silently swap the two values.
     */
    protected PaySetInfo(Parcel in) {
        this.alipay = in.readLong();
        this.wxpay = in.readLong();
    }

    public static final Parcelable.Creator<PaySetInfo> CREATOR = new Parcelable.Creator<PaySetInfo>() {
        @Override
        public PaySetInfo createFromParcel(Parcel source) {
            return new PaySetInfo(source);
        }

        @Override
        public PaySetInfo[] newArray(int size) {
            return new PaySetInfo[size];
        }
    };
}
