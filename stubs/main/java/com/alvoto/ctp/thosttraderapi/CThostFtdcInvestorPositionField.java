// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

/**
 * Nothing sets these fields, so every getter returns null, 0, 0.0 or the zero char, whereas the
 * SDK's class returns the position's values from its native struct; here Position, TodayPosition
 * and YdPosition all read as 0.
 */
public class CThostFtdcInvestorPositionField {
    private String BrokerID;
    private double CloseAmount;
    private int CloseVolume;
    private int CombShortFrozen;
    private String ExchangeID;
    private double FrozenCash;
    private String InstrumentID;
    private String InvestorID;
    private int LongFrozen;
    private double MarginRateByMoney;
    private double OpenAmount;
    private double OpenCost;
    private int OpenVolume;
    private char PosiDirection;
    private int Position;
    private double PositionCost;
    private double PositionProfit;
    private double PreSettlementPrice;
    private int SettlementID;
    private double SettlementPrice;
    private int ShortFrozen;
    private double ShortFrozenAmount;
    private int TodayPosition;
    private String TradingDay;
    private double UseMargin;
    private int YdPosition;

    public String getBrokerID() {
        return BrokerID;
    }

    public double getCloseAmount() {
        return CloseAmount;
    }

    public int getCloseVolume() {
        return CloseVolume;
    }

    public int getCombShortFrozen() {
        return CombShortFrozen;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public double getFrozenCash() {
        return FrozenCash;
    }

    public String getInstrumentID() {
        return InstrumentID;
    }

    public String getInvestorID() {
        return InvestorID;
    }

    public int getLongFrozen() {
        return LongFrozen;
    }

    public double getMarginRateByMoney() {
        return MarginRateByMoney;
    }

    public double getOpenAmount() {
        return OpenAmount;
    }

    public double getOpenCost() {
        return OpenCost;
    }

    public int getOpenVolume() {
        return OpenVolume;
    }

    public char getPosiDirection() {
        return PosiDirection;
    }

    public int getPosition() {
        return Position;
    }

    public double getPositionCost() {
        return PositionCost;
    }

    public double getPositionProfit() {
        return PositionProfit;
    }

    public double getPreSettlementPrice() {
        return PreSettlementPrice;
    }

    public int getSettlementID() {
        return SettlementID;
    }

    public double getSettlementPrice() {
        return SettlementPrice;
    }

    public int getShortFrozen() {
        return ShortFrozen;
    }

    public double getShortFrozenAmount() {
        return ShortFrozenAmount;
    }

    public int getTodayPosition() {
        return TodayPosition;
    }

    public String getTradingDay() {
        return TradingDay;
    }

    public double getUseMargin() {
        return UseMargin;
    }

    public int getYdPosition() {
        return YdPosition;
    }
}
