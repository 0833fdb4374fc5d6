/*
 * Holds a name and a selection flag and can travel through a Parcel. writeToParcel writes the name
 * and then a flag byte. The Parcel constructor reads them back in that order, so selection state
 * survives the trip, unlike PatternBean's flags.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 雷达类
 */

public class RadarEntity implements Parcelable {
    private String name;
    private boolean isSelected;

    /**
     * This public no-argument constructor leaves name null and isSelected false. Parcel rebuilding
     * goes through the protected constructor instead.
     */
    public RadarEntity() {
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
        // True is sent as byte 1 and false as 0. The reading side treats any nonzero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected RadarEntity(Parcel in) {
        this.name = in.readString();
        // Must read the string before the byte, matching the order writeToParcel writes them in.
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<RadarEntity> CREATOR = new Creator<RadarEntity>() {
        @Override
        public RadarEntity createFromParcel(Parcel source) {
            return new RadarEntity(source);
        }

        @Override
        public RadarEntity[] newArray(int size) {
            return new RadarEntity[size];
        }
    };
}
