/*
 * Holds an error message and a type string, both stored and returned through plain accessors
 * without any checks.
 */
package com.garriro.pcmonitor.bean;

public class CmdErrorBean {
    private String ErrMsg;//错误信息
    private String type;

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
