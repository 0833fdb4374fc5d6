/*
 * Carries an integer error code, an error message and one DividendDataBean. ErrCode reads 0 and
 * the others null until set, so a zero code alone does not show that the reply was filled in.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.DividendDataBean;

public class DividendResult {
    private int ErrCode;
    private String ErrMsg;
    private DividendDataBean Data;

    public int getErrCode() {
        return ErrCode;
    }

    public void setErrCode(int errCode) {
        ErrCode = errCode;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public DividendDataBean getData() {
        return Data;
    }

    public void setData(DividendDataBean data) {
        Data = data;
    }

}
