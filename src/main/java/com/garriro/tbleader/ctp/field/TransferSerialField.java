package com.garriro.tbleader.ctp.field;

/**
 * The implicit no-argument constructor is the only way to create an instance. There is no
 * synchronization, so sharing an instance across threads needs outside coordination.
 */
public class TransferSerialField {
    //平台流水号
    private int PlateSerial;
    //交易发起方日期
    private String TradeDate;
    //交易日期
    private String TradingDay;
    //交易时间
    private String TradeTime;
    //交易代码
    private String TradeCode;
    //会话编号
    private int SessionID;
    //银行编码
    private String BankID;
    //银行分支机构编码
    private String BankBranchID;
    //银行帐号类型
    private char BankAccType;
    //银行帐号
    private String BankAccount;
    //银行流水号
    private String BankSerial;
    //期货公司编码
    private String BrokerID;
    //期货公司分支机构编码
    private String BrokerBranchID;
    //期货公司帐号类型
    private char FutureAccType;
    //投资者帐号
    private String AccountID;
    //投资者代码
    private String InvestorID;
    //期货公司流水号
    private int FutureSerial;
    //证件类型
    private char IdCardType;
    //证件号码
    private String IdentifiedCardNo;
    //币种代码
    private String CurrencyID;
    //交易金额
    private double TradeAmount;
    //应收客户费用
    private double CustFee;
    //应收期货公司费用
    private double BrokerFee;
    //有效标志
    private char AvailabilityFlag;
    //操作员
    private String OperatorCode;
    //新银行帐号
    private String BankNewAccount;
    //错误代码
    private int ErrorID;
    //错误信息
    private String ErrorMsg;

    /**
     * Returns 0 if setPlateSerial was never called, which cannot be told apart from a stored 0.
     */
    public int getPlateSerial() {
        return PlateSerial;
    }

    /**
     * Assignment works without this. because the upper-case field name differs from the lower-case
     * parameter name. Every setter in this class relies on that difference.
     */
    public void setPlateSerial(int plateSerial) {
        PlateSerial = plateSerial;
    }

    /**
     * TradeDate, TradingDay and TradeTime are independent Strings with no format check, and
     * nothing keeps them consistent.
     */
    public String getTradeDate() {
        return TradeDate;
    }

    public void setTradeDate(String tradeDate) {
        TradeDate = tradeDate;
    }

    public String getTradingDay() {
        return TradingDay;
    }

    public void setTradingDay(String tradingDay) {
        TradingDay = tradingDay;
    }

    public String getTradeTime() {
        return TradeTime;
    }

    public void setTradeTime(String tradeTime) {
        TradeTime = tradeTime;
    }

    public String getTradeCode() {
        return TradeCode;
    }

    public void setTradeCode(String tradeCode) {
        TradeCode = tradeCode;
    }

    public int getSessionID() {
        return SessionID;
    }

    public void setSessionID(int sessionID) {
        SessionID = sessionID;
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

    public char getBankAccType() {
        return BankAccType;
    }

    public void setBankAccType(char bankAccType) {
        BankAccType = bankAccType;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public String getBankSerial() {
        return BankSerial;
    }

    public void setBankSerial(String bankSerial) {
        BankSerial = bankSerial;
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

    public char getFutureAccType() {
        return FutureAccType;
    }

    public void setFutureAccType(char futureAccType) {
        FutureAccType = futureAccType;
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public String getInvestorID() {
        return InvestorID;
    }

    public void setInvestorID(String investorID) {
        InvestorID = investorID;
    }

    public int getFutureSerial() {
        return FutureSerial;
    }

    public void setFutureSerial(int futureSerial) {
        FutureSerial = futureSerial;
    }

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

    public String getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(String currencyID) {
        CurrencyID = currencyID;
    }

    /**
     * The amount is a binary double, so a decimal value such as 0.1 is stored approximately. The
     * setter applies no rounding and accepts negative values or NaN.
     */
    public double getTradeAmount() {
        return TradeAmount;
    }

    public void setTradeAmount(double tradeAmount) {
        TradeAmount = tradeAmount;
    }

    /**
     * CustFee and BrokerFee are kept separately from TradeAmount, and no method combines them.
     */
    public double getCustFee() {
        return CustFee;
    }

    public void setCustFee(double custFee) {
        CustFee = custFee;
    }

    public double getBrokerFee() {
        return BrokerFee;
    }

    public void setBrokerFee(double brokerFee) {
        BrokerFee = brokerFee;
    }

    public char getAvailabilityFlag() {
        return AvailabilityFlag;
    }

    public void setAvailabilityFlag(char availabilityFlag) {
        AvailabilityFlag = availabilityFlag;
    }

    public String getOperatorCode() {
        return OperatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        OperatorCode = operatorCode;
    }

    /**
     * BankNewAccount is stored independently of BankAccount, and setting one never changes the
     * other.
     */
    public String getBankNewAccount() {
        return BankNewAccount;
    }

    public void setBankNewAccount(String bankNewAccount) {
        BankNewAccount = bankNewAccount;
    }

    /**
     * ErrorID defaults to 0 and is set independently of ErrorMsg, so either one can be present
     * without the other.
     */
    public int getErrorID() {
        return ErrorID;
    }

    public void setErrorID(int errorID) {
        ErrorID = errorID;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "TransferSerialField{" +
                "PlateSerial=" + PlateSerial +
                ", TradeDate='" + TradeDate + '\'' +
                ", TradingDay='" + TradingDay + '\'' +
                ", TradeTime='" + TradeTime + '\'' +
                ", TradeCode='" + TradeCode + '\'' +
                ", SessionID=" + SessionID +
                ", BankID='" + BankID + '\'' +
                ", BankBranchID='" + BankBranchID + '\'' +
                ", BankAccType=" + BankAccType +
                ", BankAccount='" + BankAccount + '\'' +
                ", BankSerial='" + BankSerial + '\'' +
                ", BrokerID='" + BrokerID + '\'' +
                ", BrokerBranchID='" + BrokerBranchID + '\'' +
                ", FutureAccType=" + FutureAccType +
                ", AccountID='" + AccountID + '\'' +
                ", InvestorID='" + InvestorID + '\'' +
                ", FutureSerial=" + FutureSerial +
                ", IdCardType=" + IdCardType +
                ", IdentifiedCardNo='" + IdentifiedCardNo + '\'' +
                ", CurrencyID='" + CurrencyID + '\'' +
                ", TradeAmount=" + TradeAmount +
                ", CustFee=" + CustFee +
                ", BrokerFee=" + BrokerFee +
                ", AvailabilityFlag=" + AvailabilityFlag +
                ", OperatorCode=" + OperatorCode +
                ", BankNewAccount='" + BankNewAccount + '\'' +
                ", ErrorID=" + ErrorID +
                ", ErrorMsg='" + ErrorMsg + '\'' +
                '}';
    }
}
