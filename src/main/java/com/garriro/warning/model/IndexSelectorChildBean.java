/*
 * Parcelable named group of IndexSelectorBean children, used to pass a group through a Bundle or
 * Intent.
 */
package com.garriro.warning.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IndexSelectorChildBean implements Parcelable {
    private String groupName;
    private List<IndexSelectorBean> ChildBeans;

    public IndexSelectorChildBean() {
    }

    protected IndexSelectorChildBean(Parcel in) {
        groupName = in.readString();
        // createTypedArrayList pairs with writeTypedList and rebuilds each child through
        // IndexSelectorBean.CREATOR. The name has to stay first on both sides.
        ChildBeans = in.createTypedArrayList(IndexSelectorBean.CREATOR);
    }

    public static final Creator<IndexSelectorChildBean> CREATOR = new Creator<IndexSelectorChildBean>() {
        @Override
        public IndexSelectorChildBean createFromParcel(Parcel in) {
            return new IndexSelectorChildBean(in);
        }

        @Override
        public IndexSelectorChildBean[] newArray(int size) {
            return new IndexSelectorChildBean[size];
        }
    };

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<IndexSelectorBean> getChildBeans() {
        return ChildBeans;
    }

    public void setChildBeans(List<IndexSelectorBean> childBeans) {
        ChildBeans = childBeans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        // Typed list writing stores no class name per element, so every child must be rebuildable
        // by IndexSelectorBean.CREATOR. A null list is written as a marker and read back as null.
        dest.writeTypedList(ChildBeans);
    }
}
