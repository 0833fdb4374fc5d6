/*
 * Holds one piece of settlement message text together with its trading day, settlement number, ids
 * and sequence number, exposed through plain accessors. toString is declared before the accessors
 * but reads the same fields.
 */
package com.garriro.tbleader.ctp.field;

public class SettlementInfoField {
    private String TradingDay;  //交易日
    private int SettlementID;  //结算编号
    private String BrokerID;  //经纪公司代码
    private String InvestorID;  //投资者代码
    private int SequenceNo;  //序号
    /**
     * Stored as given, with no length limit or splitting.
     */
    private String Content;  //消息正文

    /**
     * Prints Content in full inside single quotes, so long or multi-line text makes a long,
     * multi-line log entry.
     */
    @Override
    public String toString() {
        return "SettlementInfoField{" +
                "TradingDay='" + TradingDay + '\'' +
                ", SettlementID=" + SettlementID +
                ", BrokerID='" + BrokerID + '\'' +
                ", InvestorID='" + InvestorID + '\'' +
                ", SequenceNo=" + SequenceNo +
                ", Content='" + Content + '\'' +
                '}';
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

    public int getSequenceNo() {
        return SequenceNo;
    }

    public void setSequenceNo(int sequenceNo) {
        SequenceNo = sequenceNo;
    }

    public String getContent() {
        return Content;
    }

    /**
     * Replaces any earlier text rather than appending to it.
     */
    public void setContent(String content) {
        Content = content;
    }
}
