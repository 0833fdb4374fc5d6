/*
 * Carries one chosen indicator line between screens as a Parcelable, with plain getters and
 * setters and no checks on the values. Both writing and reading use the parcel layout groupName,
 * name, index, sortIndex, in that order.
 */
package com.garriro.warning.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One indicator line used in a warning formula: its group, its name, its repeat index within the
 * group (0 for the first) and its "#n" token in the formula.
 */
public class IndexSelectorBean implements Parcelable {
    private String groupName;
    private String name;
    private int index;
    private String sortIndex;

    public IndexSelectorBean() {
    }

    /**
     * Must stay in step with writeToParcel; for example, swapping the two leading reads would put
     * the group into name.
     */
    protected IndexSelectorBean(Parcel in) {
        groupName = in.readString();
        name = in.readString();
        index = in.readInt();
        // sortIndex is a string, so a null token survives the round trip. index is a plain int and
        // stays 0 when it was never set.
        sortIndex = in.readString();
    }

    /**
     * The framework uses this hook to rebuild single beans and arrays from a parcel.
     */
    public static final Creator<IndexSelectorBean> CREATOR = new Creator<IndexSelectorBean>() {
        @Override
        public IndexSelectorBean createFromParcel(Parcel in) {
            return new IndexSelectorBean(in);
        }

        @Override
        public IndexSelectorBean[] newArray(int size) {
            return new IndexSelectorBean[size];
        }
    };

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(String sortIndex) {
        this.sortIndex = sortIndex;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeString(name);
        dest.writeInt(index);
        dest.writeString(sortIndex);
    }
}
