package com.garriro.common.model.response.json;

import java.io.Serializable;

/**
 * Envelope shared by the market-info JSON answers: {"code":200,"msg":"","totalCount":..,
 * "failedCount":..,"content":{...}}. Subclasses add their own content. code 200 means success.
 */
public class BaseResponseResult implements Serializable {
    private int code;
    private String msg;
    private int totalCount;
    private int failedCount;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getFailedCount() {
        return failedCount;
    }
}
