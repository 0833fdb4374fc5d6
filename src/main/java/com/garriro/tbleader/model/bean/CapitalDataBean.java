/*
 * Holds account-level capital figures: long and short position counts, usable cash, holdings,
 * contract value, profit ratio and the account ID. It has only getters and setters. Every numeric
 * field starts at zero and userCode starts null.
 */
package com.garriro.tbleader.model.bean;

public class CapitalDataBean {
    /**
     * amount : 78469519.1827
     * holder : 0
     * longPosition : 0
     * maxOpen : 0
     * num : 1100
     * profitRatio : 0.0
     * shortPosition : 0
     * usableCash : 12215145.6827
     * userCode : 10
     */
    /**多仓*手数*/
    private int longPosition;
    /**空仓*手数*/
    private int shortPosition;
    /**
     * num and maxOpen are ints like the position counts, so fractional quantities cannot be held
     * in them.
     */
    private int num;
    private int maxOpen;
    /**可用资金，可取资金*/
    private double usableCash;
    /**持仓数*/
    private int holder;
    /**合约价值*/
    private double amount;
    /**盈亏(比例)*/
    private double profitRatio;
    /**账户ID*/
    private String userCode;

    public int getLongPosition() {
        return longPosition;
    }

    public void setLongPosition(int longPosition) {
        this.longPosition = longPosition;
    }

    public int getShortPosition() {
        return shortPosition;
    }

    public void setShortPosition(int shortPosition) {
        this.shortPosition = shortPosition;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getMaxOpen() {
        return maxOpen;
    }

    public void setMaxOpen(int maxOpen) {
        this.maxOpen = maxOpen;
    }

    public double getUsableCash() {
        return usableCash;
    }

    public void setUsableCash(double usableCash) {
        this.usableCash = usableCash;
    }

    public int getHolder() {
        return holder;
    }

    public void setHolder(int holder) {
        this.holder = holder;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * profitRatio is held as a raw double, and the class does no formatting or rounding of it.
     */
    public double getProfitRatio() {
        return profitRatio;
    }

    public void setProfitRatio(double profitRatio) {
        this.profitRatio = profitRatio;
    }

    /**
     * userCode is a String, so account IDs are kept as text even when they look numeric.
     */
    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
