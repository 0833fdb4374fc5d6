/*
 * Wraps one ContractBean, required by the sole constructor and replaceable through setBean; no
 * null check is made.
 */
package com.garriro.tbleader.event;

import com.garriro.tbleader.model.pb.ContractBean;

public class OptionalSearchAddEvent {
    private ContractBean bean;

    public OptionalSearchAddEvent(ContractBean bean) {
        this.bean = bean;
    }

    public ContractBean getBean() {
        return bean;
    }

    public void setBean(ContractBean bean) {
        this.bean = bean;
    }
}
