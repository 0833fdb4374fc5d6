/*
 * Pairs a list of VipPositionBean entries with one boolean isLong flag, reached through isLong()
 * and setLong() in bean naming style.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.VipPositionBean;

import java.util.List;

public class NetInfoResult {
    private boolean isLong;
    private List<VipPositionBean> beans;

    public boolean isLong() {
        return isLong;
    }

    public void setLong(boolean aLong) {
        isLong = aLong;
    }

    public List<VipPositionBean> getBeans() {
        return beans;
    }

    public void setBeans(List<VipPositionBean> beans) {
        this.beans = beans;
    }
}
