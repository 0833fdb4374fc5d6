/*
 * Pairs an error message with one HistoryPositionResultBean; both start null and are set
 * independently through their setters, so neither value implies the other.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.HistoryPositionResultBean;

public class HistoryPositionResult {
    private String ErrorMsg;
    private HistoryPositionResultBean positionBean;

    public HistoryPositionResultBean getPositionBean() {
        return positionBean;
    }

    public void setPositionBean(HistoryPositionResultBean positionBean) {
        this.positionBean = positionBean;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }
}
