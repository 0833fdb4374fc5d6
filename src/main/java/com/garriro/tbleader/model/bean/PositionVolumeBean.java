/*
 * Pairs a long time with a list of VipPositionBean. It has no logic, and the list is returned by
 * reference, null until set.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class PositionVolumeBean {
    private long time;
    private List<VipPositionBean> beans;

    public List<VipPositionBean> getBeans() {
        return beans;
    }

    public void setBeans(List<VipPositionBean> beans) {
        this.beans = beans;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
