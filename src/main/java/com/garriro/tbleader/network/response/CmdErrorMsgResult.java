/*
 * Pairs a CmdErrorBean with a separate error message string; both are null until their setters are
 * called, and nothing here ties one to the other.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.CmdErrorBean;

public class CmdErrorMsgResult {
    private CmdErrorBean errorBean;
    private String errorMsg;

    public CmdErrorBean getErrorBean() {
        return errorBean;
    }

    public void setErrorBean(CmdErrorBean errorBean) {
        this.errorBean = errorBean;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
