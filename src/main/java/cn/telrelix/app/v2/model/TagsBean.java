/*
 * Two string lists of tags that can be passed between Android components as a Parcel. The writer
 * and the reader both handle mytag first and liketag second, and CREATOR rebuilds a bean through
 * the Parcel constructor.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A user's tags: those that describe the user, and those the user likes.
 */
public class TagsBean implements Parcelable {
    private ArrayList<String> mytag = new ArrayList<>();
    private ArrayList<String> liketag = new ArrayList<>();

    public TagsBean() {
    }

    protected TagsBean(Parcel in) {
        // createStringArrayList replaces the empty lists set at declaration; the reading order
        // must match writeToParcel.
        mytag = in.createStringArrayList();
        liketag = in.createStringArrayList();
    }

    /**
     * Returns the live list, so a caller that adds to it changes this bean.
     */
    public ArrayList<String> getMytag() {
        return mytag;
    }

    public ArrayList<String> getLiketag() {
        return liketag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(mytag);
        dest.writeStringList(liketag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TagsBean> CREATOR = new Creator<TagsBean>() {
        @Override
        public TagsBean createFromParcel(Parcel source) {
            return new TagsBean(source);
        }

        @Override
        public TagsBean[] newArray(int size) {
            return new TagsBean[size];
        }
    };
}
