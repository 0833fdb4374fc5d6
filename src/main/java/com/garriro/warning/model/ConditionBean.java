/*
 * A mutable holder for a warning condition that can travel in an Intent or Bundle as a Parcelable.
 * Its four fields are written and read back in one fixed order, and the selected flag goes with
 * them so a picker can restore which conditions were ticked.
 */
package com.garriro.warning.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A warning condition in the picker: type 2 is a change (异动盯盘) condition, type 1 a technical
 * indicator; name is the key of its indi_notice config.
 */
public class ConditionBean implements Parcelable {
    private String name;
    private String groupName;
    private int type;
    private boolean selected;

    public ConditionBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: name, groupName, type,
     * selected. Changing one side without the other shifts every later value.
     */
    protected ConditionBean(Parcel in) {
        name = in.readString();
        groupName = in.readString();
        type = in.readInt();
        // The boolean is stored as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        selected = in.readByte() != 0;
    }

    /**
     * Parcelable needs this public static CREATOR field to rebuild single instances and arrays.
     */
    public static final Creator<ConditionBean> CREATOR = new Creator<ConditionBean>() {
        @Override
        public ConditionBean createFromParcel(Parcel in) {
            return new ConditionBean(in);
        }

        @Override
        public ConditionBean[] newArray(int size) {
            return new ConditionBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(groupName);
        dest.writeInt(type);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
