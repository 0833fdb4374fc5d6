// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

public class CThostFtdcReqAuthenticateField {
    private String AppID;
    private String AuthCode;
    private String BrokerID;
    private String UserID;

    public void setAppID(String value) {
        AppID = value;
    }

    public void setAuthCode(String value) {
        AuthCode = value;
    }

    public void setBrokerID(String value) {
        BrokerID = value;
    }

    public void setUserID(String value) {
        UserID = value;
    }
}
