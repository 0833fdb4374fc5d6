/*
 * Parcelable group made of a group name, a list of ConditionBean members and a selected flag, so a
 * group can be carried through a Bundle or Intent.
 */
package com.garriro.warning.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ConditionModel implements Parcelable {
    private String groupName;
    private List<ConditionBean> members;
    private boolean isSelected;

    public ConditionModel() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them: name, member list, then the
     * flag as one byte. Changing the order on only one side breaks the read. members is always a
     * fresh list before readList fills it.
     */
    protected ConditionModel(Parcel in) {
        groupName = in.readString();
        members = new ArrayList<>();
        in.readList(members, ConditionBean.class.getClassLoader());
        isSelected = in.readByte() != 0;
    }

    public static final Creator<ConditionModel> CREATOR = new Creator<ConditionModel>() {
        @Override
        public ConditionModel createFromParcel(Parcel in) {
            return new ConditionModel(in);
        }

        @Override
        public ConditionModel[] newArray(int size) {
            return new ConditionModel[size];
        }
    };

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<ConditionBean> getMembers() {
        return members;
    }

    public void setMembers(List<ConditionBean> members) {
        this.members = members;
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
        dest.writeString(groupName);
        // writeList writes each element by its runtime type, so members must hold values that
        // Parcel can write. The selected flag is stored as 1 or 0.
        dest.writeList(members);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
