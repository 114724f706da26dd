/*
 * Describes one video by id, cover image URL, play URL and length, and parcels it for passing
 * between Android components. Only url, coverUrl and time go into the parcel, written and read in
 * that order, so an instance rebuilt from a Parcel has a null id.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoInfo implements Parcelable {
    public String id;
    public String coverUrl;
    public String url;
    public long time;// 播放长度总长度
    public VideoInfo() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(coverUrl);
        dest.writeLong(time);
    }
    /**
     * Reads url, then coverUrl, then time, mirroring writeToParcel. Changing either side alone
     * would misalign the two string reads and the long read.
     */
    protected VideoInfo(Parcel in) {
         url = in.readString();
         coverUrl = in.readString();
         time = in.readLong();
    }

    /**
     * createFromParcel goes through parseParcel to the Parcel constructor, and newArray returns an
     * all-null array of the given size.
     */
    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo[] newArray(int size) {
            return newVideoInfoArray(size);
        }

        @Override
        public VideoInfo createFromParcel(Parcel source) {
            return parseParcel(source);
        }

        public VideoInfo parseParcel(Parcel source) {
            return new VideoInfo(source);
        }

        public VideoInfo[] newVideoInfoArray(int size) {
            return new VideoInfo[size];
        }
    };
}
