/*
 * Holds one confirmation record of ids, a confirmation date and time, a settlement number and
 * account details, with plain accessors and a one-line toString. Date and time are separate,
 * unparsed Strings, and unset fields stay null or 0.
 */
package com.garriro.tbleader.ctp.field;

public class SettlementInfoConfirmField {
    private String BrokerID;  //经纪公司代码
    private String InvestorID;  //投资者代码
    private String ConfirmDate;  //确认日期
    private String ConfirmTime;  //确认时间
    /**
     * An int that defaults to 0, so an unset value cannot be told apart from an explicit 0.
     */
    private int SettlementID;  //结算编号
    private String AccountID;  //账号
    private String CurrencyID;  //币种

    public String getBrokerID() {
        return BrokerID;
    }

    /**
     * Stores the argument as given, with no null or format check.
     */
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
     * Quotes the String fields and leaves SettlementID bare; a value that was never set prints as
     * SettlementID=0.
     */
    @Override
    public String toString() {
        return "SettlementInfoConfirmField{" +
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
