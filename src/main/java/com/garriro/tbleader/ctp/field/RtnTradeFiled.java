/*
 * Holds one trade record as a flat, mutable set of values with getters, setters and a one-line
 * toString, and no other logic. The fields carry no access modifier, so any class in this package
 * can read or write them directly and bypass the setters; outside the package only the accessors
 * reach them. Unset fields keep Java defaults, and with no equals or hashCode, instances compare
 * by identity.
 */
package com.garriro.tbleader.ctp.field;

public class RtnTradeFiled {
    /**
     * Package-private fields: a check or breakpoint added to a setter will not see writes made
     * directly from this package.
     */
    String BrokerID;
    String InvestorID;
    String InstrumentID;
    String OrderRef;
    String UserID;
    String ExchangeID;
    String TradeID;
    /**
     * Single-character codes in this class are stored as given, with no allowed-value check; when
     * unset they hold the NUL char.
     */
    char Direction;
    String OrderSysID;
    String ParticipantID;
    String ClientID;
    char TradingRole;
    String ExchangeInstID;
    char OffsetFlag;
    char HedgeFlag;
    /**
     * A binary double, so compare prices with a tolerance rather than ==.
     */
    double Price;
    /**
     * Any int is accepted, including zero or negative values.
     */
    int Volume;//成交数量
    /**
     * Date and time are separate, unparsed Strings; nothing here combines or validates them.
     */
    String TradeDate;
    String TradeTime;
    char TradeType;
    char PriceSource;
    String TraderID;
    String OrderLocalID;
    String ClearingPartID;
    String BusinessUnit;
    int SequenceNo;
    String TradingDay;
    int SettlementID;
    int BrokerOrderSeq;
    char TradeSource;
    String InvestUnitID;

    public String getBrokerID() {
        return BrokerID;
    }

    /**
     * Setters assign without validation, so null and empty strings are stored as given.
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

    public String getExchangeID() {
        return ExchangeID;
    }

    public void setExchangeID(String exchangeID) {
        ExchangeID = exchangeID;
    }

    public String getTradeID() {
        return TradeID;
    }

    public void setTradeID(String tradeID) {
        TradeID = tradeID;
    }

    public char getDirection() {
        return Direction;
    }

    public void setDirection(char direction) {
        Direction = direction;
    }

    public String getOrderSysID() {
        return OrderSysID;
    }

    public void setOrderSysID(String orderSysID) {
        OrderSysID = orderSysID;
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

    public char getTradingRole() {
        return TradingRole;
    }

    public void setTradingRole(char tradingRole) {
        TradingRole = tradingRole;
    }

    public String getExchangeInstID() {
        return ExchangeInstID;
    }

    public void setExchangeInstID(String exchangeInstID) {
        ExchangeInstID = exchangeInstID;
    }

    public char getOffsetFlag() {
        return OffsetFlag;
    }

    public void setOffsetFlag(char offsetFlag) {
        OffsetFlag = offsetFlag;
    }

    public char getHedgeFlag() {
        return HedgeFlag;
    }

    public void setHedgeFlag(char hedgeFlag) {
        HedgeFlag = hedgeFlag;
    }

    public double getPrice() {
        return Price;
    }

    /**
     * Accepts NaN and infinities; nothing rejects them.
     */
    public void setPrice(double price) {
        Price = price;
    }

    public int getVolume() {
        return Volume;
    }

    public void setVolume(int volume) {
        Volume = volume;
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

    public char getTradeType() {
        return TradeType;
    }

    public void setTradeType(char tradeType) {
        TradeType = tradeType;
    }

    public char getPriceSource() {
        return PriceSource;
    }

    public void setPriceSource(char priceSource) {
        PriceSource = priceSource;
    }

    public String getTraderID() {
        return TraderID;
    }

    public void setTraderID(String traderID) {
        TraderID = traderID;
    }

    public String getOrderLocalID() {
        return OrderLocalID;
    }

    public void setOrderLocalID(String orderLocalID) {
        OrderLocalID = orderLocalID;
    }

    public String getClearingPartID() {
        return ClearingPartID;
    }

    public void setClearingPartID(String clearingPartID) {
        ClearingPartID = clearingPartID;
    }

    public String getBusinessUnit() {
        return BusinessUnit;
    }

    public void setBusinessUnit(String businessUnit) {
        BusinessUnit = businessUnit;
    }

    public int getSequenceNo() {
        return SequenceNo;
    }

    public void setSequenceNo(int sequenceNo) {
        SequenceNo = sequenceNo;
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

    public int getBrokerOrderSeq() {
        return BrokerOrderSeq;
    }

    public void setBrokerOrderSeq(int brokerOrderSeq) {
        BrokerOrderSeq = brokerOrderSeq;
    }

    public char getTradeSource() {
        return TradeSource;
    }

    public void setTradeSource(char tradeSource) {
        TradeSource = tradeSource;
    }

    public String getInvestUnitID() {
        return InvestUnitID;
    }

    public void setInvestUnitID(String investUnitID) {
        InvestUnitID = investUnitID;
    }

    /**
     * Overrides Object.toString, so logging or concatenating the object prints this one-line form.
     */
    @Override
    public String toString() {
        // Lists all 31 fields in declaration order. Strings appear in single quotes, as 'null'
        // when unset. A char prints as the character itself, so a HedgeFlag of '1' appears as
        // HedgeFlag=1.
        return "RtnTradeFiled{" +
                "BrokerID='" + BrokerID + '\'' +
                ", InvestorID='" + InvestorID + '\'' +
                ", InstrumentID='" + InstrumentID + '\'' +
                ", OrderRef='" + OrderRef + '\'' +
                ", UserID='" + UserID + '\'' +
                ", ExchangeID='" + ExchangeID + '\'' +
                ", TradeID='" + TradeID + '\'' +
                ", Direction=" + Direction +
                ", OrderSysID='" + OrderSysID + '\'' +
                ", ParticipantID='" + ParticipantID + '\'' +
                ", ClientID='" + ClientID + '\'' +
                ", TradingRole=" + TradingRole +
                ", ExchangeInstID='" + ExchangeInstID + '\'' +
                ", OffsetFlag=" + OffsetFlag +
                ", HedgeFlag=" + HedgeFlag +
                ", Price=" + Price +
                ", Volume=" + Volume +
                ", TradeDate='" + TradeDate + '\'' +
                ", TradeTime='" + TradeTime + '\'' +
                ", TradeType=" + TradeType +
                ", PriceSource=" + PriceSource +
                ", TraderID='" + TraderID + '\'' +
                ", OrderLocalID='" + OrderLocalID + '\'' +
                ", ClearingPartID='" + ClearingPartID + '\'' +
                ", BusinessUnit='" + BusinessUnit + '\'' +
                ", SequenceNo=" + SequenceNo +
                ", TradingDay='" + TradingDay + '\'' +
                ", SettlementID=" + SettlementID +
                ", BrokerOrderSeq=" + BrokerOrderSeq +
                ", TradeSource=" + TradeSource +
                ", InvestUnitID='" + InvestUnitID + '\'' +
                '}';
    }
}
