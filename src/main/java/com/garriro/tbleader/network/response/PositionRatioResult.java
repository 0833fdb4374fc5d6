/*
 * Pairs a list of VIP position beans with a long flag, both read and written through plain
 * accessors.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.VipPositionBean;

import java.util.List;

/**
 * @Description : 仓位比例返回结果
 */
public class PositionRatioResult {
    private List<VipPositionBean> beans;
    private boolean isLong;

    public List<VipPositionBean> getBeans() {
        return beans;
    }

    public void setBeans(List<VipPositionBean> beans) {
        this.beans = beans;
    }

    public boolean isLong() {
        return isLong;
    }

    /**
     * Named to match the isLong getter, so the pair forms a boolean bean property called long.
     */
    public void setLong(boolean isLong) {
        this.isLong = isLong;
    }
}
