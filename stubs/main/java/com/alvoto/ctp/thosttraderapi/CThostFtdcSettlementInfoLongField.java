// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

public class CThostFtdcSettlementInfoLongField {
    private String BrokerID;
    private String Content;
    private String InvestorID;
    private int SequenceNo;
    private int SettlementID;
    private String TradingDay;

    public String getBrokerID() {
        return BrokerID;
    }

    public String getContent() {
        return Content;
    }

    public String getInvestorID() {
        return InvestorID;
    }

    public int getSequenceNo() {
        return SequenceNo;
    }

    public int getSettlementID() {
        return SettlementID;
    }

    public String getTradingDay() {
        return TradingDay;
    }
}
