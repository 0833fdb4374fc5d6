/*
 * Pairs an error message with one HistoryTradeResultBean; both start null and are set
 * independently, so a caller may receive either, both or neither.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.HistoryTradeResultBean;

public class HistoryDealInfoResult {
    private String ErrorMsg;
    private HistoryTradeResultBean tradeBean;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public HistoryTradeResultBean getTradeBean() {
        return tradeBean;
    }

    public void setTradeBean(HistoryTradeResultBean tradeBean) {
        this.tradeBean = tradeBean;
    }
}
