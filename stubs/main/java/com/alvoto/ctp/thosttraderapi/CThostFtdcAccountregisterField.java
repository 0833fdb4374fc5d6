// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

/**
 * Nothing sets these fields, so every getter returns null, 0 or the zero char, unlike the SDK's
 * class, whose getters read the registration values from its native struct.
 */
public class CThostFtdcAccountregisterField {
    private String AccountID;
    private int BankAccType;
    private String BankAccount;
    private String BankBranchID;
    private String BankID;
    private String BrokerBranchID;
    private String BrokerID;
    private String CurrencyID;
    private char CustType;
    private String CustomerName;
    private char IdCardType;
    private String IdentifiedCardNo;
    private String LongCustomerName;
    private int OpenOrDestroy;
    private String OutDate;
    private String RegDate;
    private int TID;
    private String TradeDay;

    public String getAccountID() {
        return AccountID;
    }

    public int getBankAccType() {
        return BankAccType;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public String getBankBranchID() {
        return BankBranchID;
    }

    public String getBankID() {
        return BankID;
    }

    public String getBrokerBranchID() {
        return BrokerBranchID;
    }

    public String getBrokerID() {
        return BrokerID;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public char getCustType() {
        return CustType;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public char getIdCardType() {
        return IdCardType;
    }

    public String getIdentifiedCardNo() {
        return IdentifiedCardNo;
    }

    public String getLongCustomerName() {
        return LongCustomerName;
    }

    public int getOpenOrDestroy() {
        return OpenOrDestroy;
    }

    public String getOutDate() {
        return OutDate;
    }

    public String getRegDate() {
        return RegDate;
    }

    public int getTID() {
        return TID;
    }

    public String getTradeDay() {
        return TradeDay;
    }
}
