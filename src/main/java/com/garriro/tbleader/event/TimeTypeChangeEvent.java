/*
 * Wraps one TimeTypeBean, fixed at construction; it has a getter but no setter.
 */
package com.garriro.tbleader.event;

import com.garriro.tbleader.model.bean.TimeTypeBean;

public class TimeTypeChangeEvent {
    private TimeTypeBean bean;
    public TimeTypeChangeEvent(TimeTypeBean bean) {
        this.bean = bean;
    }
    public TimeTypeBean getBean() {
        return bean;
    }
}
