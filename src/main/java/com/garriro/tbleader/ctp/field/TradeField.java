/*
 * Holds one trade report as a plain mutable bean: each exchange, account, order and fill field has
 * a matching getter and setter, and the setters assign values without checking or converting them.
 * toString prints every reported field under the label RtnTradeField, but not tradeTimeLong. Three
 * read-only views derive from the stored fields. getTradeTimeLong turns TradeDate and TradeTime
 * into a millisecond value and shifts late-evening trades back a day. getDirectionStr and
 * getOffsetFlagStr map the single-character codes in Direction and OffsetFlag to Chinese labels.
 * TradeDate and TradeTime must be set before getTradeTimeLong is called, since it reads them
 * directly.
 */
package com.garriro.tbleader.ctp.field;

import com.garriro.tbleader.util.DateUtils;

/**
 * Field names keep their upper-case form, so each setter's lower-case parameter differs by case
 * and can be assigned without this.
 */
public class TradeField {
    private String BrokerID;
    private String InvestorID;
    private String InstrumentID;
    private String OrderRef;
    private String UserID;
    private String ExchangeID;
    private String TradeID;
    /**
     * Single-character direction code; getDirectionStr compares it only against '0'.
     */
    private char Direction;
    private String OrderSysID;
    private String ParticipantID;
    private String ClientID;
    private char TradingRole;
    private String ExchangeInstID;
    /**
     * Offset code; getOffsetFlagStr labels '0' through '6', and a field never set keeps the char
     * default '\0'.
     */
    private char OffsetFlag;
    private char HedgeFlag;
    /**
     * Price and Volume are kept as received; no code here multiplies or checks them.
     */
    private  double Price;
    private  int Volume;
    /**
     * Expected as eight digits in yyyyMMdd form, because getTradeTimeLong joins it with TradeTime
     * under the pattern yyyyMMdd HH:mm:ss.
     */
    private String TradeDate;
    /**
     * Expected as HH:mm:ss. getTradeTimeLong reads its first two characters as the hour, so null
     * throws NullPointerException, a shorter string throws StringIndexOutOfBoundsException, and
     * non-digits throw NumberFormatException.
     */
    private String TradeTime;
    private char TradeType;
    private char PriceSource;
    private String TraderID;
    private String OrderLocalID;
    private String ClearingPartID;
    private String BusinessUnit;
    private int SequenceNo;
    private String TradingDay;
    private int SettlementID;
    private int BrokerOrderSeq;
    private char TradeSource;
    private String InvestUnitID;
    private long tradeTimeLong;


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
     * Chars and numbers print bare, strings in single quotes; a null string field prints as null.
     */
    @Override
    public String toString() {
        return "RtnTradeField{" +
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

    /**
     * Computes a fresh value on each call from TradeDate and TradeTime, joined with one space and
     * handed to DateUtils.dateToLong with the matching pattern.
     */
    public long getTradeTimeLong(){
        String hour = TradeTime.substring(0, 2);
        // Only hours 21, 22 and 23 pass this test; 20:59:59 is not shifted. Example: TradeTime
        // 21:30:00 gives hour 21, which is greater than 20, so the result is the parsed TradeDate
        // at 21:30 less one day, that is, the previous calendar day at 21:30.
        if (Integer.parseInt(hour) > 20) {
            // 24 * 60 * 60 * 1000 is 86,400,000, one day in milliseconds, which fits in an int
            // before it is subtracted from the long result.
            return DateUtils.dateToLong(TradeDate + " " + TradeTime, "yyyyMMdd HH:mm:ss")- 24 * 60 * 60 * 1000;// 减去一天
        }
        // Trades up to hour 20 return the parsed date and time unchanged.
        return DateUtils.dateToLong(TradeDate + " " + TradeTime, "yyyyMMdd HH:mm:ss");
    }

    public void setTradeTimeLong(long tradeTimeLong) {
        this.tradeTimeLong = tradeTimeLong;
    }

    public String getDirectionStr(){
        // '0' is the only code treated as buy (买).
        if (Direction == '0'){
            return "买";
        }

        // Every other character, including an unset '\0', falls through to sell (卖), so an
        // unexpected code is never reported as unknown here.
        return "卖";
    }

    /**
     * Labels in order: '0' open, '1' close, '2' forced close, '3' close today, '4' close
     * yesterday, '5' forced reduction, '6' local forced close.
     */
    public String getOffsetFlagStr(){
        switch (OffsetFlag){
            case '0':
                return "开仓";
            case '1':
                return "平仓";
            case '2':
                return "强平";
            case '3':
                return "平今";
            case '4':
                return "平昨";
            case '5':
                return "强减";
            case '6':
                return "本地强平";
            // Any code outside '0' to '6', including the unset default '\0', gives 未知 (unknown)
            // rather than throwing.
            default:
                return "未知";
        }
    }
}
