// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

/**
 * Nothing in this stub sets these fields: there are no setters and no constructor. Every getter
 * therefore returns the Java default: null for strings, 0 for ints, 0.0 for doubles and the zero
 * char for chars. This differs from the CTP Java wrapper, whose getters read the values the native
 * trader API filled in from the front's reply.
 */
public class CThostFtdcTradeField {
    private String BrokerID;
    private int BrokerOrderSeq;
    private String BusinessUnit;
    private String ClearingPartID;
    private String ClientID;
    private char Direction;
    private String ExchangeID;
    private String ExchangeInstID;
    private char HedgeFlag;
    private String InstrumentID;
    private String InvestUnitID;
    private String InvestorID;
    private char OffsetFlag;
    private String OrderLocalID;
    private String OrderRef;
    private String OrderSysID;
    private String ParticipantID;
    private double Price;
    private char PriceSource;
    private int SequenceNo;
    private int SettlementID;
    private String TradeDate;
    private String TradeID;
    private char TradeSource;
    private String TradeTime;
    private char TradeType;
    private String TraderID;
    private String TradingDay;
    private char TradingRole;
    private String UserID;
    private int Volume;

    public String getBrokerID() {
        return BrokerID;
    }

    public int getBrokerOrderSeq() {
        return BrokerOrderSeq;
    }

    public String getBusinessUnit() {
        return BusinessUnit;
    }

    public String getClearingPartID() {
        return ClearingPartID;
    }

    public String getClientID() {
        return ClientID;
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

    public char getOffsetFlag() {
        return OffsetFlag;
    }

    public String getOrderLocalID() {
        return OrderLocalID;
    }

    public String getOrderRef() {
        return OrderRef;
    }

    public String getOrderSysID() {
        return OrderSysID;
    }

    public String getParticipantID() {
        return ParticipantID;
    }

    public double getPrice() {
        return Price;
    }

    public char getPriceSource() {
        return PriceSource;
    }

    public int getSequenceNo() {
        return SequenceNo;
    }

    public int getSettlementID() {
        return SettlementID;
    }

    public String getTradeDate() {
        return TradeDate;
    }

    public String getTradeID() {
        return TradeID;
    }

    public char getTradeSource() {
        return TradeSource;
    }

    public String getTradeTime() {
        return TradeTime;
    }

    public char getTradeType() {
        return TradeType;
    }

    public String getTraderID() {
        return TraderID;
    }

    public String getTradingDay() {
        return TradingDay;
    }

    public char getTradingRole() {
        return TradingRole;
    }

    public String getUserID() {
        return UserID;
    }

    public int getVolume() {
        return Volume;
    }
}
