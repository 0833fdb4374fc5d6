// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

public class CThostFtdcInputOrderActionField {
    private char ActionFlag;
    private String BrokerID;
    private String ExchangeID;
    private int FrontID;
    private String InstrumentID;
    private String InvestorID;
    private int OrderActionRef;
    private String OrderRef;
    private String OrderSysID;
    private int SessionID;
    private String UserID;

    public void setActionFlag(char value) {
        ActionFlag = value;
    }

    public void setBrokerID(String value) {
        BrokerID = value;
    }

    public void setExchangeID(String value) {
        ExchangeID = value;
    }

    public void setFrontID(int value) {
        FrontID = value;
    }

    public void setInstrumentID(String value) {
        InstrumentID = value;
    }

    public void setInvestorID(String value) {
        InvestorID = value;
    }

    public void setOrderActionRef(int value) {
        OrderActionRef = value;
    }

    public void setOrderRef(String value) {
        OrderRef = value;
    }

    public void setOrderSysID(String value) {
        OrderSysID = value;
    }

    public void setSessionID(int value) {
        SessionID = value;
    }

    public void setUserID(String value) {
        UserID = value;
    }
}
