/*
 * Holds one order record as a flat, mutable set of named values, with no logic beyond storing and
 * printing them. Callers fill an instance through the setters, read it back through the getters
 * and log it with toString. No method reads or changes any field but its own, so values can be set
 * in any order. A field never set keeps its Java default: null, 0, 0.0 or the NUL char. Only the
 * implicit no-argument constructor exists, and without equals or hashCode two instances with the
 * same values are still unequal, also as map keys.
 */
package com.garriro.tbleader.ctp.field;

/**
 * No field is volatile and no method synchronized, so an instance passed between threads needs the
 * callers' own coordination.
 */
public class RtnOrderField {
    private String BrokerID;  //经纪公司代码
    private String InvestorID;  //投资者代码
    private String InstrumentID;  //合约代码
    private String OrderRef;  //报单引用
    private String UserID;  //用户代码
    /**
     * This and the other char codes hold whatever single character the setter got, with no check
     * against a set of allowed values. An unset code is the NUL char, not a space or '0'.
     */
    private char OrderPriceType;  //报单价格条件
    private char Direction;  //买卖方向
    /**
     * Kept as a String rather than a char, so it can hold more than one character; no length is
     * enforced.
     */
    private String CombOffsetFlag;  //组合开平标志
    private String CombHedgeFlag;  //组合投机套保标志
    /**
     * A binary double, so a value such as 0.1 is stored approximately; compare prices with a
     * tolerance rather than ==.
     */
    private double LimitPrice;  //价格
    /**
     * VolumeTotalOriginal, MinVolume, VolumeTraded and VolumeTotal are set separately; no setter
     * checks one against another or rejects negative values.
     */
    private int VolumeTotalOriginal;  //数量
    private char TimeCondition;  //有效期类型
    /**
     * Dates and times in this class are plain Strings with no parsing or format check; an empty
     * string and null are both accepted.
     */
    private String GTDDate;  //GTD日期
    private char VolumeCondition;  //成交量类型
    private int MinVolume;  //最小成交量
    private char ContingentCondition;  //触发条件
    private double StopPrice;  //止损价
    private char ForceCloseReason;  //强平原因
    /**
     * This flag, UserForceClose and IsSwapOrder are ints, not booleans, so any int is stored and
     * the default is 0.
     */
    private int IsAutoSuspend;  //自动挂起标志
    private String BusinessUnit;  //业务单元
    private int RequestID;  //请求编号
    /**
     * OrderRef, OrderLocalID, OrderSysID and BrokerOrderSeq sit side by side; this class neither
     * links them nor derives one from another.
     */
    private String OrderLocalID;  //本地报单编号
    private String ExchangeID;  //交易所代码
    private String ParticipantID;  //会员代码
    private String ClientID;  //客户代码
    private String ExchangeInstID;  //合约在交易所的代码
    private String TraderID;  //交易所交易员代码
    private int InstallID;  //安装编号
    private char OrderSubmitStatus;  //报单提交状态
    private int NotifySequence;  //报单提示序号
    private String TradingDay;  //交易日
    private int SettlementID;  //结算编号
    private String OrderSysID;  //报单编号
    private char OrderSource;  //报单来源
    private char OrderStatus;  //报单状态
    private char OrderType;  //报单类型
    private int VolumeTraded;  //今成交数量
    private int VolumeTotal;  //剩余数量
    private String InsertDate;  //报单日期
    private String InsertTime;  //委托时间
    private String ActiveTime;  //激活时间
    private String SuspendTime;  //挂起时间
    private String UpdateTime;  //最后修改时间
    private String CancelTime;  //撤销时间
    private String ActiveTraderID;  //最后修改交易所交易员代码
    private String ClearingPartID;  //结算会员编号
    private int SequenceNo;  //序号
    private int FrontID;  //前置编号
    private int SessionID;  //会话编号
    private String UserProductInfo;  //用户端产品信息
    /**
     * Free text, stored and printed as given; if it holds line breaks, the toString output spans
     * several lines.
     */
    private String StatusMsg;  //状态信息
    private int UserForceClose;  //用户强平标志
    private String ActiveUserID;  //操作用户代码
    private int BrokerOrderSeq;  //经纪公司报单编号
    private String RelativeOrderSysID;  //相关报单
    /**
     * Its name starts with capitals like the other fields, but its setter parameter has the same
     * spelling, so that setter must write through this.
     */
    private int ZCETotalTradedVolume;  //郑商所成交数量
    private int IsSwapOrder;  //互换单标志
    private String BranchID;  //营业部编号
    private String InvestUnitID;  //投资单元代码
    private String AccountID;  //资金账号
    private String CurrencyID;  //币种代码
    private String IPAddress;  //IP地址
    private String MacAddress;  //Mac地址

    /**
     * Getters return the stored value directly; for a String that is the same reference the setter
     * received.
     */
    public String getBrokerID() {
        return BrokerID;
    }

    /**
     * Setters assign the argument without any null check, trimming or validation. The parameter's
     * lower-case first letter keeps it distinct from the capitalised field, so the bare assignment
     * reaches the field.
     */
    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public String getInvestorID() {
        return InvestorID;
    }

    public void setInvestorID(String investorID) {
        InvestorID = investorID;
    }

    public String getInstrumentID() {
        return InstrumentID;
    }

    public void setInstrumentID(String instrumentID) {
        InstrumentID = instrumentID;
    }

    public String getOrderRef() {
        return OrderRef;
    }

    public void setOrderRef(String orderRef) {
        OrderRef = orderRef;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public char getOrderPriceType() {
        return OrderPriceType;
    }

    public void setOrderPriceType(char orderPriceType) {
        OrderPriceType = orderPriceType;
    }

    public char getDirection() {
        return Direction;
    }

    public void setDirection(char direction) {
        Direction = direction;
    }

    public String getCombOffsetFlag() {
        return CombOffsetFlag;
    }

    public void setCombOffsetFlag(String combOffsetFlag) {
        CombOffsetFlag = combOffsetFlag;
    }

    public String getCombHedgeFlag() {
        return CombHedgeFlag;
    }

    public void setCombHedgeFlag(String combHedgeFlag) {
        CombHedgeFlag = combHedgeFlag;
    }

    public double getLimitPrice() {
        return LimitPrice;
    }

    /**
     * Accepts any double, including negatives, NaN and infinities.
     */
    public void setLimitPrice(double limitPrice) {
        LimitPrice = limitPrice;
    }

    public int getVolumeTotalOriginal() {
        return VolumeTotalOriginal;
    }

    public void setVolumeTotalOriginal(int volumeTotalOriginal) {
        VolumeTotalOriginal = volumeTotalOriginal;
    }

    public char getTimeCondition() {
        return TimeCondition;
    }

    public void setTimeCondition(char timeCondition) {
        TimeCondition = timeCondition;
    }

    public String getGTDDate() {
        return GTDDate;
    }

    /**
     * The parameter has the field's exact name, so this. is required; a bare GTDDate = GTDDate
     * would assign the parameter to itself and leave the field null.
     */
    public void setGTDDate(String GTDDate) {
        this.GTDDate = GTDDate;
    }

    public char getVolumeCondition() {
        return VolumeCondition;
    }

    public void setVolumeCondition(char volumeCondition) {
        VolumeCondition = volumeCondition;
    }

    public int getMinVolume() {
        return MinVolume;
    }

    public void setMinVolume(int minVolume) {
        MinVolume = minVolume;
    }

    public char getContingentCondition() {
        return ContingentCondition;
    }

    public void setContingentCondition(char contingentCondition) {
        ContingentCondition = contingentCondition;
    }

    public double getStopPrice() {
        return StopPrice;
    }

    public void setStopPrice(double stopPrice) {
        StopPrice = stopPrice;
    }

    public char getForceCloseReason() {
        return ForceCloseReason;
    }

    public void setForceCloseReason(char forceCloseReason) {
        ForceCloseReason = forceCloseReason;
    }

    public int getIsAutoSuspend() {
        return IsAutoSuspend;
    }

    public void setIsAutoSuspend(int isAutoSuspend) {
        IsAutoSuspend = isAutoSuspend;
    }

    public String getBusinessUnit() {
        return BusinessUnit;
    }

    public void setBusinessUnit(String businessUnit) {
        BusinessUnit = businessUnit;
    }

    public int getRequestID() {
        return RequestID;
    }

    public void setRequestID(int requestID) {
        RequestID = requestID;
    }

    public String getOrderLocalID() {
        return OrderLocalID;
    }

    public void setOrderLocalID(String orderLocalID) {
        OrderLocalID = orderLocalID;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public void setExchangeID(String exchangeID) {
        ExchangeID = exchangeID;
    }

    public String getParticipantID() {
        return ParticipantID;
    }

    public void setParticipantID(String participantID) {
        ParticipantID = participantID;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getExchangeInstID() {
        return ExchangeInstID;
    }

    public void setExchangeInstID(String exchangeInstID) {
        ExchangeInstID = exchangeInstID;
    }

    public String getTraderID() {
        return TraderID;
    }

    public void setTraderID(String traderID) {
        TraderID = traderID;
    }

    public int getInstallID() {
        return InstallID;
    }

    public void setInstallID(int installID) {
        InstallID = installID;
    }

    public char getOrderSubmitStatus() {
        return OrderSubmitStatus;
    }

    public void setOrderSubmitStatus(char orderSubmitStatus) {
        OrderSubmitStatus = orderSubmitStatus;
    }

    public int getNotifySequence() {
        return NotifySequence;
    }

    public void setNotifySequence(int notifySequence) {
        NotifySequence = notifySequence;
    }

    public String getTradingDay() {
        return TradingDay;
    }

    public void setTradingDay(String tradingDay) {
        TradingDay = tradingDay;
    }

    public int getSettlementID() {
        return SettlementID;
    }

    public void setSettlementID(int settlementID) {
        SettlementID = settlementID;
    }

    public String getOrderSysID() {
        return OrderSysID;
    }

    public void setOrderSysID(String orderSysID) {
        OrderSysID = orderSysID;
    }

    public char getOrderSource() {
        return OrderSource;
    }

    public void setOrderSource(char orderSource) {
        OrderSource = orderSource;
    }

    public char getOrderStatus() {
        return OrderStatus;
    }

    /**
     * Changing the status touches no other field; UpdateTime, CancelTime and the volumes stay as
     * last set.
     */
    public void setOrderStatus(char orderStatus) {
        OrderStatus = orderStatus;
    }

    public char getOrderType() {
        return OrderType;
    }

    public void setOrderType(char orderType) {
        OrderType = orderType;
    }

    public int getVolumeTraded() {
        return VolumeTraded;
    }

    /**
     * Replaces the previous count; successive calls do not add up.
     */
    public void setVolumeTraded(int volumeTraded) {
        VolumeTraded = volumeTraded;
    }

    public int getVolumeTotal() {
        return VolumeTotal;
    }

    public void setVolumeTotal(int volumeTotal) {
        VolumeTotal = volumeTotal;
    }

    public String getInsertDate() {
        return InsertDate;
    }

    public void setInsertDate(String insertDate) {
        InsertDate = insertDate;
    }

    public String getInsertTime() {
        return InsertTime;
    }

    public void setInsertTime(String insertTime) {
        InsertTime = insertTime;
    }

    public String getActiveTime() {
        return ActiveTime;
    }

    public void setActiveTime(String activeTime) {
        ActiveTime = activeTime;
    }

    public String getSuspendTime() {
        return SuspendTime;
    }

    public void setSuspendTime(String suspendTime) {
        SuspendTime = suspendTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getCancelTime() {
        return CancelTime;
    }

    public void setCancelTime(String cancelTime) {
        CancelTime = cancelTime;
    }

    public String getActiveTraderID() {
        return ActiveTraderID;
    }

    public void setActiveTraderID(String activeTraderID) {
        ActiveTraderID = activeTraderID;
    }

    public String getClearingPartID() {
        return ClearingPartID;
    }

    public void setClearingPartID(String clearingPartID) {
        ClearingPartID = clearingPartID;
    }

    public int getSequenceNo() {
        return SequenceNo;
    }

    public void setSequenceNo(int sequenceNo) {
        SequenceNo = sequenceNo;
    }

    public int getFrontID() {
        return FrontID;
    }

    public void setFrontID(int frontID) {
        FrontID = frontID;
    }

    public int getSessionID() {
        return SessionID;
    }

    public void setSessionID(int sessionID) {
        SessionID = sessionID;
    }

    public String getUserProductInfo() {
        return UserProductInfo;
    }

    public void setUserProductInfo(String userProductInfo) {
        UserProductInfo = userProductInfo;
    }

    public String getStatusMsg() {
        return StatusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        StatusMsg = statusMsg;
    }

    public int getUserForceClose() {
        return UserForceClose;
    }

    public void setUserForceClose(int userForceClose) {
        UserForceClose = userForceClose;
    }

    public String getActiveUserID() {
        return ActiveUserID;
    }

    public void setActiveUserID(String activeUserID) {
        ActiveUserID = activeUserID;
    }

    public int getBrokerOrderSeq() {
        return BrokerOrderSeq;
    }

    public void setBrokerOrderSeq(int brokerOrderSeq) {
        BrokerOrderSeq = brokerOrderSeq;
    }

    public String getRelativeOrderSysID() {
        return RelativeOrderSysID;
    }

    public void setRelativeOrderSysID(String relativeOrderSysID) {
        RelativeOrderSysID = relativeOrderSysID;
    }

    public int getZCETotalTradedVolume() {
        return ZCETotalTradedVolume;
    }

    /**
     * Same-named parameter again: without this. the field would stay at 0 whatever was passed.
     */
    public void setZCETotalTradedVolume(int ZCETotalTradedVolume) {
        this.ZCETotalTradedVolume = ZCETotalTradedVolume;
    }

    public int getIsSwapOrder() {
        return IsSwapOrder;
    }

    public void setIsSwapOrder(int isSwapOrder) {
        IsSwapOrder = isSwapOrder;
    }

    public String getBranchID() {
        return BranchID;
    }

    public void setBranchID(String branchID) {
        BranchID = branchID;
    }

    public String getInvestUnitID() {
        return InvestUnitID;
    }

    public void setInvestUnitID(String investUnitID) {
        InvestUnitID = investUnitID;
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(String currencyID) {
        CurrencyID = currencyID;
    }

    public String getIPAddress() {
        return IPAddress;
    }

    /**
     * Same-named parameter, so this. is what makes the assignment reach the field.
     */
    public void setIPAddress(String IPAddress) {
        this.IPAddress = IPAddress;
    }

    public String getMacAddress() {
        return MacAddress;
    }

    public void setMacAddress(String macAddress) {
        MacAddress = macAddress;
    }

    /**
     * Overrides Object.toString, so string concatenation and logging print this form. A new field
     * must also be added to the list by hand, since nothing generates it.
     */
    @Override
    public String toString() {
        // Lists every field in declaration order. Strings are wrapped in single quotes, and an
        // unset one prints as 'null', which reads the same as the text null. Chars, ints and
        // doubles are unquoted. A char is appended as the character itself, so '0' shows as 0 and
        // an unset char as an invisible NUL. A double goes through Double.toString: 3500 prints as
        // 3500.0 and ten million as 1.0E7.
        return "RtnOrderField{" +
                "BrokerID='" + BrokerID + '\'' +
                ", InvestorID='" + InvestorID + '\'' +
                ", InstrumentID='" + InstrumentID + '\'' +
                ", OrderRef='" + OrderRef + '\'' +
                ", UserID='" + UserID + '\'' +
                ", OrderPriceType=" + OrderPriceType +
                ", Direction=" + Direction +
                ", CombOffsetFlag='" + CombOffsetFlag + '\'' +
                ", CombHedgeFlag='" + CombHedgeFlag + '\'' +
                ", LimitPrice=" + LimitPrice +
                ", VolumeTotalOriginal=" + VolumeTotalOriginal +
                ", TimeCondition=" + TimeCondition +
                ", GTDDate='" + GTDDate + '\'' +
                ", VolumeCondition=" + VolumeCondition +
                ", MinVolume=" + MinVolume +
                ", ContingentCondition=" + ContingentCondition +
                ", StopPrice=" + StopPrice +
                ", ForceCloseReason=" + ForceCloseReason +
                ", IsAutoSuspend=" + IsAutoSuspend +
                ", BusinessUnit='" + BusinessUnit + '\'' +
                ", RequestID=" + RequestID +
                ", OrderLocalID='" + OrderLocalID + '\'' +
                ", ExchangeID='" + ExchangeID + '\'' +
                ", ParticipantID='" + ParticipantID + '\'' +
                ", ClientID='" + ClientID + '\'' +
                ", ExchangeInstID='" + ExchangeInstID + '\'' +
                ", TraderID='" + TraderID + '\'' +
                ", InstallID=" + InstallID +
                ", OrderSubmitStatus=" + OrderSubmitStatus +
                ", NotifySequence=" + NotifySequence +
                ", TradingDay='" + TradingDay + '\'' +
                ", SettlementID=" + SettlementID +
                ", OrderSysID='" + OrderSysID + '\'' +
                ", OrderSource=" + OrderSource +
                ", OrderStatus=" + OrderStatus +
                ", OrderType=" + OrderType +
                ", VolumeTraded=" + VolumeTraded +
                ", VolumeTotal=" + VolumeTotal +
                ", InsertDate='" + InsertDate + '\'' +
                ", InsertTime='" + InsertTime + '\'' +
                ", ActiveTime='" + ActiveTime + '\'' +
                ", SuspendTime='" + SuspendTime + '\'' +
                ", UpdateTime='" + UpdateTime + '\'' +
                ", CancelTime='" + CancelTime + '\'' +
                ", ActiveTraderID='" + ActiveTraderID + '\'' +
                ", ClearingPartID='" + ClearingPartID + '\'' +
                ", SequenceNo=" + SequenceNo +
                ", FrontID=" + FrontID +
                ", SessionID=" + SessionID +
                ", UserProductInfo='" + UserProductInfo + '\'' +
                ", StatusMsg='" + StatusMsg + '\'' +
                ", UserForceClose=" + UserForceClose +
                ", ActiveUserID='" + ActiveUserID + '\'' +
                ", BrokerOrderSeq=" + BrokerOrderSeq +
                ", RelativeOrderSysID='" + RelativeOrderSysID + '\'' +
                ", ZCETotalTradedVolume=" + ZCETotalTradedVolume +
                ", IsSwapOrder=" + IsSwapOrder +
                ", BranchID='" + BranchID + '\'' +
                ", InvestUnitID='" + InvestUnitID + '\'' +
                ", AccountID='" + AccountID + '\'' +
                ", CurrencyID='" + CurrencyID + '\'' +
                ", IPAddress='" + IPAddress + '\'' +
                ", MacAddress='" + MacAddress + '\'' +
                '}';
    }
}
