/*
 * A gift or bag-goods record that can travel between Android components as a Parcel. The Parcel
 * constructor and writeToParcel handle the same ten fields in the same order, and CREATOR rebuilds
 * instances through that constructor. This class writes and reads only its own fields, not any
 * inherited from KeyBoardInfo.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lang.common.model.KeyBoardInfo;

/**
 * A gift of the catalogue, or the goods of a bag entry (goodsType names its kind).
 */
public class GiftInfo extends KeyBoardInfo implements Parcelable {
    public String id;
    public String name;
    public String iconUrl;
    public double coinPrice;
    public String goodsType;
    public String allowScene;
    public String giftBarTab;
    public boolean is_selected;
    public int sendCount;
    public int repeatedlySum;

    public GiftInfo() {
    }

    protected GiftInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        iconUrl = in.readString();
        coinPrice = in.readDouble();
        goodsType = in.readString();
        allowScene = in.readString();
        giftBarTab = in.readString();
        // Parcel values carry no names, so this read order must match writeToParcel exactly; the
        // selection flag comes back true for any nonzero byte.
        is_selected = in.readByte() != 0;
        sendCount = in.readInt();
        repeatedlySum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(iconUrl);
        dest.writeDouble(coinPrice);
        dest.writeString(goodsType);
        dest.writeString(allowScene);
        dest.writeString(giftBarTab);
        // Booleans are written as 1 or 0 to pair with readByte in the constructor.
        dest.writeByte((byte) (is_selected ? 1 : 0));
        dest.writeInt(sendCount);
        dest.writeInt(repeatedlySum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftInfo> CREATOR = new Creator<GiftInfo>() {
        @Override
        public GiftInfo createFromParcel(Parcel source) {
            return new GiftInfo(source);
        }

        @Override
        public GiftInfo[] newArray(int size) {
            return new GiftInfo[size];
        }
    };
}
