// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

public class CThostFtdcInvestorPositionDetailField {
    private String BrokerID;
    private double CloseProfitByTrade;
    private char Direction;
    private String ExchangeID;
    private char HedgeFlag;
    private String InstrumentID;
    private String InvestorID;
    private double Margin;
    private int SettlementID;
    private char TradeType;
    private String TradingDay;
    private int Volume;

    public String getBrokerID() {
        return BrokerID;
    }

    public double getCloseProfitByTrade() {
        return CloseProfitByTrade;
    }

    public char getDirection() {
        return Direction;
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

    public String getInvestorID() {
        return InvestorID;
    }

    public double getMargin() {
        return Margin;
    }

    public int getSettlementID() {
        return SettlementID;
    }

    public char getTradeType() {
        return TradeType;
    }

    public String getTradingDay() {
        return TradingDay;
    }

    public int getVolume() {
        return Volume;
    }
}
