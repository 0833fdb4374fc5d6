/*
 * Represents one top-level market entry in filter search, with a name, a code, a selection flag
 * and a short label derived from the code. It can be passed through an Android Parcel, with the
 * write and read order kept in step.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 过滤搜索的一级层级 用于显示市场
 */

public class FirstLevelBean implements Parcelable {
    private String name;//名称
    private String code;//代码
    private boolean isSelected;//是否在选中状态
    private String simpleName;//简称

    /**
     * simpleName is not included.
     */
    @Override
    public String toString() {
        return "FirstLevelBean{" +
                "name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Leaves simpleName null and isSelected false. simpleName is only filled by getSimpleName or
     * by reading a parcel.
     */
    public FirstLevelBean(String name,String code){
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Rewrites the simpleName field on every call. It starts from name and replaces it for six
     * known codes, for example "F102" gives "期 货". A null code throws NullPointerException from
     * the String switch. Because the field is set here, a later writeToParcel carries whatever the
     * last call produced, or null if the method was never called.
     */
    public String getSimpleName(){
        simpleName = name;
        switch (code){
            case "F101":
                simpleName = "证 券";
                break;
            case "F102":
                simpleName = "期 货";
                break;
            case "F103":
                simpleName = "期 权";
                break;
            case "F104":
                simpleName = "外 盘";
                break;
            case "F200":
                simpleName = "指 数";
                break;
            case "F000":
                simpleName = "自 选";
                break;
        }
        return simpleName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order name, code, simpleName, then the selection byte must match the Parcel constructor.
     * The boolean travels as byte 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.simpleName);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    protected FirstLevelBean(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
        this.simpleName = in.readString();
        // Any non-zero byte reads back as selected.
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Static field the Parcelable framework uses to rebuild entries; newArray returns null-filled
     * slots.
     */
    public static final Parcelable.Creator<FirstLevelBean> CREATOR = new Parcelable.Creator<FirstLevelBean>() {
        @Override
        public FirstLevelBean createFromParcel(Parcel source) {
            return new FirstLevelBean(source);
        }

        @Override
        public FirstLevelBean[] newArray(int size) {
            return new FirstLevelBean[size];
        }
    };
}
