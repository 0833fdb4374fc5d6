/*
 * Pairs the request's code with the contracts answered for it. The list is stored and returned as
 * the same reference, so a change made through one holder shows in every other holder.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.pb.ContractBean;

import java.util.List;

/**
 * Contract properties answered for the trade screen's watchlist ("tradeOptional" request).
 */
public class TradeOptionalContractInfoResult {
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
