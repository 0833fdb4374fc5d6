/*
 * Wraps a list of contract type beans for a plate list reply; the constructor stores the list
 * reference it is given, and there is no error or topic field.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.ContractTypeBean;

import java.util.List;

public class TbStockPlateListResult {
    private List<ContractTypeBean> plateBeanList;

    public List<ContractTypeBean> getPlateBeanList() {
        return plateBeanList;
    }

    public void setPlateBeanList(List<ContractTypeBean> plateBeanList) {
        this.plateBeanList = plateBeanList;
    }

    public TbStockPlateListResult(List<ContractTypeBean> plateBeanList) {
        this.plateBeanList = plateBeanList;
    }
}
