/*
 * Wraps a list of TickBean values. The constructor and the setter keep the given list object
 * itself rather than a copy.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class AutoAddDecodedTickList {

    private List<TickBean> ticks;

    public AutoAddDecodedTickList(List<TickBean> ticks) {
        this.ticks = ticks;
    }

    public List<TickBean> getTicks() {
        return ticks;
    }

    public void setTicks(List<TickBean> ticks) {
        this.ticks = ticks;
    }
}
