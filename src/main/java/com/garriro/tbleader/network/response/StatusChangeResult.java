/*
 * Holds a generic reply made of a code string, a message string and an untyped data object.
 */
package com.garriro.tbleader.network.response;

/**
 * @Description : 响应结果解析
 */
public class StatusChangeResult {

    private String Code;//响应码
    private String Msg;//响应消息
    /**
     * Typed as Object, so callers must cast Data to whatever type they expect.
     */
    private Object Data;//数据

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object data) {
        Data = data;
    }
}
