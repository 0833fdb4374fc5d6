// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

public class CThostFtdcQryInvestorPositionField {
    private String BrokerID;
    private String InvestorID;

    public void setBrokerID(String value) {
        BrokerID = value;
    }

    public void setInvestorID(String value) {
        InvestorID = value;
    }
}
