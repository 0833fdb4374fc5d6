/*
 * Carries a list of TicksBean items, the hash code of a request and two flags, updateAll and
 * isSeveralDays. Both flags default to false, and all four values are filled in only through the
 * setters.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TicksBean;

import java.util.List;

public class FiveTickResult {

    private List<TicksBean> ticks;
    private String hashCode; //发送请求的hashCode相同，证明是同一个请求的结果
    private boolean updateAll;
    private boolean isSeveralDays;

    public List<TicksBean> getTicks() {
        return ticks;
    }

    public void setTicks(List<TicksBean> ticks) {
        this.ticks = ticks;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public boolean isUpdateAll() {
        return updateAll;
    }

    public void setUpdateAll(boolean updateAll) {
        this.updateAll = updateAll;
    }

    public boolean isSeveralDays() {
        return isSeveralDays;
    }

    public void setSeveralDays(boolean severalDays) {
        isSeveralDays = severalDays;
    }
}
