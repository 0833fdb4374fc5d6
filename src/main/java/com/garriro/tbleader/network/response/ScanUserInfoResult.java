/*
 * Holds nine string fields from a scan user info reply: error message, auth ID, user ID,
 * TBQuantID, access token, remote address, host name, version and product ID. Each field has a
 * plain getter and setter. The class implements Serializable, so an instance can go through Java
 * serialization, and toString prints every field.
 */
package com.garriro.tbleader.network.response;

import java.io.Serializable;

public class ScanUserInfoResult implements Serializable {
    private String ErrorMsg;
    private String AuthId;
    private String UserId;
    private String TBQuantID;
    private String AccessToken;
    private String RemoteAddr;
    private String HostName;
    private String Version;
    private String ProductId;

    /**
     * Joins all nine fields in declaration order, AccessToken included, each wrapped in single
     * quotes; a null field prints as the text null inside the quotes, for example AuthId='null'.
     */
    @Override
    public String toString() {
        return "ScanUserInfoResult{" +
                "ErrorMsg='" + ErrorMsg + '\'' +
                ", AuthId='" + AuthId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", TBQuantID='" + TBQuantID + '\'' +
                ", AccessToken='" + AccessToken + '\'' +
                ", RemoteAddr='" + RemoteAddr + '\'' +
                ", HostName='" + HostName + '\'' +
                ", Version='" + Version + '\'' +
                ", ProductId='" + ProductId + '\'' +
                '}';
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    /**
     * The fields are capitalized and the parameters are not, so the assignment needs no this
     * prefix.
     */
    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getAuthId() {
        return AuthId;
    }

    public void setAuthId(String authId) {
        AuthId = authId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getTBQuantID() {
        return TBQuantID;
    }

    /**
     * Here the parameter shares the field's name, so this is needed; without it the assignment
     * would change only the parameter.
     */
    public void setTBQuantID(String TBQuantID) {
        this.TBQuantID = TBQuantID;
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public String getRemoteAddr() {
        return RemoteAddr;
    }

    public void setRemoteAddr(String remoteAddr) {
        RemoteAddr = remoteAddr;
    }

    public String getHostName() {
        return HostName;
    }

    public void setHostName(String hostName) {
        HostName = hostName;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }
}
