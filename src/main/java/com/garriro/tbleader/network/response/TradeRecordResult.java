/*
 * Maps a trade record response: code, message and one RecordDataBean, plus a flag string. All
 * fields start null as there is no constructor.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.RecordDataBean;

public class TradeRecordResult {
    /**
     * Code : 0
     * Msg : success
     */

    private String Code;
    private String Msg;
    /**
     * Written only by setFlag, alongside the response values.
     */
    private String flag;
    private RecordDataBean Data;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public RecordDataBean getData() {
        return Data;
    }

    public void setData(RecordDataBean Data) {
        this.Data = Data;
    }

}
