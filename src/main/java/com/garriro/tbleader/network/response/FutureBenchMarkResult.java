/*
 * Pairs an error message with one FutureBenchMarkBean; both start null and are set separately, so
 * a caller may see a message, a bean, both or neither.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.FutureBenchMarkBean;

public class FutureBenchMarkResult {
    private String ErrorMsg;
    private FutureBenchMarkBean markBean;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public FutureBenchMarkBean getMarkBean() {
        return markBean;
    }

    public void setMarkBean(FutureBenchMarkBean markBean) {
        this.markBean = markBean;
    }
}
