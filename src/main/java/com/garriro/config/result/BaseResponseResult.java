package com.garriro.config.result;

import java.util.List;

/**
 * Reply form of the config/notice server: code (200 when done), msg, a data object D and a list
 * datas of items C.
 */
public class BaseResponseResult<D, C> {
    private int code;
    private String msg;
    private D data;
    private List<C> datas;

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

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    public List<C> getDatas() {
        return datas;
    }

    public void setDatas(List<C> datas) {
        this.datas = datas;
    }
}
