/*
 * Wraps a list of VipBrokerBean items; the list is null until setBeans is called.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.VipBrokerBean;

import java.util.List;

public class BrokerInfoResult {
    private List<VipBrokerBean> beans;

    public List<VipBrokerBean> getBeans() {
        return beans;
    }

    public void setBeans(List<VipBrokerBean> beans) {
        this.beans = beans;
    }
}
