/*
 * Holds an opening condition as two TbTriggerBean lists, trigger and extra, stored and returned by
 * reference; both stay null until set, and there is no toString.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class TbOpenConditionBean {

    private List<TbTriggerBean> trigger;
    private List<TbTriggerBean> extra;

    public List<TbTriggerBean> getTrigger() {
        return trigger;
    }

    public void setTrigger(List<TbTriggerBean> trigger) {
        this.trigger = trigger;
    }

    public List<TbTriggerBean> getExtra() {
        return extra;
    }

    public void setExtra(List<TbTriggerBean> extra) {
        this.extra = extra;
    }
}
