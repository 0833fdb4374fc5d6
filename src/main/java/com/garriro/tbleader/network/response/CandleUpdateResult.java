/*
 * Bundles one CandleBean with the hash code of a request and a kType string, all given to the
 * single constructor, so there is no empty instance. Setters can later replace each value, the
 * candle through setCandleBeans, which takes one bean.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.CandleBean;

public class CandleUpdateResult {
    private CandleBean candleBean;
    private String hashCode;
    private String kType;

    public CandleUpdateResult(CandleBean candleBean, String hashCode, String kType) {
        this.candleBean = candleBean;
        this.hashCode = hashCode;
        this.kType = kType;
    }

    public CandleBean getCandleBean() {
        return candleBean;
    }

    public void setCandleBeans(CandleBean candleBean) {
        this.candleBean = candleBean;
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
