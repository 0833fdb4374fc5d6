package com.garriro.x5.webBean;

/**
 * K-line setting sent by the H5 settings page ("restor"): the rollover (price adjustment) of
 * continuous contracts and the number of sub charts. A new bean holds the defaults.
 */
public class WebRestorBean {
    private String value = "forward";
    private int subCount = 2;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getSubCount() {
        return subCount;
    }

    public void setSubCount(int subCount) {
        this.subCount = subCount;
    }
}
