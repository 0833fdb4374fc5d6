/*
 * Holds three confirmation switches, for placing an order, cancelling and reversing, each true by
 * default and read and written through is and set accessor pairs.
 */
package com.garriro.trade.model.bean;

public class TradeOrderCfmBean {

    private Boolean orderCfm = true; //委托确认
    private Boolean cancelCfm = true; //撤单确认
    private Boolean reverseCfm = true; //反手确认

    public TradeOrderCfmBean() {
    }

    public Boolean isOrderCfm() {
        return orderCfm;
    }

    public void setOrderCfm(Boolean orderCfm) {
        this.orderCfm = orderCfm;
    }

    public Boolean isCancelCfm() {
        return cancelCfm;
    }

    public void setCancelCfm(Boolean cancelCfm) {
        this.cancelCfm = cancelCfm;
    }

    public Boolean isReverseCfm() {
        return reverseCfm;
    }

    public void setReverseCfm(Boolean reverseCfm) {
        this.reverseCfm = reverseCfm;
    }
}
