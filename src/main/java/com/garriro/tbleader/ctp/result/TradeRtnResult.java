/*
 * Carries a trade-return payload plus a free-text error message rather than a ResultField status;
 * there is no toString override.
 */
package com.garriro.tbleader.ctp.result;

import com.garriro.tbleader.ctp.field.RtnTradeFiled;

public class TradeRtnResult {

    private RtnTradeFiled tradeFiled;
    /**
     * Null until set; nothing in the class links it to tradeFiled.
     */
    private String errorMsg;


    public RtnTradeFiled getTradeFiled() {
        return tradeFiled;
    }

    public void setTradeFiled(RtnTradeFiled tradeFiled) {
        this.tradeFiled = tradeFiled;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
