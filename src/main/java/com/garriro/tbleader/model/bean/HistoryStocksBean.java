/*
 * Describes one stock entry in a history source: a display string, an int sourceMode, the linked
 * HistoryAccountInfoBean and a selection flag that can be set on the entry.
 */
package com.garriro.tbleader.model.bean;

public class HistoryStocksBean {

    private String display;

    public int getSourceMode() {
        return sourceMode;
    }

    public void setSourceMode(int sourceMode) {
        this.sourceMode = sourceMode;
    }

    /**
     * Declared below its accessors. It is a plain int, so it reads 0 until it is set.
     */
    private int sourceMode;

    private HistoryAccountInfoBean account;

    /**
     * The accessors are isSelected and setSelected, so JavaBeans introspection names this property
     * "selected", not "isSelected".
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public HistoryAccountInfoBean getAccount() {
        return account;
    }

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
