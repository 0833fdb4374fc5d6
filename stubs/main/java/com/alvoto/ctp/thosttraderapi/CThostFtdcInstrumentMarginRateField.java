// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

public class CThostFtdcInstrumentMarginRateField {
    private String BrokerID;
    private String ExchangeID;
    private char HedgeFlag;
    private String InstrumentID;
    private String InvestUnitID;
    private String InvestorID;
    private char InvestorRange;
    private int IsRelative;
    private double LongMarginRatioByMoney;
    private double LongMarginRatioByVolume;
    private double ShortMarginRatioByMoney;
    private double ShortMarginRatioByVolume;

    public String getBrokerID() {
        return BrokerID;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public char getHedgeFlag() {
        return HedgeFlag;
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

    public char getInvestorRange() {
        return InvestorRange;
    }

    public int getIsRelative() {
        return IsRelative;
    }

    public double getLongMarginRatioByMoney() {
        return LongMarginRatioByMoney;
    }

    public double getLongMarginRatioByVolume() {
        return LongMarginRatioByVolume;
    }

    public double getShortMarginRatioByMoney() {
        return ShortMarginRatioByMoney;
    }

    public double getShortMarginRatioByVolume() {
        return ShortMarginRatioByVolume;
    }
}
