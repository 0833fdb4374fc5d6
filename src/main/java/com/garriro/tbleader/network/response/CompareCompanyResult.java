/*
 * Carries a list of CompareBean items with an isLong flag; the flag is false and the list null
 * until their setters are called.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.CompareBean;

import java.util.List;

public class CompareCompanyResult {

    private List<CompareBean> list;
    private boolean isLong;

    public List<CompareBean> getList() {
        return list;
    }

    public void setList(List<CompareBean> list) {
        this.list = list;
    }

    public boolean isLong() {
        return isLong;
    }

    public void setLong(boolean aLong) {
        isLong = aLong;
    }
}
