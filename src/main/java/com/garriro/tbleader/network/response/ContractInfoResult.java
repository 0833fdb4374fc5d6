/*
 * Holds the answer to one contract query: the code the request carried, so a subscriber can match
 * the answer to its own request, and the contract decoded for it.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.pb.ContractBean;

/**
 * One contract's details answered for a requested code.
 */
public class ContractInfoResult {
    /**
     * The request's code, as given; nothing checks that it matches the contract held in bean.
     */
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
