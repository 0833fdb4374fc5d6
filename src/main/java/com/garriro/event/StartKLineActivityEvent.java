/*
 * Event carrying a ContractBean and a period string. Both fields stay mutable through setters, so
 * any code holding the same instance sees a later change to either value.
 */
package com.garriro.event;

import com.garriro.bean.ContractBean;

public class StartKLineActivityEvent {
    private ContractBean bean;
    private String period;

    public StartKLineActivityEvent(ContractBean bean, String period){
        this.bean = bean;
        this.period = period;
    }

    public ContractBean getBean() {
        return bean;
    }

    public void setBean(ContractBean bean) {
        this.bean = bean;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
