/*
 * Parcelable page of nearby users, held as a list of ContentBean that each wrap one UserInfo under
 * first. The list starts empty, so a bean made by the no-argument constructor returns an empty
 * list, not null. Each level writes and reads its one field in matching order, so a page can pass
 * through a Parcel whole.
 */
package cn.telrelix.app.v2.module.homepage.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import cn.telrelix.app.v2.model.UserInfo;

/**
 * A page of nearby users.
 */
public class NearbyUserBean implements Parcelable {
    /**
     * Starts empty, so getContent on a newly constructed bean gives an empty list.
     */
    private List<ContentBean> content = new ArrayList<>();

    public NearbyUserBean() {
    }

    protected NearbyUserBean(Parcel in) {
        // Rebuilds the list written by writeTypedList, using ContentBean.CREATOR for each entry,
        // in place of the initial empty list.
        content = in.createTypedArrayList(ContentBean.CREATOR);
    }

    /**
     * Returns the stored list itself, so changes made by callers change this bean.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NearbyUserBean> CREATOR = new Creator<NearbyUserBean>() {
        @Override
        public NearbyUserBean createFromParcel(Parcel source) {
            return new NearbyUserBean(source);
        }

        @Override
        public NearbyUserBean[] newArray(int size) {
            return new NearbyUserBean[size];
        }
    };

    /** One nearby user. */
    public static class ContentBean implements Parcelable {
        private UserInfo first;

        public ContentBean() {
        }

        protected ContentBean(Parcel in) {
            // Needs UserInfo's class loader to rebuild the nested user; a null user comes back as
            // null.
            first = in.readParcelable(UserInfo.class.getClassLoader());
        }

        public UserInfo getFirst() {
            return first;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(first, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel source) {
                return new ContentBean(source);
            }

            @Override
            public ContentBean[] newArray(int size) {
                return new ContentBean[size];
            }
        };
    }
}
