package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.VipBrokerBean;

import java.util.List;

/**
 * The brokers with the largest positions in one contract (posted for the broker selector): the
 * contract's name and the brokers, taken from the broker table.
 */
public class TopBrokerResult {
    private String code;
    private List<VipBrokerBean> brokerBeans;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<VipBrokerBean> getBrokerBeans() {
        return brokerBeans;
    }

    public void setBrokerBeans(List<VipBrokerBean> brokerBeans) {
        this.brokerBeans = brokerBeans;
    }
}
