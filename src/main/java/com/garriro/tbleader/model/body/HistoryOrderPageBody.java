/*
 * Holds one HistoryQueryDealBean under the Data field, with a plain getter and setter and nothing
 * else.
 */
package com.garriro.tbleader.model.body;

import com.garriro.tbleader.model.bean.HistoryQueryDealBean;

public class HistoryOrderPageBody {

    private HistoryQueryDealBean Data;

    public HistoryQueryDealBean getData() {
        return Data;
    }

    public void setData(HistoryQueryDealBean data) {
        Data = data;
    }
}
