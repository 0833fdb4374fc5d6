package com.garriro.tbleader.model.bean;

import java.util.List;

/**
 * Wraps a bare list of MinuteLineListBean under data, where MinuteLineContent nests a
 * MinuteLineData object instead.
 */
public class MinuteLineLastContent {

    private List<MinuteLineListBean> data;

    public List<MinuteLineListBean> getData() {
        return data;
    }

    public void setData(List<MinuteLineListBean> data) {
        this.data = data;
    }
}
