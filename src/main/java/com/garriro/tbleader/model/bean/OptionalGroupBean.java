/*
 * Holds a group name with a selected flag and makes it Parcelable. writeToParcel writes groupName,
 * then isSelected as a 1/0 byte. Both the Parcel constructor and readFromParcel read them back in
 * that order.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OptionalGroupBean implements Parcelable {
    private String groupName;
    private boolean isSelected;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * There is no no-arg constructor, so every instance gets its name and flag at creation.
     */
    public OptionalGroupBean(String groupName, boolean isSelected) {
        this.groupName = groupName;
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupName);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }


    /**
     * Refills this existing instance instead of creating one. It is not part of Parcelable;
     * AIDL-generated code calls a method with this signature for out and inout parameters.
     */
    public void readFromParcel(Parcel source) {
        this.groupName = source.readString();
        this.isSelected = source.readByte() != 0;
    }

    protected OptionalGroupBean(Parcel in) {
        this.groupName = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<OptionalGroupBean> CREATOR = new Creator<OptionalGroupBean>() {
        @Override
        public OptionalGroupBean createFromParcel(Parcel source) {
            return new OptionalGroupBean(source);
        }

        @Override
        public OptionalGroupBean[] newArray(int size) {
            return new OptionalGroupBean[size];
        }
    };

}
