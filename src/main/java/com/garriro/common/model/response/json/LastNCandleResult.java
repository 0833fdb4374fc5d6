/*
 * Extends BaseResponseResult with one CandleBean, a Long hash code and a kType string, each with a
 * getter and setter. The boxed hash code stays null until it is set.
 */
package com.garriro.common.model.response.json;

public class LastNCandleResult extends BaseResponseResult {
    private CandleBean kLine;

    private Long hashCode;

    private String kType;

    public CandleBean getKLine() {
        return kLine;
    }

    public void setKLine(CandleBean kLine) {
        this.kLine = kLine;
    }

    public Long getHashCode() {
        return hashCode;
    }

    public void setHashCode(Long hashCode) {
        this.hashCode = hashCode;
    }

    public String getKType() {
        return kType;
    }

    public void setKType(String kType) {
        this.kType = kType;
    }
}
