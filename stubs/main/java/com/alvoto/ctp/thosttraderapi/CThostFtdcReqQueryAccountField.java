// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

public class CThostFtdcReqQueryAccountField {
    private String AccountID;
    private char BankAccType;
    private String BankAccount;
    private String BankBranchID;
    private String BankID;
    private String BankPassWord;
    private char BankPwdFlag;
    private String BankSecuAcc;
    private char BankSecuAccType;
    private String BankSerial;
    private String BrokerBranchID;
    private String BrokerID;
    private String BrokerIDByBank;
    private String CurrencyID;
    private char CustType;
    private String CustomerName;
    private String DeviceID;
    private String Digest;
    private int FutureSerial;
    private char IdCardType;
    private String IdentifiedCardNo;
    private int InstallID;
    private char LastFragment;
    private String LongCustomerName;
    private String OperNo;
    private String Password;
    private int PlateSerial;
    private int RequestID;
    private char SecuPwdFlag;
    private int SessionID;
    private int TID;
    private String TradeCode;
    private String TradeDate;
    private String TradeTime;
    private String TradingDay;
    private String UserID;
    private char VerifyCertNoFlag;

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String value) {
        AccountID = value;
    }

    /**
     * BankAccType and every other field that has a getter but no setter is never assigned in this
     * stub, so it always reads as null, 0 or the zero char. Only fields with a setter return the
     * value last set.
     */
    public char getBankAccType() {
        return BankAccType;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String value) {
        BankAccount = value;
    }

    public String getBankBranchID() {
        return BankBranchID;
    }

    public void setBankBranchID(String value) {
        BankBranchID = value;
    }

    public String getBankID() {
        return BankID;
    }

    public void setBankID(String value) {
        BankID = value;
    }

    public String getBankPassWord() {
        return BankPassWord;
    }

    public void setBankPassWord(String value) {
        BankPassWord = value;
    }

    public char getBankPwdFlag() {
        return BankPwdFlag;
    }

    public void setBankPwdFlag(char value) {
        BankPwdFlag = value;
    }

    public String getBankSecuAcc() {
        return BankSecuAcc;
    }

    public char getBankSecuAccType() {
        return BankSecuAccType;
    }

    public String getBankSerial() {
        return BankSerial;
    }

    /**
     * BrokerBranchID, BrokerID and TradeCode can be set but have no getter in this stub, so a
     * value written to them cannot be read back. The real wrapper carries them in the request it
     * sends.
     */
    public void setBrokerBranchID(String value) {
        BrokerBranchID = value;
    }

    public void setBrokerID(String value) {
        BrokerID = value;
    }

    public String getBrokerIDByBank() {
        return BrokerIDByBank;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(String value) {
        CurrencyID = value;
    }

    public char getCustType() {
        return CustType;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public String getDigest() {
        return Digest;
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

    public int getInstallID() {
        return InstallID;
    }

    public char getLastFragment() {
        return LastFragment;
    }

    public String getLongCustomerName() {
        return LongCustomerName;
    }

    public String getOperNo() {
        return OperNo;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String value) {
        Password = value;
    }

    public int getPlateSerial() {
        return PlateSerial;
    }

    public int getRequestID() {
        return RequestID;
    }

    public void setRequestID(int value) {
        RequestID = value;
    }

    public char getSecuPwdFlag() {
        return SecuPwdFlag;
    }

    public void setSecuPwdFlag(char value) {
        SecuPwdFlag = value;
    }

    public int getSessionID() {
        return SessionID;
    }

    public int getTID() {
        return TID;
    }

    public void setTID(int value) {
        TID = value;
    }

    public void setTradeCode(String value) {
        TradeCode = value;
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

    public String getUserID() {
        return UserID;
    }

    public char getVerifyCertNoFlag() {
        return VerifyCertNoFlag;
    }

    public void setVerifyCertNoFlag(char value) {
        VerifyCertNoFlag = value;
    }
}
