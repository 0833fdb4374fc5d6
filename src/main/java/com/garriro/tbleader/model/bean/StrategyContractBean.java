/*
 * Wraps an error message and a list of StrategyContractInfoBean entries, and is Serializable so it
 * can be passed whole.
 */
package com.garriro.tbleader.model.bean;

import java.io.Serializable;
import java.util.List;

public class StrategyContractBean implements Serializable {
    private String ErrMsg;
    /**
     * Stored and returned by reference with no copy, so changes to the returned list show up here.
     * The field is null until set.
     */
    private List<StrategyContractInfoBean> TradeuntList;

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public List<StrategyContractInfoBean> getTradeuntList() {
        return TradeuntList;
    }

    public void setTradeuntList(List<StrategyContractInfoBean> tradeuntList) {
        TradeuntList = tradeuntList;
    }
}
