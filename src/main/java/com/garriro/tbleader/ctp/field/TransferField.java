package com.garriro.tbleader.ctp.field;

/**
 * No constructor is declared, so the implicit no-argument constructor creates an instance with
 * every field at its default. Nothing is synchronized, so an instance written by one thread and
 * read by another needs coordination outside this class.
 */
public class TransferField {
    //交易代码
    private String TradeCode;
    //银行代码
    private String BankID;
    //银行分支代码
    private String BankBranchID;
    //期商代码
    private String BrokerID;
    //期商分支代码
    private String BrokerBranchID;
    //交易日期
    private String TradeDate;
    //交易时间
    private String TradeTime;
    //银行流水号
    private String BankSerial;
    //交易系统日期
    private String TradingDay;
    //银期平台消息流水号
    private int PlateSerial;
    //最后分片标志
    private char LastFragment;
    //会话号
    private int SessionID;
    //客户姓名
    private String CustomerName;
    //证件类型
    private char IdCardType;
    //证件号码
    private String IdentifiedCardNo;
    //客户类型
    private char CustType;
    //银行帐号
    private String BankAccount;
    //银行密码
    private String BankPassWord;
    //投资者帐号
    private String AccountID;
    //期货密码
    private String Password;
    //安装编号
    private int InstallID;
    //期货公司流水号
    private int FutureSerial;
    //用户标识
    private String UserID;
    //验证客户证件号码标志
    private char VerifyCertNoFlag;
    //币种代码
    private String CurrencyID;
    //转帐金额
    private double TradeAmount;
    //期货可取金额
    private double FutureFetchAmount;
    //费用支付标志
    private char FeePayFlag;
    //应收客户费用
    private double CustFee;
    //应收期货公司费用
    private double BrokerFee;
    //发送方给接收方的消息
    private String Message;
    //摘要
    private String Digest;
    //银行帐号类型
    private char BankAccType;
    //渠道标志
    private String DeviceID;
    //期货单位帐号类型
    private char BankSecuAccType;
    //期货公司银行编码
    private String BrokerIDByBank;
    //期货单位帐号
    private String BankSecuAcc;
    //银行密码标志
    private char BankPwdFlag;
    //期货资金密码核对标志
    private char SecuPwdFlag;
    //交易柜员
    private String OperNo;
    //请求编号
    private int RequestID;
    //交易ID
    private int TID;
    //转账交易状态
    private char TransferStatus;
    //错误代码
    private int ErrorID;
    //错误信息
    private String ErrorMsg;
    //长客户姓名
    private String LongCustomerName;

    /**
     * Returns the stored reference as it is, which is null until setTradeCode has been called;
     * every String getter below behaves the same way.
     */
    public String getTradeCode() {
        return TradeCode;
    }

    /**
     * Accepts any value, including null or an empty string, and replaces the previous one without
     * checking length or content.
     */
    public void setTradeCode(String tradeCode) {
        // No this. prefix is needed because the field starts with an upper-case letter and the
        // parameter with a lower-case one, so they are different names. If a parameter were
        // renamed to match its field exactly, this line would assign the parameter to itself and
        // silently leave the field unchanged. The same pattern holds in every setter except
        // setTID.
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

    public String getBankSerial() {
        return BankSerial;
    }

    public void setBankSerial(String bankSerial) {
        BankSerial = bankSerial;
    }

    /**
     * TradingDay and TradeDate are separate String fields that are stored independently, and no
     * method keeps them consistent with each other or checks their format.
     */
    public String getTradingDay() {
        return TradingDay;
    }

    public void setTradingDay(String tradingDay) {
        TradingDay = tradingDay;
    }

    /**
     * Returns 0 when the field has never been set, which looks the same as an explicit
     * setPlateSerial(0).
     */
    public int getPlateSerial() {
        return PlateSerial;
    }

    public void setPlateSerial(int plateSerial) {
        PlateSerial = plateSerial;
    }

    public char getLastFragment() {
        return LastFragment;
    }

    public void setLastFragment(char lastFragment) {
        LastFragment = lastFragment;
    }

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
     * Returns the exact string last stored, with no masking or transformation. The same applies to
     * getPassword.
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

    public int getInstallID() {
        return InstallID;
    }

    public void setInstallID(int installID) {
        InstallID = installID;
    }

    public int getFutureSerial() {
        return FutureSerial;
    }

    public void setFutureSerial(int futureSerial) {
        FutureSerial = futureSerial;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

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

    /**
     * The amount is a binary double, so a decimal value such as 0.1 is held only approximately.
     * Sums of several amounts can therefore differ slightly from the exact decimal result.
     */
    public double getTradeAmount() {
        return TradeAmount;
    }

    /**
     * Stores the value unchanged. Negative numbers, NaN and infinities are all accepted, and no
     * rounding to currency precision is applied.
     */
    public void setTradeAmount(double tradeAmount) {
        TradeAmount = tradeAmount;
    }

    public double getFutureFetchAmount() {
        return FutureFetchAmount;
    }

    public void setFutureFetchAmount(double futureFetchAmount) {
        FutureFetchAmount = futureFetchAmount;
    }

    public char getFeePayFlag() {
        return FeePayFlag;
    }

    public void setFeePayFlag(char feePayFlag) {
        FeePayFlag = feePayFlag;
    }

    /**
     * CustFee and BrokerFee are stored independently of TradeAmount, and nothing here adds them
     * together or compares them with it.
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

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getDigest() {
        return Digest;
    }

    public void setDigest(String digest) {
        Digest = digest;
    }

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

    public int getRequestID() {
        return RequestID;
    }

    public void setRequestID(int requestID) {
        RequestID = requestID;
    }

    /**
     * Returns 0 until set, like every other int field.
     */
    public int getTID() {
        return TID;
    }

    /**
     * Here the parameter has the same name as the field, so it shadows the field inside the
     * method. That is why the next line needs this.TID to reach the field.
     */
    public void setTID(int TID) {
        this.TID = TID;
    }

    public char getTransferStatus() {
        return TransferStatus;
    }

    public void setTransferStatus(char transferStatus) {
        TransferStatus = transferStatus;
    }

    /**
     * ErrorID and ErrorMsg are set independently, so a record can carry a non-zero ErrorID with a
     * null ErrorMsg, or the reverse.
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

    public String getLongCustomerName() {
        return LongCustomerName;
    }

    public void setLongCustomerName(String longCustomerName) {
        LongCustomerName = longCustomerName;
    }

    /**
     * Builds its result by plain string concatenation on every call, and nothing is cached.
     */
    @Override
    public String toString() {
        return "TransferField{" +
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
                ", InstallID=" + InstallID +
                ", FutureSerial=" + FutureSerial +
                ", UserID='" + UserID + '\'' +
                ", VerifyCertNoFlag=" + VerifyCertNoFlag +
                ", CurrencyID='" + CurrencyID + '\'' +
                ", TradeAmount=" + TradeAmount +
                ", FutureFetchAmount=" + FutureFetchAmount +
                ", FeePayFlag=" + FeePayFlag +
                ", CustFee=" + CustFee +
                ", BrokerFee=" + BrokerFee +
                ", Message='" + Message + '\'' +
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
                ", TransferStatus=" + TransferStatus +
                ", ErrorID=" + ErrorID +
                ", ErrorMsg='" + ErrorMsg + '\'' +
                ", LongCustomerName='" + LongCustomerName + '\'' +
                '}';
    }
}
