/*
 * Holds an index list reply: an int error code, an error message, a list of index beans and a type
 * string, each with plain accessors.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TbIndexBean;

import java.util.List;

/**
 * @Description : 获取指标列表返回结果
 */
public class TbIndexListResult {
    /**
     * Stays 0 until set, so an unset code reads the same as a reply that set it to 0.
     */
    private int ErrCode;
    private String ErrMsg;
    private List<TbIndexBean> Data;
    /**
     * The only lower-case field; it stays null until setType is called.
     */
    private String type;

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

    public List<TbIndexBean> getData() {
        return Data;
    }

    public void setData(List<TbIndexBean> data) {
        Data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
