/*
 * Holds a single KLineBean with its integer klineType and a hashCode string; fields start as null
 * or zero and change only through the setters, which store values as given.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.KLineBean;

public class LastMinuteLineResult {

    private String hashCode;
    private int klineType;
    private KLineBean kLine;

    public int getKlineType() {
        return klineType;
    }

    public void setKlineType(int klineType) {
        this.klineType = klineType;
    }

    public KLineBean getKLine() {
        return kLine;
    }

    public void setKLine(KLineBean kLine) {
        this.kLine = kLine;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }
}
