/*
 * Pairs an error message with one HistorySourceBean; both start null and each is set on its own,
 * so neither value implies the other.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.HistorySourceBean;

public class HistoryAccountInfoResult {
    private String ErrorMsg;
    private HistorySourceBean sourceBean;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public HistorySourceBean getSourceBean() {
        return sourceBean;
    }

    public void setSourceBean(HistorySourceBean sourceBean) {
        this.sourceBean = sourceBean;
    }
}
