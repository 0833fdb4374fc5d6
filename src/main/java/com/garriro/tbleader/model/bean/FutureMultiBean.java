/*
 * Wraps an enabled flag and a list of FutureMultiData entries, each pairing an account with a
 * multiplier as in the sample; the list stays null until set.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class FutureMultiBean {

    /**
     * enabled : true
     * datas : [{"acc":{...},"multi":10}]
     */

    private boolean enabled;
    private List<FutureMultiData> datas;

    @Override
    public String toString() {
        return "FutureMultiBean{" +
                "enabled=" + enabled +
                ", datas=" + datas +
                '}';
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<FutureMultiData> getDatas() {
        return datas;
    }

    public void setDatas(List<FutureMultiData> datas) {
        this.datas = datas;
    }


}
