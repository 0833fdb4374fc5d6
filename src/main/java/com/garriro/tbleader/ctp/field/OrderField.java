/*
 * Holds one order record as a mutable bean whose order attributes, mostly raw chars, short strings
 * and ints, are stored by setters and read back by matching getters. A few read-only helpers turn
 * stored codes into Chinese display text for direction, offset flag and status. getOrderTime
 * yields a long time value, either the one stored by setOrderTime or one parsed from InsertDate
 * and InsertTime through DateUtils. bigCategory, selected and orderTime sit beside the order
 * attributes, and toString prints only bigCategory of these three. No method checks its input, so
 * InsertDate, InsertTime and CombOffsetFlag must be filled before the helpers that read them are
 * called.
 */
package com.garriro.tbleader.ctp.field;

import com.garriro.tbleader.util.DateUtils;

/**
 * Declares no constructor, equals or hashCode, so instances start empty (null strings, chars equal
 * to 0, zero numbers) and compare by identity. Most fields have no access modifier, so other
 * classes in this package can read and write them without going through the setters.
 */
public class OrderField {
    // 经纪公司代码
    private String BrokerID;

    // 投资者代码
    String InvestorID;

    // 合约代码
    String InstrumentID;

    // 报单引用
    String OrderRef;

    // 用户代码
    String UserID;

    // 报单价格条件
    char OrderPriceType;

    // 买卖方向
    // 买 '0'
    char Direction;

    // 组合开平标志
    // 0 开仓
    // 1 平仓
    // 2 强平
    // 3 平今
    // 4 平昨
    // 5 强减
    // 6 本地强平
    String CombOffsetFlag;

    // 组合投机套保标志
    String CombHedgeFlag;

    // 价格
    double LimitPrice;

    // 数量
    int VolumeTotalOriginal;

    // 有效期类型
    char TimeCondition;

    // GTD日期
    String GTDDate;

    // 成交量类型
    char VolumeCondition;

    // 最小成交量
    int MinVolume;

    // 触发条件
    char ContingentCondition;

    // 止损价
    double StopPrice;

    // 强平原因
    char ForceCloseReason;

    // 自动挂起标志
    int IsAutoSuspend;

    // 业务单元
    String BusinessUnit;

    // 请求编号
    int RequestID;

    // 本地报单编号
    String OrderLocalID;

    // 交易所代码
    String ExchangeID;

    // 会员代码
    String ParticipantID;

    // 客户代码
    String ClientID;

    // 合约在交易所的代码
    String ExchangeInstID;

    // 交易所交易员代码
    String TraderID;

    // 安装编号
    int InstallID;

    // 报单提交状态
    char OrderSubmitStatus;

    // 报单提示序号
    int NotifySequence;

    // 交易日
    String TradingDay;

    // 结算编号
    int SettlementID;

    // 报单编号
    String OrderSysID;

    // 报单来源
    char OrderSource;

    // 报单状态
    char OrderStatus;

    // 报单类型
    char OrderType;

    // 今成交数量
    int VolumeTraded;

    // 剩余数量
    int VolumeTotal;

    // 报单日期
    String InsertDate;

    // 委托时间
    String InsertTime;

    // 生效时间
    String ActiveTime;

    // 挂起时间
    String SuspendTime;

    // 最后修改时间
    String UpdateTime;

    // 撤销时间
    String CancelTime;

    // 最后修改交易所交易员代码
    String ActiveTraderID;

    // 结算会员编号
    String ClearingPartID;

    // 序号
    int SequenceNo;

    // 前置编号
    int FrontID;

    // 会话编号
    int SessionID;

    // 用户端产品信息
    String UserProductInfo;

    // 状态信息
    String StatusMsg;

    // 用户强平标志
    int UserForceClose;

    // 操作用户代码
    String ActiveUserID;

    // 经纪公司报单编号
    int BrokerOrderSeq;

    // 相关报单
    String RelativeOrderSysID;

    // 郑商所成交数量
    int ZCETotalTradedVolume;

    // 互换单标志
    int IsSwapOrder;

    // 营业部编号
    String BranchID;

    // 投资单元代码
    String InvestUnitID;

    // 资金账号
    String AccountID;

    // 币种代码
    String CurrencyID;

    // IP地址
    String IPAddress;

    // Mac地址
    String MacAddress;

    /**
     * 报单大类，默认为0
     */
    private int bigCategory = 0;
    /**
     * Zero means not set. getOrderTime returns this field only when it is nonzero and otherwise
     * recomputes the value from InsertDate and InsertTime, so storing 0 brings the derived value
     * back. toString leaves it out.
     */
    private long orderTime;

    /**
     * Starts at 0 from its initializer and accepts any int. It is the only added field that
     * toString prints.
     */
    public int getBigCategory() {
        return bigCategory;
    }

    public void setBigCategory(int bigCategory) {
        this.bigCategory = bigCategory;
    }

    // 是否选中
    private boolean selected;

    /**
     * Returns the flag passed to setSelected, which is false on a new instance. No other method
     * here reads it, and toString omits it.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * BrokerID is private, unlike most order fields, so code in this package must use this getter
     * for it even though it can reach the package-private fields directly.
     */
    public String getBrokerID() {
        return BrokerID;
    }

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

    /**
     * Raw direction code. getDirectionStr turns it into text but treats every value other than '0'
     * the same way.
     */
    public char getDirection() {
        return Direction;
    }

    public void setDirection(char direction) {
        Direction = direction;
    }

    /**
     * Returned as stored. getCombOffsetFlagStr recognises it only when it is exactly one of the
     * one-character strings "0" to "6".
     */
    public String getCombOffsetFlag() {
        return CombOffsetFlag;
    }

    /**
     * Accepts null or a string of any length. A null stored here later makes getCombOffsetFlagStr
     * throw NullPointerException, because a switch on a null String throws.
     */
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
     * The parameter has the same name as the field, so this. is required. A bare GTDDate = GTDDate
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

    /**
     * Raw status char. getOrderStatusStr maps it to text and returns an empty string for any code
     * it does not list.
     */
    public char getOrderStatus() {
        return OrderStatus;
    }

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
     * Stored as given. Nothing here ties VolumeTraded to VolumeTotalOriginal or VolumeTotal, so
     * the three values can disagree.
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

    /**
     * InsertDate and InsertTime feed getOrderTime whenever orderTime is still 0. A null
     * InsertTime, or one that does not start with two digits, makes that method throw instead of
     * returning a value.
     */
    public String getInsertDate() {
        return InsertDate;
    }

    /**
     * Expected as an eight-digit yyyyMMdd string, which getOrderTime joins with InsertTime and
     * hands to DateUtils.dateToLong. Nothing is checked when it is set.
     */
    public void setInsertDate(String insertDate) {
        InsertDate = insertDate;
    }

    public String getInsertTime() {
        return InsertTime;
    }

    /**
     * Expected as HH:mm:ss, because getOrderTime reads the first two characters as the hour. A
     * value such as "9:30:00" yields "9:", and parseInt throws NumberFormatException on it.
     */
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
     * Uses this. for the same reason as setGTDDate: the parameter shadows the field.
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
     * The parameter shadows the field here too, so this. is what makes the assignment reach the
     * field.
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
     * Prints the order fields in declaration order, followed by bigCategory. String values are
     * wrapped in single quotes, so a null shows as 'null'. orderTime and selected are not printed,
     * so two instances that differ only in those print the same text. getOrderTime is never called
     * here, so a malformed InsertTime cannot make toString throw.
     */
    @Override
    public String toString() {
        return "OrderField{" +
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
                ", bigCategory=" + bigCategory +
                '}';
    }

    /**
     * Returns the value given to setOrderTime when it is nonzero. Otherwise builds epoch
     * milliseconds from InsertDate (yyyyMMdd) and InsertTime (HH:mm:ss). Both must then be
     * set, and InsertTime must start with two digits; otherwise substring or parseInt throws. When
     * the hour is above 20, one day is taken off. For example, "21:05:00" gives 21:05:00 on the
     * day before InsertDate, while "20:59:59" stays on InsertDate.
     */
    public long getOrderTime() {
        // A stored nonzero value wins even if InsertDate or InsertTime change later. Only 0 falls
        // through to the parse below.
        if (orderTime != 0) {
            return orderTime;
        }
        // The parsed result is never written back to orderTime, so every call parses again. For
        // example, "23:10:00" gives 23 and takes the shifted branch, while "00:30:00" gives 0 and
        // stays on InsertDate.
        if (Integer.parseInt(InsertTime.substring(0, 2)) > 20) {
            // 3600 * 24 * 1000 is 86,400,000 milliseconds, one day. It is evaluated as an int,
            // which holds it well below 2,147,483,647, and is widened to long only for the
            // subtraction.
            return DateUtils.dateToLong(InsertDate + " " + InsertTime, "yyyyMMdd HH:mm:ss") - 3600 * 24 * 1000;
        }
        // Same parse without the shift. The string passed on is the date, one space, then the
        // time, which matches the pattern's layout.
        return DateUtils.dateToLong(InsertDate + " " + InsertTime, "yyyyMMdd HH:mm:ss");
    }

    /**
     * Any nonzero value overrides the parsed time in getOrderTime from then on; passing 0 switches
     * the override off.
     */
    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * Only the char '0' gives "买" (buy). Every other value, including an unset char 0, gives "卖"
     * (sell), so an unset or unknown direction reads as a sell.
     */
    public String getDirectionStr() {
        if (Direction == '0')
            return "买";
        else
            return "卖";
    }

    /**
     * Matches the whole String, so "0" gives "开仓" but "00" or "0 " fall to the default "未知"
     * (unknown).
     */
    public String getCombOffsetFlagStr() {
        // A null CombOffsetFlag throws NullPointerException at this switch instead of reaching the
        // default branch.
        switch (CombOffsetFlag) {
            case "0":
                return "开仓";
            case "1":
                return "平仓";
            case "2":
                return "强平";
            case "3":
                return "平今";
            case "4":
                return "平昨";
            case "5":
                return "强减";
            case "6":
                return "本地强平";
            default:
                return "未知";
        }
    }

    /**
     * Two pairs of codes share a label: '1' and '2' both give "部分成交" (partly filled), and '3' and
     * '4' both give "未成交" (not filled). The text therefore cannot tell those codes apart.
     */
    public String getOrderStatusStr() {
        // Starts empty and changes only when a case matches. Any unlisted code, including an unset
        // char 0, returns "" rather than "未知", which only 'a' yields.
        String result = "";
        switch (OrderStatus) {
            case '0':
                result = "全部成交";
                break;
            // '1' has no break, so it falls through to the '2' case and gets the same label.
            case '1':
            case '2':
                result =  "部分成交";
                break;
            // '3' falls through to '4' in the same way.
            case '3':
            case '4':
                result = "未成交";
                break;
            case '5':
                result = "已撤单";
                break;
            case 'a':
                result = "未知";
                break;
            case 'b':
                result = "未触发";
                break;
            case 'c':
                result =  "已触发";
                break;
        }
        return result;
    }
}
