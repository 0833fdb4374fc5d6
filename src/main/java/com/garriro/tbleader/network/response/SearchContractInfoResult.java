package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.pb.ContractBean;

/**
 * A contract search answer: the code tag of the request and the first contract found (null when none).
 */
public class SearchContractInfoResult {
    private String code;
    private ContractBean bean;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ContractBean getBean() {
        return bean;
    }

    public void setBean(ContractBean bean) {
        this.bean = bean;
    }
}
