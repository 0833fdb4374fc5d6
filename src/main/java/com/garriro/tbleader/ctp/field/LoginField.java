/*
 * Holds the values returned after a login as mutable fields. These are a trading day and login
 * time, broker and user codes, a system name, int front and session numbers, the maximum order
 * reference, and one time string per exchange clock. Accessors move each value unchanged, and
 * toString prints them all in declaration order.
 */
package com.garriro.tbleader.ctp.field;

/**
 * 登录请求返回
 */
public class LoginField {
    ///交易日
    private String TradingDay;

    ///登录成功时间
    private String LoginTime;

    ///经纪公司代码
    private String BrokerID;

    ///用户代码
    private String UserID;

    ///交易系统名称
    private String SystemName;


    ///前置编号
    private int FrontID;

    ///会话编号
    private int SessionID;

    ///最大报单引用
    private String MaxOrderRef;

    ///上期所时间
    private String SHFETime;

    ///大商所时间
    private String DCETime;

    ///郑商所时间
    private String CZCETime;

    ///中金所时间
    private String FFEXTime;

    ///能源中心时间
    private String INETime;

    public String getTradingDay() {
        return TradingDay;
    }

    public void setTradingDay(String tradingDay) {
        TradingDay = tradingDay;
    }

    public String getLoginTime() {
        return LoginTime;
    }

    public void setLoginTime(String loginTime) {
        LoginTime = loginTime;
    }

    public String getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getSystemName() {
        return SystemName;
    }

    public void setSystemName(String systemName) {
        SystemName = systemName;
    }

    /**
     * FrontID and SessionID are ints that read 0 until set; any int, including negatives, is
     * stored as given.
     */
    public int getFrontID() {
        return FrontID;
    }

    public void setFrontID(int frontID) {
        FrontID = frontID;
    }

    public int getSessionID() {
        return SessionID;
    }

    public void setSessionID(int sessionID) {
        SessionID = sessionID;
    }

    /**
     * MaxOrderRef is kept as a String, so any numeric use needs an explicit parse by the caller;
     * the class does no arithmetic on it.
     */
    public String getMaxOrderRef() {
        return MaxOrderRef;
    }

    public void setMaxOrderRef(String maxOrderRef) {
        MaxOrderRef = maxOrderRef;
    }

    public String getSHFETime() {
        return SHFETime;
    }

    public void setSHFETime(String SHFETime) {
        // The this. prefix is required because the parameter has the field's exact name. Without
        // it the parameter would be assigned to itself and the field would stay null. The same
        // holds for the other exchange-time setters below.
        this.SHFETime = SHFETime;
    }

    public String getDCETime() {
        return DCETime;
    }

    public void setDCETime(String DCETime) {
        this.DCETime = DCETime;
    }

    public String getCZCETime() {
        return CZCETime;
    }

    public void setCZCETime(String CZCETime) {
        this.CZCETime = CZCETime;
    }

    public String getFFEXTime() {
        return FFEXTime;
    }

    public void setFFEXTime(String FFEXTime) {
        this.FFEXTime = FFEXTime;
    }

    public String getINETime() {
        return INETime;
    }

    public void setINETime(String INETime) {
        this.INETime = INETime;
    }

    @Override
    public String toString() {
        // Strings are quoted and ints bare: a record where only FrontID was set to 1 prints
        // FrontID=1, SessionID=0 and MaxOrderRef='null'.
        return "LoginField{" +
                "TradingDay='" + TradingDay + '\'' +
                ", LoginTime='" + LoginTime + '\'' +
                ", BrokerID='" + BrokerID + '\'' +
                ", UserID='" + UserID + '\'' +
                ", SystemName='" + SystemName + '\'' +
                ", FrontID=" + FrontID +
                ", SessionID=" + SessionID +
                ", MaxOrderRef='" + MaxOrderRef + '\'' +
                ", SHFETime='" + SHFETime + '\'' +
                ", DCETime='" + DCETime + '\'' +
                ", CZCETime='" + CZCETime + '\'' +
                ", FFEXTime='" + FFEXTime + '\'' +
                ", INETime='" + INETime + '\'' +
                '}';

    }
}
