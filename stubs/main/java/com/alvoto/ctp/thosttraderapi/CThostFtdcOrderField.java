// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

/**
 * Nothing in this stub ever assigns these fields, since it has no constructor and no setters, so
 * every getter below returns null, 0, 0.0 or the zero char. The real wrapper's order object,
 * handed over by a trading-front callback, carries the values that front sent.
 */
public class CThostFtdcOrderField {
    private String AccountID;
    private String ActiveTime;
    private String ActiveTraderID;
    private String ActiveUserID;
    private String BranchID;
    private String BrokerID;
    private int BrokerOrderSeq;
    private String BusinessUnit;
    private String CancelTime;
    private String ClearingPartID;
    private String ClientID;
    private String CombHedgeFlag;
    private String CombOffsetFlag;
    private char ContingentCondition;
    private String CurrencyID;
    private char Direction;
    private String ExchangeID;
    private String ExchangeInstID;
    private char ForceCloseReason;
    private int FrontID;
    private String GTDDate;
    private String IPAddress;
    private String InsertDate;
    private String InsertTime;
    private int InstallID;
    private String InstrumentID;
    private String InvestUnitID;
    private String InvestorID;
    private int IsAutoSuspend;
    private int IsSwapOrder;
    private double LimitPrice;
    private String MacAddress;
    private int MinVolume;
    private int NotifySequence;
    private String OrderLocalID;
    private char OrderPriceType;
    private String OrderRef;
    private char OrderSource;
    private char OrderStatus;
    private char OrderSubmitStatus;
    private String OrderSysID;
    private char OrderType;
    private String ParticipantID;
    private String RelativeOrderSysID;
    private int RequestID;
    private int SequenceNo;
    private int SessionID;
    private int SettlementID;
    private String StatusMsg;
    private double StopPrice;
    private String SuspendTime;
    private char TimeCondition;
    private String TraderID;
    private String TradingDay;
    private String UpdateTime;
    private int UserForceClose;
    private String UserID;
    private String UserProductInfo;
    private char VolumeCondition;
    private int VolumeTotal;
    private int VolumeTotalOriginal;
    private int VolumeTraded;
    private int ZCETotalTradedVolume;

    public String getAccountID() {
        return AccountID;
    }

    public String getActiveTime() {
        return ActiveTime;
    }

    public String getActiveTraderID() {
        return ActiveTraderID;
    }

    public String getActiveUserID() {
        return ActiveUserID;
    }

    public String getBranchID() {
        return BranchID;
    }

    public String getBrokerID() {
        return BrokerID;
    }

    public int getBrokerOrderSeq() {
        return BrokerOrderSeq;
    }

    public String getBusinessUnit() {
        return BusinessUnit;
    }

    public String getCancelTime() {
        return CancelTime;
    }

    public String getClearingPartID() {
        return ClearingPartID;
    }

    public String getClientID() {
        return ClientID;
    }

    public String getCombHedgeFlag() {
        return CombHedgeFlag;
    }

    public String getCombOffsetFlag() {
        return CombOffsetFlag;
    }

    public char getContingentCondition() {
        return ContingentCondition;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public char getDirection() {
        return Direction;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public String getExchangeInstID() {
        return ExchangeInstID;
    }

    public char getForceCloseReason() {
        return ForceCloseReason;
    }

    public int getFrontID() {
        return FrontID;
    }

    public String getGTDDate() {
        return GTDDate;
    }

    public String getIPAddress() {
        return IPAddress;
    }

    public String getInsertDate() {
        return InsertDate;
    }

    public String getInsertTime() {
        return InsertTime;
    }

    public int getInstallID() {
        return InstallID;
    }

    public String getInstrumentID() {
        return InstrumentID;
    }

    public String getInvestUnitID() {
        return InvestUnitID;
    }

    public String getInvestorID() {
        return InvestorID;
    }

    public int getIsAutoSuspend() {
        return IsAutoSuspend;
    }

    public int getIsSwapOrder() {
        return IsSwapOrder;
    }

    public double getLimitPrice() {
        return LimitPrice;
    }

    public String getMacAddress() {
        return MacAddress;
    }

    public int getMinVolume() {
        return MinVolume;
    }

    public int getNotifySequence() {
        return NotifySequence;
    }

    public String getOrderLocalID() {
        return OrderLocalID;
    }

    public char getOrderPriceType() {
        return OrderPriceType;
    }

    public String getOrderRef() {
        return OrderRef;
    }

    public char getOrderSource() {
        return OrderSource;
    }

    /**
     * In this stub OrderStatus, Direction and the other char flags always read as the zero char,
     * which matches no flag value the real API sends, so code that branches on them only ever
     * reaches its fallback case here.
     */
    public char getOrderStatus() {
        return OrderStatus;
    }

    public char getOrderSubmitStatus() {
        return OrderSubmitStatus;
    }

    public String getOrderSysID() {
        return OrderSysID;
    }

    public char getOrderType() {
        return OrderType;
    }

    public String getParticipantID() {
        return ParticipantID;
    }

    public String getRelativeOrderSysID() {
        return RelativeOrderSysID;
    }

    public int getRequestID() {
        return RequestID;
    }

    public int getSequenceNo() {
        return SequenceNo;
    }

    public int getSessionID() {
        return SessionID;
    }

    public int getSettlementID() {
        return SettlementID;
    }

    public String getStatusMsg() {
        return StatusMsg;
    }

    public double getStopPrice() {
        return StopPrice;
    }

    public String getSuspendTime() {
        return SuspendTime;
    }

    public char getTimeCondition() {
        return TimeCondition;
    }

    public String getTraderID() {
        return TraderID;
    }

    public String getTradingDay() {
        return TradingDay;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public int getUserForceClose() {
        return UserForceClose;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserProductInfo() {
        return UserProductInfo;
    }

    public char getVolumeCondition() {
        return VolumeCondition;
    }

    public int getVolumeTotal() {
        return VolumeTotal;
    }

    public int getVolumeTotalOriginal() {
        return VolumeTotalOriginal;
    }

    public int getVolumeTraded() {
        return VolumeTraded;
    }

    public int getZCETotalTradedVolume() {
        return ZCETotalTradedVolume;
    }
}
