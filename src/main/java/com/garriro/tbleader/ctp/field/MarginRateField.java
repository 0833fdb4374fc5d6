/*
 * Holds one margin-rate record as a mutable bean. It carries identifying strings for instrument,
 * broker, investor, exchange and investment unit, char codes for investor range and hedge type,
 * four doubles for long and short rates by money and by volume, and an int flag. Each setter
 * stores its value as given and each getter returns it unchanged, with no computing or checking.
 * toString renders every field for logging.
 */
package com.garriro.tbleader.ctp.field;

/**
 * Declares no constructor, equals or hashCode. A new instance therefore has null strings, chars
 * equal to 0, ratios of 0.0 and 0 for IsRelative, and two instances holding equal values are still
 * different keys in a hash map.
 */
public class MarginRateField {
    /**
     * 合约代码
     */
    private String InstrumentID;

    /**
     * 投资者范围
     */
    private char InvestorRange;

    /**
     * 期货公司代码
     */
    private String BrokerID;

    /**
     * 投资者代码
     */
    private String InvestorID;

    /**
     * 投保类型
     */
    private char HedgeFlag;

    /**
     * 多头保证金率
     */
    private double LongMarginRatioByMoney;

    /**
     * 多头保证金费
     */
    private double LongMarginRatioByVolume;

    /**
     * 空头保证金率
     */
    private double ShortMarginRatioByMoney;

    /**
     * 空头保证金费
     */
    private double ShortMarginRatioByVolume;

    /**
     * 是否相对交易所收取
     */
    private int IsRelative;

    /**
     * 交易所代码
     */
    private String ExchangeID;

    /**
     * 投资单元代码
     */
    private String InvestUnitID;

    @Override
    public String toString() {
        // Fields print in declaration order. String values sit in single quotes while char, double
        // and int values print bare, so an unset char shows as an invisible character 0 and a null
        // String shows as 'null'.
        return "MarginRateField{" +
                "InstrumentID='" + InstrumentID + '\'' +
                ", InvestorRange=" + InvestorRange +
                ", BrokerID='" + BrokerID + '\'' +
                ", InvestorID='" + InvestorID + '\'' +
                ", HedgeFlag=" + HedgeFlag +
                ", LongMarginRatioByMoney=" + LongMarginRatioByMoney +
                ", LongMarginRatioByVolume=" + LongMarginRatioByVolume +
                ", ShortMarginRatioByMoney=" + ShortMarginRatioByMoney +
                ", ShortMarginRatioByVolume=" + ShortMarginRatioByVolume +
                ", IsRelative=" + IsRelative +
                ", ExchangeID='" + ExchangeID + '\'' +
                ", InvestUnitID='" + InvestUnitID + '\'' +
                '}';
    }

    public String getInstrumentID() {
        return InstrumentID;
    }

    /**
     * Field names start with a capital letter and parameters with a small one, so this plain
     * assignment reaches the field without this. If a parameter were renamed to match its field,
     * this. would have to be added.
     */
    public void setInstrumentID(String instrumentID) {
        InstrumentID = instrumentID;
    }

    public char getInvestorRange() {
        return InvestorRange;
    }

    public void setInvestorRange(char investorRange) {
        InvestorRange = investorRange;
    }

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

    public char getHedgeFlag() {
        return HedgeFlag;
    }

    public void setHedgeFlag(char hedgeFlag) {
        HedgeFlag = hedgeFlag;
    }

    public double getLongMarginRatioByMoney() {
        return LongMarginRatioByMoney;
    }

    /**
     * There is no range check, so negative values, NaN or infinity are stored and returned as
     * given; the other three ratio setters behave the same way.
     */
    public void setLongMarginRatioByMoney(double longMarginRatioByMoney) {
        LongMarginRatioByMoney = longMarginRatioByMoney;
    }

    public double getLongMarginRatioByVolume() {
        return LongMarginRatioByVolume;
    }

    public void setLongMarginRatioByVolume(double longMarginRatioByVolume) {
        LongMarginRatioByVolume = longMarginRatioByVolume;
    }

    public double getShortMarginRatioByMoney() {
        return ShortMarginRatioByMoney;
    }

    public void setShortMarginRatioByMoney(double shortMarginRatioByMoney) {
        ShortMarginRatioByMoney = shortMarginRatioByMoney;
    }

    public double getShortMarginRatioByVolume() {
        return ShortMarginRatioByVolume;
    }

    public void setShortMarginRatioByVolume(double shortMarginRatioByVolume) {
        ShortMarginRatioByVolume = shortMarginRatioByVolume;
    }

    public int getIsRelative() {
        return IsRelative;
    }

    /**
     * IsRelative is an int, not a boolean, so any int is kept as passed, not just 0 and 1.
     */
    public void setIsRelative(int isRelative) {
        IsRelative = isRelative;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public void setExchangeID(String exchangeID) {
        ExchangeID = exchangeID;
    }

    public String getInvestUnitID() {
        return InvestUnitID;
    }

    public void setInvestUnitID(String investUnitID) {
        InvestUnitID = investUnitID;
    }
}
