/*
 * Holds a named table entry with a selection flag and lets it travel between Android components as
 * a Parcel. writeToParcel writes the name and then the flag, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RadarTableBean implements Parcelable {
    private String name;
    private boolean isSelected;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "RadarTableBean{" +
                "name='" + name + '\'' +
                ", isSelected=" + isSelected +
                '}';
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
        // The flag goes into the Parcel as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public RadarTableBean() {
    }

    protected RadarTableBean(Parcel in) {
        this.name = in.readString();
        // Any non-zero byte reads as true, which matches the 1 written above.
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RadarTableBean> CREATOR = new Parcelable.Creator<RadarTableBean>() {
        @Override
        public RadarTableBean createFromParcel(Parcel source) {
            return new RadarTableBean(source);
        }

        @Override
        public RadarTableBean[] newArray(int size) {
            return new RadarTableBean[size];
        }
    };
}
