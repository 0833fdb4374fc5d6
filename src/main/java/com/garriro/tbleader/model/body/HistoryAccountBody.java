/*
 * Holds one HistoryAccountBean under the Data field, with a plain getter and setter and nothing
 * else.
 */
package com.garriro.tbleader.model.body;

import com.garriro.tbleader.model.bean.HistoryAccountBean;

public class HistoryAccountBody {

    private HistoryAccountBean Data;


    public HistoryAccountBean getData() {
        return Data;
    }

    public void setData(HistoryAccountBean Data) {
        this.Data = Data;
    }

}
