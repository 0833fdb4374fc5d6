/*
 * Pairs a detail response object with a success flag, both set and read through plain accessors.
 */
package com.garriro.cond.field;

public class CondDetailRspResult {
    private CondDetailRsp rspResult;
    boolean isSuccess;

    public CondDetailRsp getRspResult() {
        return rspResult;
    }

    public void setRspResult(CondDetailRsp rspResult) {
        this.rspResult = rspResult;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
