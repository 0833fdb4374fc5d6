/*
 * Groups an account string, its current equity string and a list of Symbol entries, exposed
 * through plain getters and setters.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class Content {
    private String Acct;//账号
    /**
     * Stays null until set, and the setter keeps the caller's list rather than a copy.
     */
    private List<Symbol> Symbols;
    private String CurEquity;//权益

    public String getAcct() {
        return Acct;
    }

    public void setAcct(String acct) {
        Acct = acct;
    }

    public List<Symbol> getSymbols() {
        return Symbols;
    }

    public void setSymbols(List<Symbol> symbols) {
        Symbols = symbols;
    }

    public String getCurEquity() {
        return CurEquity;
    }

    public void setCurEquity(String curEquity) {
        CurEquity = curEquity;
    }
}
