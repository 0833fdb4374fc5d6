/*
 * Holds a period string and two ValueSourceBean values, long_short_pos and net_pos. It has no
 * logic, and the snake_case field and accessor names are used as they stand.
 */
package com.garriro.tbleader.model.bean;

public class PosFlowBean {
    private String period;
    private ValueSourceBean long_short_pos;
    private ValueSourceBean net_pos;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public ValueSourceBean getLong_short_pos() {
        return long_short_pos;
    }

    public void setLong_short_pos(ValueSourceBean long_short_pos) {
        this.long_short_pos = long_short_pos;
    }

    public ValueSourceBean getNet_pos() {
        return net_pos;
    }

    public void setNet_pos(ValueSourceBean net_pos) {
        this.net_pos = net_pos;
    }
}
