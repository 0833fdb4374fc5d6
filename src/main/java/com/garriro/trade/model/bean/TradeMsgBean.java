/*
 * Gson-mapped trade notification preferences. One switch controls message popups, and each of the
 * order, fill, cancel, conditional and grid events has its own sound switch and vibration switch.
 * Because the class has an explicit no-arg constructor, Gson runs the field initializers, so a key
 * missing from the JSON keeps its default: popups and vibration on, sounds off. Each
 * SerializedName equals its field name, so renaming a field does not change the stored key.
 */
package com.garriro.trade.model.bean;

import com.google.gson.annotations.SerializedName;

public class TradeMsgBean {
    @SerializedName("popMsg")
    private Boolean popMsg = true; //消息弹窗

    @SerializedName("orderPlay")
    private Boolean orderPlay = false; //委托声音
    @SerializedName("orderVibrate")
    private Boolean orderVibrate = true; //委托震动

    @SerializedName("fillPlay")
    private Boolean fillPlay = false; //成交声音
    @SerializedName("fillVibrate")
    private Boolean fillVibrate = true; //成交震动

    @SerializedName("cancelPlay")
    private Boolean cancelPlay = false; //撤单声音
    @SerializedName("cancelVibrate")
    private Boolean cancelVibrate = true; //撤单震动

    @SerializedName("condPlay")
    private Boolean condPlay = false; //条件声音
    @SerializedName("condVibrate")
    private Boolean condVibrate = true; //条件震动

    @SerializedName("gridPlay")
    private Boolean gridPlay = false; //网格声音
    @SerializedName("gridVibrate")
    private Boolean gridVibrate = true; //网格震动

    /**
     * Gson calls this constructor, which is what lets the defaults above survive for keys absent
     * from stored JSON.
     */
    public TradeMsgBean() {
    }

    public Boolean isPopMsg() {
        return popMsg;
    }

    public void setPopMsg(Boolean popMsg) {
        this.popMsg = popMsg;
    }

    public Boolean isOrderPlay() {
        return orderPlay;
    }

    public void setOrderPlay(Boolean orderPlay) {
        this.orderPlay = orderPlay;
    }

    public Boolean isOrderVibrate() {
        return orderVibrate;
    }

    public void setOrderVibrate(Boolean orderVibrate) {
        this.orderVibrate = orderVibrate;
    }

    public Boolean isFillPlay() {
        return fillPlay;
    }

    public void setFillPlay(Boolean fillPlay) {
        this.fillPlay = fillPlay;
    }

    public Boolean isFillVibrate() {
        return fillVibrate;
    }

    public void setFillVibrate(Boolean fillVibrate) {
        this.fillVibrate = fillVibrate;
    }

    public Boolean isCancelPlay() {
        return cancelPlay;
    }

    public void setCancelPlay(Boolean cancelPlay) {
        this.cancelPlay = cancelPlay;
    }

    public Boolean isCancelVibrate() {
        return cancelVibrate;
    }

    public void setCancelVibrate(Boolean cancelVibrate) {
        this.cancelVibrate = cancelVibrate;
    }

    public Boolean isCondPlay() {
        return condPlay;
    }

    public void setCondPlay(Boolean condPlay) {
        this.condPlay = condPlay;
    }

    public Boolean isCondVibrate() {
        return condVibrate;
    }

    public void setCondVibrate(Boolean condVibrate) {
        this.condVibrate = condVibrate;
    }

    public Boolean isGridPlay() {
        return gridPlay;
    }

    public void setGridPlay(Boolean gridPlay) {
        this.gridPlay = gridPlay;
    }

    public Boolean isGridVibrate() {
        return gridVibrate;
    }

    public void setGridVibrate(Boolean gridVibrate) {
        this.gridVibrate = gridVibrate;
    }
}
