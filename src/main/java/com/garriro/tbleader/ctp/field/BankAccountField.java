/*
 * Holds one bank-and-futures transfer record as mutable fields: strings for codes, names, dates
 * and serials, ints for serial numbers and ids, and single chars for type and flag codes. Each
 * field is read and written only through its own getter and setter, which pass the value straight
 * through without validation, trimming or copying. No method combines fields except toString,
 * which renders every field in declaration order, quoting strings and printing ints and chars
 * bare. equals and hashCode come from Object, so instances compare by identity.
 */
package com.garriro.tbleader.ctp.field;

/**
 * Fields start at Java defaults: null strings, zero ints and NUL chars. A record built by the
 * no-argument constructor and only partly filled keeps these values in every untouched field.
 */
public class BankAccountField {
    ///交易代码
    private String TradeCode;

    ///银行代码
    private String BankID;

    ///银行分支机构代码
    private String BankBranchID;

    ///期货公司代码
    private String BrokerID;

    ///期商分支机构代码
    private String BrokerBranchID;

    ///交易日期
    private String TradeDate;

    ///交易时间
    private String TradeTime;

    ///银行流水号
    private String BankSerial;

    ///交易系统日期
    private String TradingDay;

    ///银期平台消息流水号
    private int PlateSerial;

    ///最后分片标志
    private char LastFragment;

    ///会话号
    private int SessionID;

    ///客户姓名
    private String CustomerName;

    ///证件类型
    private char IdCardType;

    ///证件号码
    private String IdentifiedCardNo;

    ///客户类型
    private char CustType;

    ///银行帐号
    private String BankAccount;

    ///银行密码
    private String BankPassWord;

    ///投资者帐号
    private String AccountID;

    ///期货密码
    private String Password;

    ///期货公司流水号
    private int FutureSerial;

    ///安装编号
    private int InstallID;

    ///用户标识
    private String UserID;

    ///验证客户证件号码标志
    private char VerifyCertNoFlag;

    ///币种代码
    private String CurrencyID;

    ///摘要
    private String Digest;

    ///银行帐号类型
    private char BankAccType;

    ///渠道标志
    private String DeviceID;

    ///期货单位帐号类型
    private char BankSecuAccType;

    ///期货公司银行编码
    private String BrokerIDByBank;

    ///期货单位帐号
    private String BankSecuAcc;

    ///银行密码标志
    private char BankPwdFlag;

    ///期货资金密码核对标志
    private char SecuPwdFlag;

    ///交易柜员
    private String OperNo;

    ///请求编号
    private int RequestID;

    ///交易ID
    private int TID;

    ///长客户姓名
    private String LongCustomerName;

    /**
     * Returns null until setTradeCode runs, as with every String field here; the setter accepts
     * null and empty strings alike.
     */
    public String getTradeCode() {
        return TradeCode;
    }

    public void setTradeCode(String tradeCode) {
        TradeCode = tradeCode;
    }

    public String getBankID() {
        return BankID;
    }

    public void setBankID(String bankID) {
        BankID = bankID;
    }

    public String getBankBranchID() {
        return BankBranchID;
    }

    public void setBankBranchID(String bankBranchID) {
        BankBranchID = bankBranchID;
    }

    public String getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public String getBrokerBranchID() {
        return BrokerBranchID;
    }

    public void setBrokerBranchID(String brokerBranchID) {
        BrokerBranchID = brokerBranchID;
    }

    /**
     * TradeDate, TradeTime and TradingDay are three independent Strings. No parsing, format check
     * or consistency between them is applied.
     */
    public String getTradeDate() {
        return TradeDate;
    }

    public void setTradeDate(String tradeDate) {
        TradeDate = tradeDate;
    }

    public String getTradeTime() {
        return TradeTime;
    }

    public void setTradeTime(String tradeTime) {
        TradeTime = tradeTime;
    }

    /**
     * BankSerial is a String while PlateSerial and FutureSerial are ints, so the bank serial keeps
     * any leading zeros or letters exactly as given.
     */
    public String getBankSerial() {
        return BankSerial;
    }

    public void setBankSerial(String bankSerial) {
        BankSerial = bankSerial;
    }

    public String getTradingDay() {
        return TradingDay;
    }

    public void setTradingDay(String tradingDay) {
        TradingDay = tradingDay;
    }

    /**
     * An int serial: it holds values up to 2147483647 and reads 0 when unset, so 0 cannot be told
     * apart from a record that never received a serial.
     */
    public int getPlateSerial() {
        return PlateSerial;
    }

    public void setPlateSerial(int plateSerial) {
        PlateSerial = plateSerial;
    }

    /**
     * A single char flag; the class attaches no meaning to its values and accepts any char.
     */
    public char getLastFragment() {
        return LastFragment;
    }

    public void setLastFragment(char lastFragment) {
        LastFragment = lastFragment;
    }

    /**
     * Reads 0 until set, like every int field here.
     */
    public int getSessionID() {
        return SessionID;
    }

    public void setSessionID(int sessionID) {
        SessionID = sessionID;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    /**
     * Char code fields such as IdCardType and CustType accept any character; an unset one is the
     * NUL character.
     */
    public char getIdCardType() {
        return IdCardType;
    }

    public void setIdCardType(char idCardType) {
        IdCardType = idCardType;
    }

    public String getIdentifiedCardNo() {
        return IdentifiedCardNo;
    }

    public void setIdentifiedCardNo(String identifiedCardNo) {
        IdentifiedCardNo = identifiedCardNo;
    }

    public char getCustType() {
        return CustType;
    }

    public void setCustType(char custType) {
        CustType = custType;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    /**
     * Returns the exact String reference stored by setBankPassWord. Strings are immutable, so the
     * caller cannot change the field through it.
     */
    public String getBankPassWord() {
        return BankPassWord;
    }

    public void setBankPassWord(String bankPassWord) {
        BankPassWord = bankPassWord;
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    /**
     * A second int serial alongside PlateSerial. It is only stored here and never incremented, so
     * no overflow can arise inside this class.
     */
    public int getFutureSerial() {
        return FutureSerial;
    }

    public void setFutureSerial(int futureSerial) {
        FutureSerial = futureSerial;
    }

    public int getInstallID() {
        return InstallID;
    }

    public void setInstallID(int installID) {
        InstallID = installID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    /**
     * A flag char like BankPwdFlag and SecuPwdFlag; this class stores it without interpreting or
     * checking it.
     */
    public char getVerifyCertNoFlag() {
        return VerifyCertNoFlag;
    }

    public void setVerifyCertNoFlag(char verifyCertNoFlag) {
        VerifyCertNoFlag = verifyCertNoFlag;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(String currencyID) {
        CurrencyID = currencyID;
    }

    public String getDigest() {
        return Digest;
    }

    public void setDigest(String digest) {
        Digest = digest;
    }

    /**
     * Here BankAccType is a char, unlike the int of the same name in the registration record. It
     * holds one character code and prints as that character, e.g. 1 for the character '1', not its
     * code 49.
     */
    public char getBankAccType() {
        return BankAccType;
    }

    public void setBankAccType(char bankAccType) {
        BankAccType = bankAccType;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public char getBankSecuAccType() {
        return BankSecuAccType;
    }

    public void setBankSecuAccType(char bankSecuAccType) {
        BankSecuAccType = bankSecuAccType;
    }

    /**
     * Stored apart from BrokerID; the two are never compared or copied into each other here.
     */
    public String getBrokerIDByBank() {
        return BrokerIDByBank;
    }

    public void setBrokerIDByBank(String brokerIDByBank) {
        BrokerIDByBank = brokerIDByBank;
    }

    public String getBankSecuAcc() {
        return BankSecuAcc;
    }

    public void setBankSecuAcc(String bankSecuAcc) {
        BankSecuAcc = bankSecuAcc;
    }

    public char getBankPwdFlag() {
        return BankPwdFlag;
    }

    public void setBankPwdFlag(char bankPwdFlag) {
        BankPwdFlag = bankPwdFlag;
    }

    public char getSecuPwdFlag() {
        return SecuPwdFlag;
    }

    public void setSecuPwdFlag(char secuPwdFlag) {
        SecuPwdFlag = secuPwdFlag;
    }

    public String getOperNo() {
        return OperNo;
    }

    public void setOperNo(String operNo) {
        OperNo = operNo;
    }

    /**
     * Reads 0 until set; any int is taken as given, including negatives.
     */
    public int getRequestID() {
        return RequestID;
    }

    public void setRequestID(int requestID) {
        RequestID = requestID;
    }

    public int getTID() {
        return TID;
    }

    public void setTID(int TID) {
        // The this. prefix is needed because the parameter shares the field's exact name. Without
        // it the parameter would be assigned to itself and TID would stay 0.
        this.TID = TID;
    }

    public String getLongCustomerName() {
        return LongCustomerName;
    }

    public void setLongCustomerName(String longCustomerName) {
        LongCustomerName = longCustomerName;
    }

    @Override
    public String toString() {
        // Strings appear as Name='value', and null ones as Name='null'. Ints and chars appear
        // bare, so PlateSerial 12 prints PlateSerial=12, and an unset LastFragment prints
        // LastFragment= followed by a NUL character. The string is built by hand, so a new field
        // shows up here only if a line is added for it.
        return "BankAccountField{" +
                "TradeCode='" + TradeCode + '\'' +
                ", BankID='" + BankID + '\'' +
                ", BankBranchID='" + BankBranchID + '\'' +
                ", BrokerID='" + BrokerID + '\'' +
                ", BrokerBranchID='" + BrokerBranchID + '\'' +
                ", TradeDate='" + TradeDate + '\'' +
                ", TradeTime='" + TradeTime + '\'' +
                ", BankSerial='" + BankSerial + '\'' +
                ", TradingDay='" + TradingDay + '\'' +
                ", PlateSerial=" + PlateSerial +
                ", LastFragment=" + LastFragment +
                ", SessionID=" + SessionID +
                ", CustomerName='" + CustomerName + '\'' +
                ", IdCardType=" + IdCardType +
                ", IdentifiedCardNo='" + IdentifiedCardNo + '\'' +
                ", CustType=" + CustType +
                ", BankAccount='" + BankAccount + '\'' +
                ", BankPassWord='" + BankPassWord + '\'' +
                ", AccountID='" + AccountID + '\'' +
                ", Password='" + Password + '\'' +
                ", FutureSerial=" + FutureSerial +
                ", InstallID=" + InstallID +
                ", UserID='" + UserID + '\'' +
                ", VerifyCertNoFlag=" + VerifyCertNoFlag +
                ", CurrencyID='" + CurrencyID + '\'' +
                ", Digest='" + Digest + '\'' +
                ", BankAccType=" + BankAccType +
                ", DeviceID='" + DeviceID + '\'' +
                ", BankSecuAccType=" + BankSecuAccType +
                ", BrokerIDByBank='" + BrokerIDByBank + '\'' +
                ", BankSecuAcc='" + BankSecuAcc + '\'' +
                ", BankPwdFlag=" + BankPwdFlag +
                ", SecuPwdFlag=" + SecuPwdFlag +
                ", OperNo='" + OperNo + '\'' +
                ", RequestID=" + RequestID +
                ", TID=" + TID +
                ", LongCustomerName='" + LongCustomerName + '\'' +
                '}';
    }
}
