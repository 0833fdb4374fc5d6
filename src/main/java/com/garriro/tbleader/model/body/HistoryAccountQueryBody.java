/*
 * Holds one HistoryQueryBean under the Data field, with a plain getter and setter and nothing
 * else.
 */
package com.garriro.tbleader.model.body;

import com.garriro.tbleader.model.bean.HistoryQueryBean;

public class HistoryAccountQueryBody {
    private HistoryQueryBean Data;


    public HistoryQueryBean getData() {
        return Data;
    }

    public void setData(HistoryQueryBean Data) {
        this.Data = Data;
    }

}
