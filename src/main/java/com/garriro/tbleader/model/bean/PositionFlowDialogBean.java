/*
 * Holds a tgt string, a code name, a time type and four float figures: a net value and source and
 * a long-short value and source. The class has plain accessors only, and unset floats read 0.
 */
package com.garriro.tbleader.model.bean;

public class PositionFlowDialogBean {
    private String tgt;
    private String codeName;
    private String timeType;
    /**
     * Field order interleaves the net and long-short figures. Nothing here serializes by position,
     * so the order carries no meaning.
     */
    private float netValue;
    private float lsSource;
    private float lsValue;
    private float netSource;

    public String getTgt() {
        return tgt;
    }

    public void setTgt(String tgt) {
        this.tgt = tgt;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public float getNetValue() {
        return netValue;
    }

    public void setNetValue(float netValue) {
        this.netValue = netValue;
    }

    public float getLsSource() {
        return lsSource;
    }

    public void setLsSource(float lsSource) {
        this.lsSource = lsSource;
    }

    public float getLsValue() {
        return lsValue;
    }

    public void setLsValue(float lsValue) {
        this.lsValue = lsValue;
    }

    public float getNetSource() {
        return netSource;
    }

    public void setNetSource(float netSource) {
        this.netSource = netSource;
    }
}
