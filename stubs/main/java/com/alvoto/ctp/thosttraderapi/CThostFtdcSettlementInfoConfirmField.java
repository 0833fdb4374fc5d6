// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

public class CThostFtdcSettlementInfoConfirmField {
    private String AccountID;
    private String BrokerID;
    private String ConfirmDate;
    private String ConfirmTime;
    private String CurrencyID;
    private String InvestorID;
    private int SettlementID;

    public String getAccountID() {
        return AccountID;
    }

    public String getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(String value) {
        BrokerID = value;
    }

    public String getConfirmDate() {
        return ConfirmDate;
    }

    public String getConfirmTime() {
        return ConfirmTime;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public String getInvestorID() {
        return InvestorID;
    }

    public void setInvestorID(String value) {
        InvestorID = value;
    }

    public int getSettlementID() {
        return SettlementID;
    }
}
