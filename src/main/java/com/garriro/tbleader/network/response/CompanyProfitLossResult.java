/*
 * Carries a list of ProfitLossBean items and an isStart flag, which defaults to false; the list is
 * null until setBeans runs.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.ProfitLossBean;

import java.util.List;

public class CompanyProfitLossResult {
    private List<ProfitLossBean> beans;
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
