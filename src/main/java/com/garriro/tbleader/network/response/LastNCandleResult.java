/*
 * Holds one CandleBean with a hashCode string and a kType string, set and read through plain
 * accessors.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.CandleBean;

public class LastNCandleResult {

    private String hashCode;
    private String kType;
    private CandleBean kLine;

    /**
     * The text names only hashCode and kType; the kLine candle never appears in it, even when set.
     */
    @Override
    public String toString() {
        return "LastNCandleResult{" +
                "hashCode='" + hashCode + '\'' +
                ", kType='" + kType + '\'' +
                '}';
    }

    public CandleBean getKLine() {
        return kLine;
    }

    public void setKLine(CandleBean kLine) {
        this.kLine = kLine;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getKType() {
        return kType;
    }

    public void setKType(String kType) {
        this.kType = kType;
    }
}
