package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.pb.ContractBean;

import java.util.List;

/**
 * Contract details asked for a profit-and-loss or compare list; requestType is the "type" tag the
 * request carried, so each screen takes only its own answers.
 */
public class ProfitLossContractResult {
    private List<ContractBean> data;
    private String requestType;

    public List<ContractBean> getData() {
        return data;
    }

    public void setData(List<ContractBean> data) {
        this.data = data;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
