/*
 * Carries a named group of TBOptionalMemberBean entries plus an edit flag, and can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the name, the member list and the flag in the same order. The list is flattened and rebuilt
 * through TBOptionalMemberBean's own CREATOR.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TBGroupMemberBean implements Parcelable {

    static public final Creator<TBGroupMemberBean> CREATOR = new Creator<TBGroupMemberBean>() {
        @Override
        public TBGroupMemberBean createFromParcel(Parcel source) {
            return new TBGroupMemberBean(source);
        }

        @Override
        public TBGroupMemberBean[] newArray(int size) {
            return new TBGroupMemberBean[size];
        }
    };

    private String secondGroupName;
    private List<TBOptionalMemberBean> member;
    private boolean isEdit;

    public TBGroupMemberBean() {
    }

    /**
     * Leaves isEdit false; only setEdit changes it.
     */
    public TBGroupMemberBean(List<TBOptionalMemberBean> member, String secondGroupName) {
        this.secondGroupName = secondGroupName;
        this.member = member;
    }

    @Override
    public String toString() {
        return "TBGroupMemberBean{" +
                "secondGroupName='" + secondGroupName + '\'' +
                ", member=" + member +
                '}';
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getSecondGroupName() {
        return this.secondGroupName;
    }

    public void setSecondGroupName(String secondGroupName) {
        this.secondGroupName = secondGroupName;
    }

    public List<TBOptionalMemberBean> getMember() {
        // A null list yields a fresh empty list that is not stored, so adding to the returned list
        // changes nothing until setMember is called.
        return member == null ? new ArrayList<TBOptionalMemberBean>() : member;
    }

    public void setMember(List<TBOptionalMemberBean> member) {
        this.member = member;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.secondGroupName);
        dest.writeTypedList(this.member);
        // The boolean travels as one byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte(this.isEdit ? (byte) 1 : (byte) 0);
    }

    protected TBGroupMemberBean(Parcel in) {
        this.secondGroupName = in.readString();
        this.member = in.createTypedArrayList(TBOptionalMemberBean.CREATOR);
        this.isEdit = in.readByte() != 0;
    }
}
