/*
 * Parcelable record of one sign-in entry holding an id, a GiftInfo, a status string and a count,
 * flattened and rebuilt field by field in one fixed order.
 */
package cn.telrelix.app.v2.module.start.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.model.GiftInfo;

public class NewSignInInfo implements Parcelable{

    public String id;

    public GiftInfo gift;

    public String status;

    public int langCount;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // writeParcelable also records the gift's class, which the reader resolves with GiftInfo's
        // class loader.
        dest.writeParcelable(this.gift, flags);
        dest.writeString(this.status);
        dest.writeInt(this.langCount);
    }

    public NewSignInInfo() {
    }

    /**
     * Must read id, gift, status and langCount in exactly the order writeToParcel writes them.
     */
    protected NewSignInInfo(Parcel in) {
        this.id = in.readString();
        this.gift = in.readParcelable(GiftInfo.class.getClassLoader());
        this.status = in.readString();
        this.langCount = in.readInt();
    }

    public static final Creator<NewSignInInfo> CREATOR = new Creator<NewSignInInfo>() {
        @Override
        public NewSignInInfo createFromParcel(Parcel source) {
            return new NewSignInInfo(source);
        }

        @Override
        public NewSignInInfo[] newArray(int size) {
            return new NewSignInInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
