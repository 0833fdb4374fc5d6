/*
 * Carries a hashCode string, an int marketType and a MarketCodeBean set by the constructor, plus
 * an isBack flag that only setBack can change.
 */
package com.garriro.tbleader.event;

import com.garriro.tbleader.model.bean.MarketCodeBean;

public class SwitchToMarketEvent {
    /**
     * Not a constructor argument, so it stays false until setBack(true) is called.
     */
    private boolean isBack;
    private String hashCode;
    /**
     * Stored as given; no range check is made on it.
     */
    private int marketType;
    private MarketCodeBean codeBean;
    public SwitchToMarketEvent(String hashCode,int marketType,MarketCodeBean codeBean) {
        this.hashCode = hashCode;
        this.marketType = marketType;
        this.codeBean = codeBean;
    }

    public int getMarketType() {
        return marketType;
    }

    public void setMarketType(int marketType) {
        this.marketType = marketType;
    }

    public boolean isBack() {
        return isBack;
    }

    public void setBack(boolean back) {
        isBack = back;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public MarketCodeBean getCodeBean() {
        return codeBean;
    }

    public void setCodeBean(MarketCodeBean codeBean) {
        this.codeBean = codeBean;
    }
}
