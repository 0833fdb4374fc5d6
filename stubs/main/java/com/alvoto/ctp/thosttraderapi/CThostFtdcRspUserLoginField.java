// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

public class CThostFtdcRspUserLoginField {
    private String BrokerID;
    private String CZCETime;
    private String DCETime;
    private String FFEXTime;
    private int FrontID;
    private String INETime;
    private String LoginTime;
    private String MaxOrderRef;
    private String SHFETime;
    private int SessionID;
    private String SystemName;
    private String TradingDay;
    private String UserID;

    public String getBrokerID() {
        return BrokerID;
    }

    public String getCZCETime() {
        return CZCETime;
    }

    public String getDCETime() {
        return DCETime;
    }

    public String getFFEXTime() {
        return FFEXTime;
    }

    public int getFrontID() {
        return FrontID;
    }

    public String getINETime() {
        return INETime;
    }

    public String getLoginTime() {
        return LoginTime;
    }

    public String getMaxOrderRef() {
        return MaxOrderRef;
    }

    public String getSHFETime() {
        return SHFETime;
    }

    public int getSessionID() {
        return SessionID;
    }

    public String getSystemName() {
        return SystemName;
    }

    public String getTradingDay() {
        return TradingDay;
    }

    public String getUserID() {
        return UserID;
    }
}
