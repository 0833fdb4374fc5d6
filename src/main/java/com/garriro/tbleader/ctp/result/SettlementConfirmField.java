/*
 * Holds a settlement confirmation as a plain data holder: broker, investor, confirmation date and
 * time, a numeric settlement ID, account and currency. Every field is a string except the ID.
 * Field names start with a capital letter and setter parameters start with a lower-case one, so
 * each setter can assign without "this." because the two names differ in case.
 * SettlementConfirmResult in this package pairs it with a status object.
 */
package com.garriro.tbleader.ctp.result;

public class SettlementConfirmField {

    private String BrokerID;
    private String InvestorID;
    private String ConfirmDate;
    private String ConfirmTime;
    /**
     * This is a primitive int, so it reads 0 until set, while the string fields read null.
     */
    private int SettlementID;
    private String AccountID;
    private String CurrencyID;

    public String getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public String getInvestorID() {
        return InvestorID;
    }

    public void setInvestorID(String investorID) {
        InvestorID = investorID;
    }

    public String getConfirmDate() {
        return ConfirmDate;
    }

    public void setConfirmDate(String confirmDate) {
        ConfirmDate = confirmDate;
    }

    public String getConfirmTime() {
        return ConfirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        ConfirmTime = confirmTime;
    }

    public int getSettlementID() {
        return SettlementID;
    }

    public void setSettlementID(int settlementID) {
        SettlementID = settlementID;
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(String currencyID) {
        CurrencyID = currencyID;
    }

    /**
     * Wraps each string field in single quotes but leaves SettlementID bare. For example, with
     * BrokerID "B1", SettlementID 3 and nothing else set, the output starts
     * "SettlementConfirmField{BrokerID='B1', InvestorID='null'" and contains "SettlementID=3".
     */
    @Override
    public String toString() {
        return "SettlementConfirmField{" +
                "BrokerID='" + BrokerID + '\'' +
                ", InvestorID='" + InvestorID + '\'' +
                ", ConfirmDate='" + ConfirmDate + '\'' +
                ", ConfirmTime='" + ConfirmTime + '\'' +
                ", SettlementID=" + SettlementID +
                ", AccountID='" + AccountID + '\'' +
                ", CurrencyID='" + CurrencyID + '\'' +
                '}';
    }
}
