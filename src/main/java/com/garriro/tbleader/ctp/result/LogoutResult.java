package com.garriro.tbleader.ctp.result;

/**
 * Answer to a CTP logout. retry starts true; a response that carries its code and text clears it.
 */
public class LogoutResult {

    private int code;
    private String errorMsg;
    private boolean retry = true;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isRetry() {
        return retry;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    @Override
    public String toString() {
        return "LogoutResult{" +
                "code=" + code +
                ", errorMsg='" + errorMsg + '\'' +
                ", retry=" + retry +
                '}';
    }
}
