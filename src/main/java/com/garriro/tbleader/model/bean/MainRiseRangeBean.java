/*
 * Holds a period string, a double rise_range and a list of RiseRangeListBean entries through plain
 * getters and setters with no checks; the list stays null until set.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class MainRiseRangeBean {
    private String period;
    private double rise_range;
    private List<RiseRangeListBean> list;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public double getRise_range() {
        return rise_range;
    }

    public void setRise_range(double rise_range) {
        this.rise_range = rise_range;
    }

    public List<RiseRangeListBean> getList() {
        return list;
    }

    public void setList(List<RiseRangeListBean> list) {
        this.list = list;
    }
}
