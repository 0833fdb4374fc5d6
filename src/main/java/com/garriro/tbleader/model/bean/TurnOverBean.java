/*
 * Holds a symbol with its name, category, industry id and description, a period string and two
 * FlowValueBean values, and moves them through an Android Parcel. writeToParcel fixes the
 * sequence. Both the Parcel constructor used by CREATOR and readFromParcel read that same sequence
 * back, the first into a new object and the second into an existing one. All three must change
 * together, because the Parcel has no field names and a mismatch shifts every later value.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TurnOverBean implements Parcelable {

    private String symbol;
    private String code_name;
    private String category;
    private String industry_id;
    private String industry_desc;
    private String period;
    private FlowValueBean stre_index;
    private FlowValueBean fund_flow;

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

    public FlowValueBean getStre_index() {
        return stre_index;
    }

    public void setStre_index(FlowValueBean stre_index) {
        this.stre_index = stre_index;
    }

    public FlowValueBean getFund_flow() {
        return fund_flow;
    }

    public void setFund_flow(FlowValueBean fund_flow) {
        this.fund_flow = fund_flow;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: symbol, code_name, category, industry_id, industry_desc, period, stre_index, fund_flow.
        dest.writeString(this.symbol);
        dest.writeString(this.code_name);
        dest.writeString(this.category);
        dest.writeString(this.industry_id);
        dest.writeString(this.industry_desc);
        dest.writeString(this.period);
        // The two nested beans are written with fixed flag values rather than the caller's flags,
        // and either one may be null.
        dest.writeParcelable(this.stre_index, 0);
        dest.writeParcelable(this.fund_flow, 1);
    }

    /**
     * Fills this existing instance from the source and overwrites every field; the parcel's read
     * position must sit at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.symbol = source.readString();
        this.code_name = source.readString();
        this.category = source.readString();
        this.industry_id = source.readString();
        this.industry_desc = source.readString();
        this.period = source.readString();
        // FlowValueBean's class loader lets the nested CREATOR be found; stre_index is read before
        // fund_flow, in the order they were written.
        this.stre_index = source.readParcelable(FlowValueBean.class.getClassLoader());
        this.fund_flow = source.readParcelable(FlowValueBean.class.getClassLoader());
    }

    public TurnOverBean() {
    }

    /**
     * Performs the same reads as readFromParcel, but as a constructor, because CREATOR builds new
     * instances.
     */
    protected TurnOverBean(Parcel in) {
        this.symbol = in.readString();
        this.code_name = in.readString();
        this.category = in.readString();
        this.industry_id = in.readString();
        this.industry_desc = in.readString();
        this.period = in.readString();
        this.stre_index = in.readParcelable(FlowValueBean.class.getClassLoader());
        this.fund_flow = in.readParcelable(FlowValueBean.class.getClassLoader());
    }

    /**
     * The platform entry point for unparceling; newArray only allocates the array and leaves each
     * slot null.
     */
    public static final Creator<TurnOverBean> CREATOR = new Creator<TurnOverBean>() {
        @Override
        public TurnOverBean createFromParcel(Parcel source) {
            return new TurnOverBean(source);
        }

        @Override
        public TurnOverBean[] newArray(int size) {
            return new TurnOverBean[size];
        }
    };
}
