/*
 * Holds one candle-history reply: a hashCode string, a needCount, a kLineTypeString and the
 * CandleBean list, all set and read through plain accessors with no checks or copying.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.CandleBean;

import java.util.List;

public class KLineHistoryResult {

    /**
     * A String field, separate from Object.hashCode(), which this class does not override.
     */
    private String hashCode;
    private int needCount;
    private String kLineTypeString;
    private List<CandleBean> kLines;

    public String getkLineTypeString() {
        return kLineTypeString;
    }

    public void setkLineTypeString(String kLineTypeString) {
        this.kLineTypeString = kLineTypeString;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public int getNeedCount() {
        return needCount;
    }

    public void setNeedCount(int needCount) {
        this.needCount = needCount;
    }

    public List<CandleBean> getKLines() {
        return kLines;
    }

    public void setKLines(List<CandleBean> kLines) {
        this.kLines = kLines;
    }
}
