/*
 * Carries the inputs of a user-authentication step as five mutable fields with plain pass-through
 * accessors. toString prints them all, quoting the strings but not AppType.
 */
package com.garriro.tbleader.ctp.field;

/**
 * 用户认证
 */
public class AuthenticateField {
    ///经纪公司代码
    private String BrokerID;

    ///用户代码
    private String UserID;

    ///用户端产品信息
    private String UserProductInfo;

    //App代码
    private String AppID;

    ///App类型
    private char AppType;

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

    public String getUserProductInfo() {
        return UserProductInfo;
    }

    public void setUserProductInfo(String userProductInfo) {
        UserProductInfo = userProductInfo;
    }

    public String getAppID() {
        return AppID;
    }

    public void setAppID(String appID) {
        AppID = appID;
    }

    /**
     * An unset AppType holds the NUL character (code 0), so toString then shows that character
     * right after AppType=.
     */
    public char getAppType() {
        return AppType;
    }

    public void setAppType(char appType) {
        AppType = appType;
    }

    @Override
    public String toString() {
        // String values are quoted, and null ones print as 'null', e.g. UserID='null'. AppType
        // prints bare, e.g. AppType=1 for the character '1'.
        return "AuthenticateField{" +
                "BrokerID='" + BrokerID + '\'' +
                ", UserID='" + UserID + '\'' +
                ", UserProductInfo='" + UserProductInfo + '\'' +
                ", AppID='" + AppID + '\'' +
                ", AppType=" + AppType +
                '}';
    }
}
