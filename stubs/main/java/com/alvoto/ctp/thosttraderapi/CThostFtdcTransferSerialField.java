// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

/**
 * This stub never sets any of these fields, so every getter returns only the Java default: null,
 * 0.0, '\0' or 0. The real wrapper reads the values from the native transfer record the API
 * delivered.
 */
public class CThostFtdcTransferSerialField {
    private String AccountID;
    private char AvailabilityFlag;
    private char BankAccType;
    private String BankAccount;
    private String BankBranchID;
    private String BankID;
    private String BankNewAccount;
    private String BankSerial;
    private String BrokerBranchID;
    private double BrokerFee;
    private String BrokerID;
    private String CurrencyID;
    private double CustFee;
    private int ErrorID;
    private String ErrorMsg;
    private char FutureAccType;
    private int FutureSerial;
    private char IdCardType;
    private String IdentifiedCardNo;
    private String InvestorID;
    private String OperatorCode;
    private int PlateSerial;
    private int SessionID;
    private double TradeAmount;
    private String TradeCode;
    private String TradeDate;
    private String TradeTime;
    private String TradingDay;

    public String getAccountID() {
        return AccountID;
    }

    public char getAvailabilityFlag() {
        return AvailabilityFlag;
    }

    public char getBankAccType() {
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

    public String getBankNewAccount() {
        return BankNewAccount;
    }

    public String getBankSerial() {
        return BankSerial;
    }

    public String getBrokerBranchID() {
        return BrokerBranchID;
    }

    public double getBrokerFee() {
        return BrokerFee;
    }

    public String getBrokerID() {
        return BrokerID;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public double getCustFee() {
        return CustFee;
    }

    public int getErrorID() {
        return ErrorID;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public char getFutureAccType() {
        return FutureAccType;
    }

    public int getFutureSerial() {
        return FutureSerial;
    }

    public char getIdCardType() {
        return IdCardType;
    }

    public String getIdentifiedCardNo() {
        return IdentifiedCardNo;
    }

    public String getInvestorID() {
        return InvestorID;
    }

    public String getOperatorCode() {
        return OperatorCode;
    }

    public int getPlateSerial() {
        return PlateSerial;
    }

    public int getSessionID() {
        return SessionID;
    }

    public double getTradeAmount() {
        return TradeAmount;
    }

    public String getTradeCode() {
        return TradeCode;
    }

    public String getTradeDate() {
        return TradeDate;
    }

    public String getTradeTime() {
        return TradeTime;
    }

    public String getTradingDay() {
        return TradingDay;
    }
}
