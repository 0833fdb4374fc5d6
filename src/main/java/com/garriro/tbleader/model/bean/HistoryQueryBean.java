/*
 * Carries the inputs of one history query: a list of accounts, an int source mode, begin and end
 * strings, and a closeSettle flag. Everything goes through plain getters and setters with no
 * checks.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class HistoryQueryBean {

    private List<HistoryAccountInfoBean> accounts;

    private int sourceMode;

    /**
     * Returns the stored list itself, not a copy, or null if none was set. Changes made to it are
     * seen here.
     */
    public List<HistoryAccountInfoBean> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<HistoryAccountInfoBean> accounts) {
        this.accounts = accounts;
    }

    public int getSourceMode() {
        return sourceMode;
    }

    public void setSourceMode(int sourceMode) {
        this.sourceMode = sourceMode;
    }

    /**
     * Stored as given. Nothing checks their format or that begin comes before end.
     */
    private String begin;
    private String end;
    private boolean closeSettle;

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public boolean isCloseSettle() {
        return closeSettle;
    }

    public void setCloseSettle(boolean closeSettle) {
        this.closeSettle = closeSettle;
    }
}
