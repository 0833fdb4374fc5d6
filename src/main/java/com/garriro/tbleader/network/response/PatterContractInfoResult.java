package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.pb.ContractBean;

import java.util.List;

/**
 * Contract information asked for under the "Patter" code: the whole list of contracts built from
 * the reply (possibly empty), tagged with that code.
 */
public class PatterContractInfoResult {
    private String code;
    private List<ContractBean> beans;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ContractBean> getBeans() {
        return beans;
    }

    public void setBeans(List<ContractBean> beans) {
        this.beans = beans;
    }
}
