package com.garriro.tbleader.model.bean;

import java.util.List;

/**
 * Holds two lists: list, of MinuteLineListBean entries, and period, of MinuteLineDataPeriod
 * groups, each tied to a trading day. Both start null.
 */
public class MinuteLineData {

    private List<MinuteLineListBean> list;
    private List<MinuteLineDataPeriod> period;

    public List<MinuteLineListBean> getList() {
        return list;
    }

    public void setList(List<MinuteLineListBean> list) {
        this.list = list;
    }

    public List<MinuteLineDataPeriod> getPeriod() {
        return period;
    }

    public void setPeriod(List<MinuteLineDataPeriod> period) {
        this.period = period;
    }
}
