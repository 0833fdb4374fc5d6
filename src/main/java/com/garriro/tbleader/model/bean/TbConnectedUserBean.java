/*
 * Describes one connected user: an id, a nickname, a fromType string, a list of ConnectInfosBean
 * entries and the CheckTokenResult attached to that user. Fields are set and read as plain
 * references with no defaults or checks, so each getter can return null until its setter runs.
 */
package com.garriro.tbleader.model.bean;

import com.garriro.tbleader.network.response.CheckTokenResult;

import java.util.List;

public class TbConnectedUserBean {

    private String UserID;
    private String NickName;
    private String fromType;
    private List<ConnectInfosBean> ConnectInfos;

    /**
     * Not filled by any constructor; it is part of toString, so its own toString shapes that part
     * of the output.
     */
    private CheckTokenResult checkTokenResult;

    @Override
    public String toString() {
        return "TbConnectedUserBean{" +
                "UserID='" + UserID + '\'' +
                ", NickName='" + NickName + '\'' +
                ", fromType='" + fromType + '\'' +
                ", ConnectInfos=" + ConnectInfos +
                ", checkTokenResult=" + checkTokenResult +
                '}';
    }

    public CheckTokenResult getCheckTokenResult() {
        return checkTokenResult;
    }

    public void setCheckTokenResult(CheckTokenResult checkTokenResult) {
        this.checkTokenResult = checkTokenResult;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public List<ConnectInfosBean> getConnectInfos() {
        return ConnectInfos;
    }

    public void setConnectInfos(List<ConnectInfosBean> ConnectInfos) {
        this.ConnectInfos = ConnectInfos;
    }

}
