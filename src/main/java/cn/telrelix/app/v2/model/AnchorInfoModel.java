/*
 * Carries the anchor's star, guild and call switches between Android components as a Parcelable.
 * writeToParcel writes the fields, and CREATOR rebuilds the object through the Parcel constructor.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An anchor's part of a profile: star grade, guild, and whether voice and video calls are on.
 */
public class AnchorInfoModel implements Parcelable {
    public int star;
    public String guildid;
    public boolean enablevoice;
    public boolean enablevideo;

    public AnchorInfoModel() {
    }

    /**
     * The reads must follow the order writeToParcel writes (int, string, byte, byte), or the
     * fields get each other's data.
     */
    protected AnchorInfoModel(Parcel in) {
        star = in.readInt();
        guildid = in.readString();
        // Booleans travel as one byte each: 1 for true, 0 for false, and any non-zero byte reads
        // back as true.
        enablevoice = in.readByte() != 0;
        enablevideo = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(star);
        dest.writeString(guildid);
        dest.writeByte((byte) (enablevoice ? 1 : 0));
        dest.writeByte((byte) (enablevideo ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<AnchorInfoModel> CREATOR = new Creator<AnchorInfoModel>() {
        @Override
        public AnchorInfoModel createFromParcel(Parcel source) {
            return new AnchorInfoModel(source);
        }

        @Override
        public AnchorInfoModel[] newArray(int size) {
            return new AnchorInfoModel[size];
        }
    };
}
