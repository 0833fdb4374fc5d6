/*
 * Wraps a list of CompareBean items, the element type CompareCompanyResult also uses, without any
 * flag.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.CompareBean;

import java.util.List;

public class CompareContractResult {
    private List<CompareBean> list;

    public List<CompareBean> getList() {
        return list;
    }

    public void setList(List<CompareBean> list) {
        this.list = list;
    }
}
