/*
 * Pairs a list of profit and loss beans with a start flag.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.ProfitLossBean;

import java.util.List;

public class ProfitLossResult {
    private List<ProfitLossBean> beans;
    /**
     * Stays false until setStart is called; isStart and setStart form a bean property named start.
     */
    private boolean isStart;

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public List<ProfitLossBean> getBeans() {
        return beans;
    }

    public void setBeans(List<ProfitLossBean> beans) {
        this.beans = beans;
    }
}
