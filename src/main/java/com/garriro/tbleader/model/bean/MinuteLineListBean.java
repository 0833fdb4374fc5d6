package com.garriro.tbleader.model.bean;

/**
 * Holds one minute-line entry: a symbol, a long pub_time, a float data_time and a nested
 * MinuteLineDataBean, through plain accessors only.
 */
public class MinuteLineListBean {

    private String symbol;
    private long pub_time;
    private float data_time;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public long getPub_time() {
        return pub_time;
    }

    public void setPub_time(long pub_time) {
        this.pub_time = pub_time;
    }

    public float getData_time() {
        return data_time;
    }

    public void setData_time(float data_time) {
        this.data_time = data_time;
    }

    public MinuteLineDataBean getData() {
        return data;
    }

    public void setData(MinuteLineDataBean data) {
        this.data = data;
    }

    /**
     * Declared after its accessors, but it is an ordinary field and starts null.
     */
    private MinuteLineDataBean data;
}
