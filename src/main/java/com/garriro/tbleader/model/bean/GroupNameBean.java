/*
 * Holds a named group with a numeric id, a selected flag and an editable flag, plus newName for a
 * pending rename. It crosses a Parcel in a fixed name, id, selected, editable order; newName is
 * not written, so it arrives null.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupNameBean implements Parcelable {
    private String name;
    private long groupId;
    private boolean isSelected;
    private boolean editable;
    //修改组名字
    private String newName;

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    /**
     * Leaves editable false and newName null.
     */
    public GroupNameBean(String name, long groupId, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Each boolean goes out as one byte, 1 or 0, and the Parcel constructor reads any nonzero byte
     * as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeLong(this.groupId);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.editable ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves name and newName null, groupId 0 and both flags false.
     */
    public GroupNameBean() {
    }

    /**
     * Reads in exactly the write order; swapping the two byte reads would swap selected and
     * editable.
     */
    protected GroupNameBean(Parcel in) {
        this.name = in.readString();
        this.groupId = in.readLong();
        this.isSelected = in.readByte() != 0;
        this.editable = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GroupNameBean> CREATOR = new Parcelable.Creator<GroupNameBean>() {
        @Override
        public GroupNameBean createFromParcel(Parcel source) {
            return new GroupNameBean(source);
        }

        @Override
        public GroupNameBean[] newArray(int size) {
            return new GroupNameBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
