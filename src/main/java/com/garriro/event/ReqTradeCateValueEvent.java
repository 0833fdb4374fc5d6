/*
 * Immutable event pairing a ContractBean with a func string; both are set once in the constructor
 * and only read afterwards.
 */
package com.garriro.event;

import com.garriro.bean.ContractBean;

public class ReqTradeCateValueEvent {
    private ContractBean bean;
    private String func;

    public ReqTradeCateValueEvent(ContractBean bean, String func){
        this.bean = bean;
        this.func = func;
    }

    public ContractBean getBean() {
        return bean;
    }

    public String getFunc() {
        return func;
    }
}
