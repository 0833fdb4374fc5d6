/*
 * Plain holder for a code name, a time type, a tgt string and two pairs of float values, one pair
 * named as plain values and one as their source counterparts. It does no parceling and derives
 * nothing from one pair to the other.
 */
package com.garriro.tbleader.model.bean;

public class TurnoverDialogBean {

    private String codeName;
    private String timeType;
    private String tgt;
    /**
     * Float fields start at 0.0f, so an unset value cannot be told apart from a real zero.
     */
    private float strengthValue;
    private float fundValue;

    /**
     * Set and read separately from strengthValue, and no code here keeps the two in step.
     */
    private float strengthValueSource;
    private float fundValueSource;

    public float getStrengthValueSource() {
        return strengthValueSource;
    }

    public void setStrengthValueSource(float strengthValueSource) {
        this.strengthValueSource = strengthValueSource;
    }

    public float getFundValueSource() {
        return fundValueSource;
    }

    public void setFundValueSource(float fundValueSource) {
        this.fundValueSource = fundValueSource;
    }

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

    public float getStrengthValue() {
        return strengthValue;
    }

    public void setStrengthValue(float strengthValue) {
        this.strengthValue = strengthValue;
    }

    public float getFundValue() {
        return fundValue;
    }

    public void setFundValue(float fundValue) {
        this.fundValue = fundValue;
    }
}
