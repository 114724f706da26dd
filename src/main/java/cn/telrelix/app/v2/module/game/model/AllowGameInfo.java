/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so it can sit inside a parcelled profile and always comes back as an empty object.
 */
package cn.telrelix.app.v2.module.game.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The games a user may play, as part of the user's profile.
 */
public class AllowGameInfo implements Parcelable {

    public AllowGameInfo() {
    }

    /**
     * Must stay in step with writeToParcel: a field added later has to be written and read in the
     * same order.
     */
    protected AllowGameInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AllowGameInfo> CREATOR = new Creator<AllowGameInfo>() {
        @Override
        public AllowGameInfo createFromParcel(Parcel source) {
            return new AllowGameInfo(source);
        }

        @Override
        public AllowGameInfo[] newArray(int size) {
            return new AllowGameInfo[size];
        }
    };
}
