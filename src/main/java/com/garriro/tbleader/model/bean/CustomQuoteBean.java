/*
 * Holds a named group of TBGroupMemberBean entries plus an isSelected flag, and can be parceled
 * and cloned. Only GroupName and the member list travel through the parcel and through clone, so
 * isSelected stays at its default false in a rebuilt or cloned bean.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CustomQuoteBean implements Parcelable {
    private String GroupName;
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "CustomQuoteBean{" +
                "GroupName='" + GroupName + '\'' +
                ", groupMember=" + groupMember +
                '}';
    }

    public CustomQuoteBean() {
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    /**
     * Although declared partway down the class, this is an ordinary instance field, and a bean
     * from the no-argument constructor has it null.
     */
    private List<TBGroupMemberBean> groupMember;

    public List<TBGroupMemberBean> getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(List<TBGroupMemberBean> groupMember) {
        this.groupMember = groupMember;
    }

    public static final Creator<CustomQuoteBean> CREATOR = new Creator<CustomQuoteBean>() {
        @Override
        public CustomQuoteBean createFromParcel(Parcel source) {
            return new CustomQuoteBean(source);
        }

        @Override
        public CustomQuoteBean[] newArray(int size) {
            return new CustomQuoteBean[size];
        }
    };

    /**
     * Reads the group name, then fills a new ArrayList with the members, in the order
     * writeToParcel wrote them.
     */
    protected CustomQuoteBean(Parcel in) {
        this.GroupName = in.readString();
        this.groupMember = new ArrayList<>();
        in.readList(this.groupMember, TBGroupMemberBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a new bean instead of calling Object.clone. The member list is copied into a new
     * ArrayList, so adding or removing members in the clone leaves the original list intact, but
     * the member objects themselves are shared. groupMember must be non-null here, because the
     * ArrayList copy constructor throws NullPointerException on null.
     */
    @Override
    public CustomQuoteBean clone() throws CloneNotSupportedException {
        CustomQuoteBean customQuoteBean = new CustomQuoteBean();
        customQuoteBean.setGroupName(this.getGroupName());
        customQuoteBean.setGroupMember(new ArrayList<TBGroupMemberBean>(this.getGroupMember()));
        return customQuoteBean;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.GroupName);
        dest.writeList(this.groupMember);
    }
}
