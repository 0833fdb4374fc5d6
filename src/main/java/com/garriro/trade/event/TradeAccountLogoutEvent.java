/*
 * Event holding the name and numeric type of an account that logged out. Both values are set once
 * in the constructor and have getters but no setters.
 */
package com.garriro.trade.event;

public class TradeAccountLogoutEvent {
    private String accountName;
    private int accountType;
    public TradeAccountLogoutEvent(String accountName,int accountType){
        this.accountName = accountName;
        this.accountType = accountType;
    }

    public String getAccountName() {
        return accountName;
    }

    public int getAccountType() {
        return accountType;

    }
}
