// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

public class CThostFtdcTradingAccountPasswordUpdateField {
    private String AccountID;
    private String BrokerID;
    private String CurrencyID;
    private String NewPassword;
    private String OldPassword;

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String value) {
        AccountID = value;
    }

    public String getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(String value) {
        BrokerID = value;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(String value) {
        CurrencyID = value;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String value) {
        NewPassword = value;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String value) {
        OldPassword = value;
    }
}
