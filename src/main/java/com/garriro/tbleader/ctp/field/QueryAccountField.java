/*
 * Carries one bank-and-futures account query record as forty-one mutable fields, each with a
 * getter and setter, and renders them all through toString. The fields hold identifiers, dates and
 * times as text, serial and session numbers as ints, flags and type codes as single chars, and two
 * amounts as doubles. No method reads another field or derives a value, so instances need no call
 * order and share no state. An unset String stays null, an unset int 0, an unset double 0.0 and an
 * unset char the zero character.
 */
package com.garriro.tbleader.ctp.field;

/**
 * With no declared constructor, the implicit no-argument one is the only way to create an
 * instance, after which the setters fill it.
 */
public class QueryAccountField {
    /**
     * The widths in the trailing comments are not enforced here: setters accept a String of any
     * length, including null or empty, and store it as passed.
     */
    private String TradeCode;	//业务功能码	TThostFtdcTradeCodeType	char[7]
    private String BankID;	//银行代码	TThostFtdcNMTOCCBankIDType	char[4]
    private String BankBranchID;	//银行分支机构代码	TThostFtdcNMTOCCBankBranchIDType	char[4]
    private String BrokerID;	//期商代码	TThostFtdcBrokerIDType	char[11]
    private String BrokerBranchID;	//期商分支机构代码	TThostFtdcNMTOCCFutureBranchIDType	char[31]
    /**
     * TradeDate, TradeTime and TradingDay are kept as plain Strings; nothing here parses them or
     * checks their format.
     */
    private String TradeDate;	//交易日期	TThostFtdcNMTOCCTradeDateType	char[9]
    private String TradeTime;	//交易时间	TThostFtdcNMTOCCTradeTimeType	char[9]
    /**
     * BankSerial is text, whereas PlateSerial and FutureSerial are ints, so the three serials
     * cannot be compared without conversion.
     */
    private String BankSerial;	//银行流水号	TThostFtdcNMTOCCBankSerialType	char[13]
    private String TradingDay;	//交易系统日期 TThostFtdcDateType	char[9]
    /**
     * PlateSerial and the other int fields default to 0, so a 0 read back cannot be told apart
     * from a field never set.
     */
    private int  PlateSerial;	//银期平台消息流水号	TThostFtdcSerialType	int
    /**
     * LastFragment and the other char fields store one code character each; the class gives no
     * meaning to the values it holds.
     */
    private char LastFragment;	//最后分片标志	TThostFtdcLastFragmentType	char
    private int SessionID;	//会话号	TThostFtdcSessionIDType int
    /**
     * CustomerName and LongCustomerName are separate fields: setting one leaves the other
     * untouched, and toString prints both.
     */
    private String CustomerName;	//客户姓名	TThostFtdcNMTOCCCustomerNameType	char[51]
    private char IdCardType;	//证件类型	TThostFtdcNMTOCCIdCardTypeType	char
    private String IdentifiedCardNo;	//证件号码	TThostFtdcNMTOCCIdentifiedCardNoType	char[31]
    private char CustType;	//客户类型	TThostFtdcNMTOCCCustTypeType	char
    /**
     * BankAccount and BankSecuAcc share the same width comment but are independent fields with
     * independent setters.
     */
    private String BankAccount;	//银行帐号	TThostFtdcNMTOCCBankAccountType	char[41]
    private String BankPassWord;	//银行密码	TThostFtdcNMTOCCPassWordType	char[41]
    private String AccountID;	//投资者帐号	TThostFtdcAccountIDType	char[13]
    private String Password;	//期货密码	TThostFtdcPasswordType	char[41]
    private int FutureSerial;	//期货流水号	TThostFtdcNMTOCCSerialType	int
    private int InstallID;	//安装编号	TThostFtdcInstallIDType	int
    private String UserID;	//用户标识	TThostFtdcNMTOCCUserIDType	char[16]
    private char VerifyCertNoFlag;	//验证标识	TThostFtdcYesOrNoIdentifiedType	char
    private String CurrencyID;	//币种代码	TThostFtdcNMTOCCCurrencyIDType	char[4]
    private String Digest;	//摘要	TThostFtdcNMTOCCDigestType	char[36]
    private char BankAccType;	//银行账户类型	TThostFtdcNMTOCCBankAccTypeType	char
    private String DeviceID;	//渠道标志	TThostFtdcNMTOCCDeviceIDType	char[3]
    private char BankSecuAccType;	//银期帐号类型	TThostFtdcNMTOCCBankSecuAccTypeType	char
    /**
     * BrokerIDByBank is distinct from BrokerID; the two are stored, returned and printed
     * separately.
     */
    private String BrokerIDByBank;	//期货公司银行代码	TThostFtdcNMTOCCBankCodingForFutureType char[33]
    private String BankSecuAcc;	//银期帐号	TThostFtdcNMTOCCBankAccountType	char[41]
    /**
     * BankPwdFlag and SecuPwdFlag share one type comment yet are separate chars; setting one never
     * affects the other.
     */
    private char BankPwdFlag;	//银行密码标志	TThostFtdcNMTOCCPwdFlagType	char
    private char SecuPwdFlag;	//期货资金密码核对标志	TThostFtdcNMTOCCPwdFlagType	char
    private String OperNo;	//交易柜员	TThostFtdcNMTOCCOperNoType	char[17]
    /**
     * RequestID and TID are plain ints that the class never generates or checks, so any uniqueness
     * depends on the values callers pass in.
     */
    private int RequestID;	//请求编号	TThostFtdcRequestIDType int
    private int TID;	//交易ID	TThostFtdcTIDType	int
    /**
     * BankUseAmount and BankFetchAmount are doubles, so arithmetic on them carries binary
     * rounding, e.g. 0.1 + 0.2 computed by a caller gives 0.30000000000000004.
     */
    private double BankUseAmount;//业务操作金额 TThostFtdcNMTOCCTradeAmountType double
    private double BankFetchAmount;//可取银行金额 TThostFtdcNMTOCCTradeAmountType double
    /**
     * ErrorID and ErrorMsg are set separately; nothing here requires a message when the code is
     * non-zero or clears one when the other changes.
     */
    private int ErrorID;	//错误代码	TThostFtdcErrorIDType	int
    private String ErrorMsg;	//错误信息	TThostFtdcErrorMsgType	char[81]
    private String LongCustomerName;	//客户姓名 TThostFtdcLongCustomerNameType char[76]

    /**
     * Getters return the stored value directly with no defaulting, so a null set earlier comes
     * back as null.
     */
    public String getTradeCode() {
        return TradeCode;
    }

    /**
     * The parameter name starts with a lower-case letter while the field starts upper-case, so the
     * unqualified name on the left is the field; every setter below follows this except setTID.
     */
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

    public String getTradingDay() {
        return TradingDay;
    }

    public void setTradingDay(String tradingDay) {
        TradingDay = tradingDay;
    }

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

    public int getTID() {
        return TID;
    }

    /**
     * Here the parameter has exactly the field's name, so this. is what makes the assignment reach
     * the field; without it the parameter would be assigned to itself and TID would stay 0.
     */
    public void setTID(int TID) {
        this.TID = TID;
    }

    public double getBankUseAmount() {
        return BankUseAmount;
    }

    public void setBankUseAmount(double bankUseAmount) {
        BankUseAmount = bankUseAmount;
    }

    public double getBankFetchAmount() {
        return BankFetchAmount;
    }

    public void setBankFetchAmount(double bankFetchAmount) {
        BankFetchAmount = bankFetchAmount;
    }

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

    @Override
    public String toString() {
        // Concatenates all forty-one fields in declaration order into one line: String values are
        // wrapped in single quotes, so a null prints as 'null' and an empty string as '', while
        // ints, doubles and chars print bare, e.g. RequestID 7 as RequestID=7.
        return "QueryAccountField{" +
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
                ", BankUseAmount=" + BankUseAmount +
                ", BankFetchAmount=" + BankFetchAmount +
                ", ErrorID=" + ErrorID +
                ", ErrorMsg='" + ErrorMsg + '\'' +
                ", LongCustomerName='" + LongCustomerName + '\'' +
                '}';
    }
}
