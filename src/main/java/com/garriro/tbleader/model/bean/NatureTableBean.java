/*
 * Holds a named, selectable entry with an index and makes it Parcelable. writeToParcel and the
 * Parcel constructor handle name, isSelected (as a 1/0 byte) and index in the same order, and both
 * must keep that order.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NatureTableBean implements Parcelable {

    private String name;
    private boolean isSelected;
    private int index;

    @Override
    public String toString() {
        return "NatureTableBean{" +
                "name='" + name + '\'' +
                ", isSelected=" + isSelected +
                ", index=" + index +
                '}';
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public NatureTableBean() {

    }

    /**
     * index is not a parameter here; it stays 0 until setIndex is called.
     */
    public NatureTableBean(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.index);
    }

    protected NatureTableBean(Parcel in) {
        this.name = in.readString();
        this.isSelected = in.readByte() != 0;
        this.index = in.readInt();
    }

    /**
     * CREATOR is the entry point Android uses to rebuild instances; it calls the protected Parcel
     * constructor.
     */
    public static final Creator<NatureTableBean> CREATOR = new Creator<NatureTableBean>() {
        @Override
        public NatureTableBean createFromParcel(Parcel source) {
            return new NatureTableBean(source);
        }

        @Override
        public NatureTableBean[] newArray(int size) {
            return new NatureTableBean[size];
        }
    };

}
