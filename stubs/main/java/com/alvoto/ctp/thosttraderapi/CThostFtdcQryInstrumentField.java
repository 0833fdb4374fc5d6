// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

public class CThostFtdcQryInstrumentField {
    private String ExchangeInstID;
    private String InstrumentID;

    public void setExchangeInstID(String value) {
        ExchangeInstID = value;
    }

    public void setInstrumentID(String value) {
        InstrumentID = value;
    }
}
