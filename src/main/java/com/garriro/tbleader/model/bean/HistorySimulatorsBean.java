/*
 * Pairs one account with a source mode, a selection flag and a display label. getDisplay is the
 * only method that does more than return or store a field.
 */
package com.garriro.tbleader.model.bean;

import android.text.TextUtils;

public class HistorySimulatorsBean {

    private boolean isSelected;
    private int sourceMode;
    private HistoryAccountInfoBean account;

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

    public void setAccount(HistoryAccountInfoBean account) {
        this.account = account;
    }

    /**
     * TextUtils.isEmpty is true both for null and for a zero-length string, so this returns "" in
     * those cases and never null. A string of spaces is returned unchanged.
     */
    public String getDisplay() {
        return TextUtils.isEmpty(display) ? "" : display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    private String display;
}
