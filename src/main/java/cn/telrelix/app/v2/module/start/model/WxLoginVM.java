/*
 * Bean of eight login strings, among them accessToken, wxappid, wxopenid, promotionCode and
 * profile values. Each has a plain getter and setter, and all are carried through a Parcel in one
 * fixed order. A Parcel can fill a new instance through the CREATOR or refill an existing one
 * through readFromParcel.
 */
package cn.telrelix.app.v2.module.start.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WxLoginVM implements Parcelable {

    /**
     * All fields start null and nothing here validates them. writeString accepts null, so unset
     * values survive a parcel round trip as null.
     */
    private String accessToken;
    private String wxappid;
    private String wxopenid;
    private String promotionCode;
    private String uid;
    private String name;
    private String gender;
    private String iconurl;

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getWxappid() {
        return wxappid;
    }

    public void setWxappid(String wxappid) {
        this.wxappid = wxappid;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }



    /**
     * Write order is the wire format: accessToken, wxappid, wxopenid, promotionCode, uid, name,
     * gender, iconurl.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessToken);
        dest.writeString(this.wxappid);
        dest.writeString(this.wxopenid);
        dest.writeString(this.promotionCode);
        dest.writeString(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.gender);
        dest.writeString(this.iconurl);
    }

    /**
     * Overwrites every field of this instance from the Parcel. All eight are strings, so reading
     * in another order than writeToParcel would not fail but would swap values, for example
     * putting the uid into promotionCode.
     */
    public void readFromParcel(Parcel source) {
        this.accessToken = source.readString();
        this.wxappid = source.readString();
        this.wxopenid = source.readString();
        this.promotionCode = source.readString();
        this.uid = source.readString();
        this.name = source.readString();
        this.gender = source.readString();
        this.iconurl = source.readString();
    }

    public WxLoginVM() {
    }

    /**
     * Same eight reads as readFromParcel, used when CREATOR builds a fresh instance.
     */
    protected WxLoginVM(Parcel in) {
        this.accessToken = in.readString();
        this.wxappid = in.readString();
        this.wxopenid = in.readString();
        this.promotionCode = in.readString();
        this.uid = in.readString();
        this.name = in.readString();
        this.gender = in.readString();
        this.iconurl = in.readString();
    }

    public static final Parcelable.Creator<WxLoginVM> CREATOR = new Parcelable.Creator<WxLoginVM>() {
        @Override
        public WxLoginVM createFromParcel(Parcel source) {
            return new WxLoginVM(source);
        }

        @Override
        public WxLoginVM[] newArray(int size) {
            return new WxLoginVM[size];
        }
    };

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
