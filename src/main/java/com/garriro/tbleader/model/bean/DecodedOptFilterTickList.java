/*
 * Wraps a decoded list of ticks with an error message, a paging flag and an int tickType chosen by
 * the caller.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class DecodedOptFilterTickList {
    private List<TickBean> ticks;
    private String errorMsg;//errorMsg为""，表示成功，否则表示出错
    private boolean isPage;//为翻页数据

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isPage() {
        return isPage;
    }

    public void setPage(boolean page) {
        isPage = page;
    }

    //预置标记
    private int tickType;


    /**
     * Sets only ticks and tickType. errorMsg stays null and isPage false until their setters are
     * called, so a null errorMsg is not the same as the empty success value.
     */
    public DecodedOptFilterTickList(List<TickBean> ticks, int tickType) {
        this.ticks = ticks;
        this.tickType = tickType;
    }

    public List<TickBean> getTicks() {
        return ticks;
    }

    public void setTicks(List<TickBean> ticks) {
        this.ticks = ticks;
    }

    public int getTickType() {
        return tickType;
    }

    public void setTickType(int tickType) {
        this.tickType = tickType;
    }

}
