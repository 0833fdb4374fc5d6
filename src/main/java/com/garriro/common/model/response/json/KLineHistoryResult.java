/*
 * Bundles a list of CandleBean entries with a Long hash code and an int needCount, all behind
 * plain getters and setters. The field named hashCode is only a field, and Object.hashCode() is
 * not overridden.
 */
package com.garriro.common.model.response.json;

import java.util.List;

public class KLineHistoryResult {

    Long hashCode;
    List<CandleBean> kLines;
    int needCount;

    public List<CandleBean> getKLines() {
        return kLines;
    }

    public void setKLines(List<CandleBean> kLines) {
        this.kLines = kLines;
    }

    public Long getHashCode() {
        return hashCode;
    }

    public void setHashCode(Long hashCode) {
        this.hashCode = hashCode;
    }

    public int getNeedCount() {
        return needCount;
    }

    public void setNeedCount(int needCount) {
        this.needCount = needCount;
    }
}
