/*
 * Parcelable carrier for phone-number login fields: five strings travel through a Parcel, and a
 * LoginSussInfo stays local to the instance.
 */
package cn.telrelix.app.v2.module.start.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.model.LoginSussInfo;

public class QuickPhoneNumModel implements Parcelable{

    public String action;
    public String phonenum;
    public String verifycode;
    public String accessToken;
    public String wxopenid;
    /**
     * Not written by writeToParcel or read back, so any copy rebuilt from a Parcel has jwtToekn
     * null.
     */
    public LoginSussInfo jwtToekn;



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        dest.writeString(this.phonenum);
        dest.writeString(this.verifycode);
        dest.writeString(this.accessToken);
        dest.writeString(this.wxopenid);
    }

    /**
     * Refills an existing instance in place, reading the same five strings in writeToParcel's
     * order. The Parcel constructor below repeats that order, so all three must change together.
     */
    public void readFromParcel(Parcel source) {
        this.action = source.readString();
        this.phonenum = source.readString();
        this.verifycode = source.readString();
        this.accessToken = source.readString();
        this.wxopenid = source.readString();
    }

    public QuickPhoneNumModel() {
    }

    protected QuickPhoneNumModel(Parcel in) {
        this.action = in.readString();
        this.phonenum = in.readString();
        this.verifycode = in.readString();
        this.accessToken = in.readString();
        this.wxopenid = in.readString();
    }

    /**
     * Rebuilds instances for the platform through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<QuickPhoneNumModel> CREATOR = new Parcelable.Creator<QuickPhoneNumModel>() {
        @Override
        public QuickPhoneNumModel createFromParcel(Parcel source) {
            return new QuickPhoneNumModel(source);
        }

        @Override
        public QuickPhoneNumModel[] newArray(int size) {
            return new QuickPhoneNumModel[size];
        }
    };
}
