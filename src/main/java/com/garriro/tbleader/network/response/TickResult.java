/*
 * Pairs a single tick bean with an error message; there is no constructor, so both start null
 * until set.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TickBean;

public class TickResult {
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public TickBean getTickBean() {
        return tickBean;
    }

    public void setTickBean(TickBean tickBean) {
        this.tickBean = tickBean;
    }

    private TickBean tickBean;
}
