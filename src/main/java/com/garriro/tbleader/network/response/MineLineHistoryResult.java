/*
 * Holds a KLineBean list with its count, klineType, hashCode and two flags, isHistory and
 * isSeveralDays, all stored as given by plain setters.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.KLineBean;

import java.util.List;

public class MineLineHistoryResult {

    /**
     * Set independently of kLines; nothing here keeps count equal to the list's size.
     */
    private int count;
    private int klineType;
    private String hashCode;
    /**
     * The boolean accessors drop the is prefix from these field names: isHistory() and
     * setHistory() reach isHistory, isSeveralDays() and setSeveralDays() reach isSeveralDays.
     */
    private boolean isHistory;
    private boolean isSeveralDays;
    private List<KLineBean> kLines;

    public boolean isSeveralDays() {
        return isSeveralDays;
    }

    public void setSeveralDays(boolean severalDays) {
        isSeveralDays = severalDays;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getKlineType() {
        return klineType;
    }

    public void setKlineType(int klineType) {
        this.klineType = klineType;
    }

    public List<KLineBean> getKLines() {
        return kLines;
    }

    public void setKLines(List<KLineBean> kLines) {
        this.kLines = kLines;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }
}
