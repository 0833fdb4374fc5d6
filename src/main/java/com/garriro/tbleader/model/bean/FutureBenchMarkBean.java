/*
 * Wraps an enabled flag and a list of per-account benchmark equity entries. toString prints the
 * list, which calls each FutureBenchMarkData.toString in turn.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

/**
 * 期货交易账户基准权益
 */

public class FutureBenchMarkBean {

    private boolean enabled;
    private List<FutureBenchMarkData> datas;

    @Override
    public String toString() {
        return "FutureBenchMarkBean{" +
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

    public List<FutureBenchMarkData> getDatas() {
        return datas;
    }

    public void setDatas(List<FutureBenchMarkData> datas) {
        this.datas = datas;
    }
}
