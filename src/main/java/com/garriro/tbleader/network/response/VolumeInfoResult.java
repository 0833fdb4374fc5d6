/*
 * Wraps a list of VIP position beans; with no constructor the list stays null until setBeans is
 * called.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.VipPositionBean;

import java.util.List;

public class VolumeInfoResult {
    private List<VipPositionBean> beans;



    public List<VipPositionBean> getBeans() {
        return beans;
    }

    public void setBeans(List<VipPositionBean> beans) {
        this.beans = beans;
    }

}
