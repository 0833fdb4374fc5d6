/*
 * Groups a closing condition into two TbTriggerBean lists, trigger and extra. Both are stored and
 * returned by reference without copying, so editing a returned list edits this bean's list, and
 * both stay null until set.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class TbCloseConditionBean {
    private List<TbTriggerBean> trigger;
    private List<TbTriggerBean> extra;

    @Override
    public String toString() {
        return "TbCloseConditionBean{" +
                "trigger=" + trigger +
                ", extra=" + extra +
                '}';
    }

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
