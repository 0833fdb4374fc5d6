// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

public class CThostFtdcRspAuthenticateField {
    private String AppID;
    private char AppType;
    private String BrokerID;
    private String UserID;
    private String UserProductInfo;

    public String getAppID() {
        return AppID;
    }

    public char getAppType() {
        return AppType;
    }

    public String getBrokerID() {
        return BrokerID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserProductInfo() {
        return UserProductInfo;
    }
}
