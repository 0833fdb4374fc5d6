// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

/**
 * Values set on this stub stay in private Java fields that no getter exposes. The real wrapper
 * instead carries them in the transfer request it hands to the native API.
 */
public class CThostFtdcReqTransferField {
    private String AccountID;
    private String BankAccount;
    private String BankBranchID;
    private String BankID;
    private String BankPassWord;
    private String BrokerBranchID;
    private String BrokerID;
    private String CurrencyID;
    private String Password;
    private int RequestID;
    private char SecuPwdFlag;
    private double TradeAmount;
    private String TradeCode;

    public void setAccountID(String value) {
        AccountID = value;
    }

    public void setBankAccount(String value) {
        BankAccount = value;
    }

    public void setBankBranchID(String value) {
        BankBranchID = value;
    }

    public void setBankID(String value) {
        BankID = value;
    }

    public void setBankPassWord(String value) {
        BankPassWord = value;
    }

    public void setBrokerBranchID(String value) {
        BrokerBranchID = value;
    }

    public void setBrokerID(String value) {
        BrokerID = value;
    }

    public void setCurrencyID(String value) {
        CurrencyID = value;
    }

    public void setPassword(String value) {
        Password = value;
    }

    public void setRequestID(int value) {
        RequestID = value;
    }

    public void setSecuPwdFlag(char value) {
        SecuPwdFlag = value;
    }

    public void setTradeAmount(double value) {
        TradeAmount = value;
    }

    public void setTradeCode(String value) {
        TradeCode = value;
    }
}
