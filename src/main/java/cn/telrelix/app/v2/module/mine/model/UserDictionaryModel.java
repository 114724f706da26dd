/*
 * Parcelable node of a user data dictionary. It holds a label, a data type, a chosen value,
 * multiple and isSelect flags, and a list of child nodes of the same type. Together these form a
 * tree that is parcelled recursively.
 */
package cn.telrelix.app.v2.module.mine.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 用户数据字典实体
 */
public class UserDictionaryModel implements Parcelable {


    /**
     * label : 标签
     * multiple : false
     * datatype : 数据类型
     * value : 选中的数据
     * children : []
     * isSelect : 是否选中
     */

    public String label;
    public boolean multiple;
    public String datatype;
    public String value;
    public boolean isSelect;

    /**
     * Child nodes of this entry. Each child is written and rebuilt through this same class, so
     * nested levels round-trip through a Parcel.
     */
    public List<UserDictionaryModel> children;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeByte(this.multiple ? (byte) 1 : (byte) 0);
        dest.writeString(this.datatype);
        dest.writeString(this.value);
        // writeTypedList writes the list size and then each child through its own writeToParcel. A
        // null list is written as a marker that createTypedArrayList turns back into null, not an
        // empty list. children sits between value and isSelect, and the constructor reads it in
        // that same slot.
        dest.writeTypedList(this.children);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    public UserDictionaryModel() {
    }

    protected UserDictionaryModel(Parcel in) {
        this.label = in.readString();
        this.multiple = in.readByte() != 0;
        this.datatype = in.readString();
        this.value = in.readString();
        this.children = in.createTypedArrayList(UserDictionaryModel.CREATOR);
        this.isSelect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<UserDictionaryModel> CREATOR = new Parcelable.Creator<UserDictionaryModel>() {
        @Override
        public UserDictionaryModel createFromParcel(Parcel source) {
            return new UserDictionaryModel(source);
        }

        @Override
        public UserDictionaryModel[] newArray(int size) {
            return new UserDictionaryModel[size];
        }
    };
}
