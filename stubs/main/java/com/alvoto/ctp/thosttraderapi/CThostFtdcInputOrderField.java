// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

/**
 * Each setter only stores into a Java field, while the SDK's class writes the value into its
 * native order struct; apart from getVolumeTotalOriginal, nothing stored here can be read back.
 */
public class CThostFtdcInputOrderField {
    private String BrokerID;
    private String CombHedgeFlag;
    private String CombOffsetFlag;
    private char ContingentCondition;
    private char Direction;
    private String ExchangeID;
    private char ForceCloseReason;
    private String InstrumentID;
    private String InvestorID;
    private int IsAutoSuspend;
    private int IsSwapOrder;
    private double LimitPrice;
    private char OrderPriceType;
    private double StopPrice;
    private char TimeCondition;
    private String UserID;
    private char VolumeCondition;
    private int VolumeTotalOriginal;

    public void setBrokerID(String value) {
        BrokerID = value;
    }

    public void setCombHedgeFlag(String value) {
        CombHedgeFlag = value;
    }

    public void setCombOffsetFlag(String value) {
        CombOffsetFlag = value;
    }

    public void setContingentCondition(char value) {
        ContingentCondition = value;
    }

    public void setDirection(char value) {
        Direction = value;
    }

    public void setExchangeID(String value) {
        ExchangeID = value;
    }

    public void setForceCloseReason(char value) {
        ForceCloseReason = value;
    }

    public void setInstrumentID(String value) {
        InstrumentID = value;
    }

    public void setInvestorID(String value) {
        InvestorID = value;
    }

    public void setIsAutoSuspend(int value) {
        IsAutoSuspend = value;
    }

    public void setIsSwapOrder(int value) {
        IsSwapOrder = value;
    }

    public void setLimitPrice(double value) {
        LimitPrice = value;
    }

    public void setOrderPriceType(char value) {
        OrderPriceType = value;
    }

    public void setStopPrice(double value) {
        StopPrice = value;
    }

    public void setTimeCondition(char value) {
        TimeCondition = value;
    }

    public void setUserID(String value) {
        UserID = value;
    }

    public void setVolumeCondition(char value) {
        VolumeCondition = value;
    }

    public int getVolumeTotalOriginal() {
        return VolumeTotalOriginal;
    }

    public void setVolumeTotalOriginal(int value) {
        VolumeTotalOriginal = value;
    }
}
