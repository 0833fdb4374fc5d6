/*
 * Pairs a list of VipPositionBean items with an isNet flag; the flag defaults to false and the
 * list to null until their setters run.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.VipPositionBean;

import java.util.List;

public class BuildingInfoResult {
    private List<VipPositionBean> beans;
    private boolean isNet;

    public List<VipPositionBean> getBeans() {
        return beans;
    }

    public void setBeans(List<VipPositionBean> beans) {
        this.beans = beans;
    }

    public boolean isNet() {
        return isNet;
    }

    public void setNet(boolean net) {
        isNet = net;
    }
}
