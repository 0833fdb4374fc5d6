/*
 * Pairs an account record with a source-mode number and a display string, plus a selection flag
 * that starts false.
 */
package com.garriro.tbleader.model.bean;

public class HistoryFuturesBean {
    //资金数据
    private int sourceMode;
    private HistoryAccountInfoBean account;
    private String display ;// 显示在界面（界面下拉列表、点击某账户后界面显示的资金明细信息）
    private boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getSourceMode() {
        return sourceMode;
    }

    public void setSourceMode(int sourceMode) {
        this.sourceMode = sourceMode;
    }

    public HistoryAccountInfoBean getAccount() {
        return account;
    }

    /**
     * The setter keeps the given reference and the getter returns that same object, so changes
     * made through it show in this bean.
     */
    public void setAccount(HistoryAccountInfoBean account) {
        this.account = account;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }
}
