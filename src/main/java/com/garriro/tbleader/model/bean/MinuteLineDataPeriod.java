package com.garriro.tbleader.model.bean;

import java.util.List;

/**
 * Groups MinuteLinePeriodBean entries under one tradingday string; both fields are plain holders
 * with no validation and stay null until set.
 */
public class MinuteLineDataPeriod {

    private String tradingday;

    private List<MinuteLinePeriodBean> list;

    public String getTradingday() {
        return tradingday;
    }

    public void setTradingday(String tradingday) {
        this.tradingday = tradingday;
    }

    public List<MinuteLinePeriodBean> getList() {
        return list;
    }

    public void setList(List<MinuteLinePeriodBean> list) {
        this.list = list;
    }
}
