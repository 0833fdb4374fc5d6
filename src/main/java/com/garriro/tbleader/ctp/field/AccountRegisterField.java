/*
 * Holds one account-registration record as mutable fields, each read and written only through its
 * getter and setter pair. The accessors pass values straight through with no checks, conversion or
 * copying. No method computes anything from the fields; toString is the one method that reads them
 * all together, printing every field in declaration order. Because equals and hashCode are not
 * overridden, two records with identical values still compare unequal and hash differently.
 */
package com.garriro.tbleader.ctp.field;

/**
 * Fields start at Java defaults until their setters run: String fields are null, int fields 0, and
 * char fields the NUL character (code 0).
 */
public class AccountRegisterField {
    /// 交易日
    private String TradeDay;

    ///银行代码
    private String BankID;

    ///银行分支机构代码
    private String BankBranchID;

    ///银行账号
    private String BankAccount;

    ///期货公司代码
    private String BrokerID;

    ///期货公司分支机构代码
    private String BrokerBranchID;

    ///投资者帐号
    private String AccountID;

    ///证件类型
    private char IdCardType;

    ///证件号码
    private String IdentifiedCardNo;

    ///客户姓名
    private String CustomerName;

    ///币种
    private String CurrencyID;


    ///开销户类别
    private int OpenOrDestroy;


    ///签约日期
    private String RegDate;
    ///解约日期
    private String OutDate;

    ///交易ID
    private int TID;

    ///客户类型
    private char CustType;


    ///银行帐号类型
    private int BankAccType;


    ///客户全称
    private String LongCustomerName;

    /**
     * Returns null until setTradeDay is called, since the field has no initializer; the setter
     * accepts null and empty strings alike.
     */
    public String getTradeDay() {
        return TradeDay;
    }

    public void setTradeDay(String tradeDay) {
        TradeDay = tradeDay;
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

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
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

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    /**
     * An unset IdCardType holds the NUL character, which is neither a space nor the digit '0'. Any
     * char is accepted by the setter, because the class attaches no meaning to the code.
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

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(String currencyID) {
        CurrencyID = currencyID;
    }

    /**
     * OpenOrDestroy is an int, so it holds a number rather than a character code. An unset value
     * reads 0, which cannot be told apart from an explicit 0.
     */
    public int getOpenOrDestroy() {
        return OpenOrDestroy;
    }

    public void setOpenOrDestroy(int openOrDestroy) {
        OpenOrDestroy = openOrDestroy;
    }

    /**
     * RegDate and OutDate are independent Strings; nothing here parses them or checks their order.
     */
    public String getRegDate() {
        return RegDate;
    }

    public void setRegDate(String regDate) {
        RegDate = regDate;
    }

    public String getOutDate() {
        return OutDate;
    }

    public void setOutDate(String outDate) {
        OutDate = outDate;
    }

    public int getTID() {
        return TID;
    }

    public void setTID(int TID) {
        // The this. prefix is needed because the parameter has exactly the field's name. Without
        // it the parameter would be assigned to itself and the field would stay unchanged.
        this.TID = TID;
    }

    public char getCustType() {
        return CustType;
    }

    public void setCustType(char custType) {
        CustType = custType;
    }

    /**
     * BankAccType is kept as an int here, so it reads 0 when unset and prints as a number.
     */
    public int getBankAccType() {
        return BankAccType;
    }

    public void setBankAccType(int bankAccType) {
        BankAccType = bankAccType;
    }

    public String getLongCustomerName() {
        return LongCustomerName;
    }

    public void setLongCustomerName(String longCustomerName) {
        LongCustomerName = longCustomerName;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, ints and chars included. With TID 7 and no
        // BankID set, the output contains TID='7' and BankID='null'. A char field that was never
        // set prints as a NUL character between its quotes.
        return "AccountRegisterField{" +
                "TradeDay='" + TradeDay + '\'' +
                ", BankID='" + BankID + '\'' +
                ", BankBranchID='" + BankBranchID + '\'' +
                ", BankAccount='" + BankAccount + '\'' +
                ", BrokerID='" + BrokerID + '\'' +
                ", BrokerBranchID='" + BrokerBranchID + '\'' +
                ", AccountID='" + AccountID + '\'' +
                ", IdCardType='" + IdCardType + '\'' +
                ", IdentifiedCardNo='" + IdentifiedCardNo + '\'' +
                ", CustomerName='" + CustomerName + '\'' +
                ", CurrencyID='" + CurrencyID + '\'' +
                ", OpenOrDestroy='" + OpenOrDestroy + '\'' +
                ", RegDate='" + RegDate + '\'' +
                ", OutDate='" + OutDate + '\'' +
                ", TID='" + TID + '\'' +
                ", CustType='" + CustType + '\'' +
                ", BankAccType='" + BankAccType + '\'' +
                ", LongCustomerName='" + LongCustomerName + '\'' +
                '}';
    }
}
