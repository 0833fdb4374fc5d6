/*
 * One capital-flow entry for the F10 diagnosis. It holds a trade-type string, a display ratio and
 * the raw ratio. The three fields are parcelled in the order type, value, source by writeToParcel,
 * and read in that same order by both the Parcel constructor and readFromParcel.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * F10中诊断-资金流向，JavaBean
 */

public class FlowValueBean implements Parcelable{

    /**
     * type : businesstype_openbuy，成交类型，参照字段类型，businesstype_openbuy：开多        businesstype_openshort：开空       businesstype_closebuy：平多      businesstype_closeshort：平空
     *                                                businesstype_switchbuy：多换     businesstype_switchshort：空换
     * value : 0.2               成交占比，界面展示
     * source : 0                  成交占比，原始值，显示颜色用，>0 为红色
     */

    private String type;
    private float value;
    private float source;

    /**
     * Prints all three fields, with type quoted so an empty or null type is visible in logs.
     */
    @Override
    public String toString() {
        return "FlowValueBean{" +
                "type='" + type + '\'' +
                ", value=" + value +
                ", source=" + source +
                '}';
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getSource() {
        return source;
    }

    public void setSource(float source) {
        this.source = source;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the two readers below; a reordering makes value and source swap
     * on the way back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeFloat(this.value);
        dest.writeFloat(this.source);
    }

    /**
     * The Parcel parameter is named source, like the float field. Here source means the Parcel and
     * this.source means the field, so dropping this. would try to assign a float to the Parcel and
     * fail to compile.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readString();
        this.value = source.readFloat();
        this.source = source.readFloat();
    }

    /**
     * Leaves type null and both floats 0 until the setters or readFromParcel fill them.
     */
    public FlowValueBean() {
    }

    /**
     * Reached through CREATOR; reads exactly the three values writeToParcel wrote.
     */
    protected FlowValueBean(Parcel in) {
        this.type = in.readString();
        this.value = in.readFloat();
        this.source = in.readFloat();
    }

    /**
     * Framework hook for unmarshalling; newArray returns an array of nulls.
     */
    public static final Creator<FlowValueBean> CREATOR = new Creator<FlowValueBean>() {
        @Override
        public FlowValueBean createFromParcel(Parcel source) {
            return new FlowValueBean(source);
        }

        @Override
        public FlowValueBean[] newArray(int size) {
            return new FlowValueBean[size];
        }
    };
}
