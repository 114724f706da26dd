/*
 * Carries a main tab index and a sub-page index between Android components. It writes both ints to
 * a Parcel and reads them back through CREATOR.
 */
package cn.telrelix.app.v2.anchor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a task sends the user: main tab and its sub page.
 */
public class TaskGoToUrlModel implements Parcelable {
    public int position;
    public int childPosition;

    public TaskGoToUrlModel() {
    }

    /**
     * Reads position and then childPosition, the same order writeToParcel writes them. Changing
     * the order on one side only would swap the two values.
     */
    protected TaskGoToUrlModel(Parcel in) {
        position = in.readInt();
        childPosition = in.readInt();
    }

    public int getPosition() {
        return position;
    }

    public int getChildPosition() {
        return childPosition;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(childPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable lookups use this static CREATOR field to rebuild instances and typed arrays.
     */
    public static final Creator<TaskGoToUrlModel> CREATOR = new Creator<TaskGoToUrlModel>() {
        @Override
        public TaskGoToUrlModel createFromParcel(Parcel source) {
            return new TaskGoToUrlModel(source);
        }

        @Override
        public TaskGoToUrlModel[] newArray(int size) {
            return new TaskGoToUrlModel[size];
        }
    };
}
