/*
 * Describes one trading account a user can pick: a user code, a nullable index, two order
 * privileges, a market type, selectable and checked flags, and a multiple. It can travel through
 * Android Parcels, either as a new object through CREATOR or refilled in place through
 * readFromParcel. Both readers must follow the field order of writeToParcel. clone produces an
 * independent copy of all eight fields.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class TbQuantAccountBean implements Cloneable, Parcelable {
    private String userCode;
    /**
     * A boxed Long, so it can be null; that is why it goes through writeValue and readValue rather
     * than writeLong.
     */
    private Long index;
    private boolean triggerOrderPrivilege;
    private boolean ordinaryOrderPrivilege;
    private int marketType;
    private boolean isSelected;//是否可选，true不可选，false可选
    private boolean isChecked;//是否选中，true选中，false未选中
    private float multiple;//倍数

    @Override
    public String toString() {
        return "TbQuantAccountBean{" +
                "userCode='" + userCode + '\'' +
                ", index=" + index +
                ", triggerOrderPrivilege=" + triggerOrderPrivilege +
                ", ordinaryOrderPrivilege=" + ordinaryOrderPrivilege +
                ", marketType=" + marketType +
                ", isSelected=" + isSelected +
                ", isChecked=" + isChecked +
                '}';
    }

    public float getMultiple() {
        return multiple;
    }

    public void setMultiple(float multiple) {
        this.multiple = multiple;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getUserCode() {
        // Turns both null and empty into "", but clone and writeToParcel use the raw field, so a
        // null code stays null in copies and parcels.
        return TextUtils.isEmpty(userCode) ? "" : userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getMarketType() {
        return marketType;
    }

    public void setMarketType(int marketType) {
        this.marketType = marketType;
    }

    public boolean isTriggerOrderPrivilege() {
        return triggerOrderPrivilege;
    }

    public void setTriggerOrderPrivilege(boolean triggerOrderPrivilege) {
        this.triggerOrderPrivilege = triggerOrderPrivilege;
    }

    public boolean isOrdinaryOrderPrivilege() {
        return ordinaryOrderPrivilege;
    }

    public void setOrdinaryOrderPrivilege(boolean ordinaryOrderPrivilege) {
        this.ordinaryOrderPrivilege = ordinaryOrderPrivilege;
    }

    @Override
    public TbQuantAccountBean clone() throws CloneNotSupportedException {
        TbQuantAccountBean tbQuantAccountBean = new TbQuantAccountBean();
        tbQuantAccountBean.setMultiple(this.multiple);
        tbQuantAccountBean.setChecked(this.isChecked);
        tbQuantAccountBean.setIndex(this.index);
        tbQuantAccountBean.setMarketType(this.marketType);
        tbQuantAccountBean.setOrdinaryOrderPrivilege(this.ordinaryOrderPrivilege);
        tbQuantAccountBean.setSelected(this.isSelected);
        tbQuantAccountBean.setTriggerOrderPrivilege(this.triggerOrderPrivilege);
        tbQuantAccountBean.setUserCode(this.userCode);
        return tbQuantAccountBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight values in a fixed order: string, Long value, two privilege bytes, int market type,
        // two flag bytes, float multiple. readFromParcel and the Parcel constructor read them back
        // in the same order, so adding a field means editing all three.
        dest.writeString(this.userCode);
        dest.writeValue(this.index);
        // Each boolean is sent as byte 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte(this.triggerOrderPrivilege ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ordinaryOrderPrivilege ? (byte) 1 : (byte) 0);
        dest.writeInt(this.marketType);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.multiple);
    }

    /**
     * Overwrites this instance from a Parcel using the same reads as the Parcel constructor, so an
     * existing object can be refilled instead of creating a new one.
     */
    public void readFromParcel(Parcel source) {
        this.userCode = source.readString();
        // Casts the result of readValue back to Long; a null index written by writeValue comes
        // back as null.
        this.index = (Long) source.readValue(Long.class.getClassLoader());
        this.triggerOrderPrivilege = source.readByte() != 0;
        this.ordinaryOrderPrivilege = source.readByte() != 0;
        this.marketType = source.readInt();
        this.isSelected = source.readByte() != 0;
        this.isChecked = source.readByte() != 0;
        this.multiple = source.readFloat();
    }

    public TbQuantAccountBean() {
    }

    protected TbQuantAccountBean(Parcel in) {
        this.userCode = in.readString();
        this.index = (Long) in.readValue(Long.class.getClassLoader());
        this.triggerOrderPrivilege = in.readByte() != 0;
        this.ordinaryOrderPrivilege = in.readByte() != 0;
        this.marketType = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.isChecked = in.readByte() != 0;
        this.multiple = in.readFloat();
    }

    public static final Parcelable.Creator<TbQuantAccountBean> CREATOR = new Parcelable.Creator<TbQuantAccountBean>() {
        @Override
        public TbQuantAccountBean createFromParcel(Parcel source) {
            return new TbQuantAccountBean(source);
        }

        @Override
        public TbQuantAccountBean[] newArray(int size) {
            return new TbQuantAccountBean[size];
        }
    };
}
