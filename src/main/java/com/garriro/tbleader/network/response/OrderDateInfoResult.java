/*
 * Holds a CapitalDataBean list behind a getter and setter.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.CapitalDataBean;

import java.util.List;

/**
 * 委托委然信息回调类
 */
public class OrderDateInfoResult {
    /**
     * Package-private, so classes in this package can also read or replace it directly.
     */
    List<CapitalDataBean> orderDataList;

    public List<CapitalDataBean> getOrderDataList() {
        return orderDataList;
    }

    public void setOrderDataList(List<CapitalDataBean> orderDataList) {
        this.orderDataList = orderDataList;
    }
}
