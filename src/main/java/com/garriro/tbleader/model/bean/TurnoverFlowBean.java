/*
 * Groups a period string with two ValueSourceBean values. Unlike TurnOverBean it is not Parcelable
 * and holds no symbol fields, and its getters return the stored references.
 */
package com.garriro.tbleader.model.bean;

public class TurnoverFlowBean {
    private String period;
    private ValueSourceBean stre_index;
    private ValueSourceBean fund_flow;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public ValueSourceBean getStre_index() {
        return stre_index;
    }

    public void setStre_index(ValueSourceBean stre_index) {
        this.stre_index = stre_index;
    }

    public ValueSourceBean getFund_flow() {
        return fund_flow;
    }

    public void setFund_flow(ValueSourceBean fund_flow) {
        this.fund_flow = fund_flow;
    }
}
