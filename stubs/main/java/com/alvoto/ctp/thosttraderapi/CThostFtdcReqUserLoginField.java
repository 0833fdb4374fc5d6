// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

public class CThostFtdcReqUserLoginField {
    private String BrokerID;
    private String Password;
    private String UserID;

    public void setBrokerID(String value) {
        BrokerID = value;
    }

    public void setPassword(String value) {
        Password = value;
    }

    public void setUserID(String value) {
        UserID = value;
    }
}
