/*
 * Holds a stock class list reply with an int error code, an error message and a list of stock
 * class beans.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.StockClassBean;

import java.util.List;

/**
 * @Description : 板块列表返回结果
 */
public class StockClassResult {

    /**
     * Stays 0 until set, so an unset code reads the same as a reply that set it to 0.
     */
    private int ErrCode;
    private String ErrMsg;
    private List<StockClassBean> Data;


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

    public List<StockClassBean> getData() {
        return Data;
    }

    public void setData(List<StockClassBean> data) {
        Data = data;
    }
}
