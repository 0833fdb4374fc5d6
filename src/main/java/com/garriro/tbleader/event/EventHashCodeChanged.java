/*
 * Wraps one MarketCodeBean, given at construction and replaceable through its setter; despite the
 * class name, no hash code string is stored here.
 */
package com.garriro.tbleader.event;

import com.garriro.tbleader.model.bean.MarketCodeBean;

public class EventHashCodeChanged {
    private MarketCodeBean codeBean;

    public EventHashCodeChanged(MarketCodeBean codeBean) {
        this.codeBean = codeBean;
    }

    public MarketCodeBean getCodeBean() {
        return codeBean;
    }

    public void setCodeBean(MarketCodeBean codeBean) {
        this.codeBean = codeBean;
    }
}
