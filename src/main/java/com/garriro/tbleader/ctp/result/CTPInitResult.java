package com.garriro.tbleader.ctp.result;

/**
 * Posted when the trader API has not come up in time after its start; errMsg says why.
 */
public class CTPInitResult {

    private String errMsg;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
