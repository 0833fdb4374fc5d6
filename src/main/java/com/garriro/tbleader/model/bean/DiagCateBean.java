/*
 * Plain holder for one period's trend, basis and oscillation indices, stored as doubles. The
 * period is free text, and there is no conversion or formatting logic.
 */
package com.garriro.tbleader.model.bean;

public class DiagCateBean {
    private String period;//周期
    private double tindex;//趋势指标
    private double biasindex;//基差
    private double shockindex;//震荡指标

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public double getTindex() {
        return tindex;
    }

    public void setTindex(double tindex) {
        this.tindex = tindex;
    }

    public double getBiasindex() {
        return biasindex;
    }

    public void setBiasindex(double biasindex) {
        this.biasindex = biasindex;
    }

    public double getShockindex() {
        return shockindex;
    }

    public void setShockindex(double shockindex) {
        this.shockindex = shockindex;
    }
}
