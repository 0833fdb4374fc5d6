/*
 * Pairs an error message with one HistoryOrderResultBean; both start null and are set
 * independently, so a caller may receive either, both or neither.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.HistoryOrderResultBean;

public class HistoryEntrustInfoResult {
    private String ErrorMsg;
    private HistoryOrderResultBean orderBean;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public HistoryOrderResultBean getOrderBean() {
        return orderBean;
    }

    public void setOrderBean(HistoryOrderResultBean orderBean) {
        this.orderBean = orderBean;
    }
}
