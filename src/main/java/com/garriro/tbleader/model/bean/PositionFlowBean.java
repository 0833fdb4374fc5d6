/*
 * Carries position-flow data for one symbol: period, symbol, code name, category, industry id and
 * description, and two FlowValueBean values. The bean is Parcelable. The constructor, used by
 * CREATOR, builds a new instance from a Parcel. readFromParcel refills an existing instance from
 * the same layout.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PositionFlowBean implements Parcelable {

    private String period;
    private String symbol;
    private String code_name;
    private String category;
    private String industry_id;
    private String industry_desc;
    /**
     * The field order here does not matter. What matters is the parcel order, where net_pos goes
     * before long_short_pos.
     */
    private FlowValueBean long_short_pos;
    private FlowValueBean net_pos;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getCode_name() {
        return code_name;
    }

    public void setCode_name(String code_name) {
        this.code_name = code_name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getIndustry_id() {
        return industry_id;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public String getIndustry_desc() {
        return industry_desc;
    }

    public void setIndustry_desc(String industry_desc) {
        this.industry_desc = industry_desc;
    }

    public FlowValueBean getLong_short_pos() {
        return long_short_pos;
    }

    public void setLong_short_pos(FlowValueBean long_short_pos) {
        this.long_short_pos = long_short_pos;
    }

    public FlowValueBean getNet_pos() {
        return net_pos;
    }

    public void setNet_pos(FlowValueBean net_pos) {
        this.net_pos = net_pos;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six strings, then net_pos, then long_short_pos. The constructor and readFromParcel
     * both read in this order, so any change here must be made in all three places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.period);
        dest.writeString(this.symbol);
        dest.writeString(this.code_name);
        dest.writeString(this.category);
        dest.writeString(this.industry_id);
        dest.writeString(this.industry_desc);
        // writeParcelable records the object's class name and then its contents, or a null marker
        // when the value is null, so a null net_pos reads back as null.
        dest.writeParcelable(this.net_pos, 0);
        dest.writeParcelable(this.long_short_pos, 1);
    }

    /**
     * Overwrites all eight fields of this instance. The Parcel must be positioned at data written
     * by writeToParcel, or every field will take a shifted value.
     */
    public void readFromParcel(Parcel source) {
        this.period = source.readString();
        this.symbol = source.readString();
        this.code_name = source.readString();
        this.category = source.readString();
        this.industry_id = source.readString();
        this.industry_desc = source.readString();
        // The FlowValueBean class loader lets Parcel resolve the class name it stored. Without it,
        // reading could fail to find that class.
        this.net_pos = source.readParcelable(FlowValueBean.class.getClassLoader());
        this.long_short_pos = source.readParcelable(FlowValueBean.class.getClassLoader());
    }

    /**
     * Performs the same reads, in the same order, as readFromParcel, but builds a new object
     * instead of refilling one.
     */
    protected PositionFlowBean(Parcel in) {
        this.period = in.readString();
        this.symbol = in.readString();
        this.code_name = in.readString();
        this.category = in.readString();
        this.industry_id = in.readString();
        this.industry_desc = in.readString();
        this.net_pos = in.readParcelable(FlowValueBean.class.getClassLoader());
        this.long_short_pos = in.readParcelable(FlowValueBean.class.getClassLoader());
    }

    public static final Creator<PositionFlowBean> CREATOR = new Creator<PositionFlowBean>() {
        @Override
        public PositionFlowBean createFromParcel(Parcel source) {
            // CREATOR reaches the protected Parcel constructor, so code outside the class rebuilds
            // instances through CREATOR.
            return new PositionFlowBean(source);
        }

        @Override
        public PositionFlowBean[] newArray(int size) {
            return new PositionFlowBean[size];
        }
    };
}
