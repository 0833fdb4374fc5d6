/*
 * Maps a trade notice response: a code, a message and one NoticeDataBean as its payload. Code is
 * held as a String rather than a number, so comparing it needs string equality; every field stays
 * null until its setter runs, as there is no constructor.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.NoticeDataBean;

public class TradeNoticeResult {
    /**
     * Code : 0
     * Msg : success
     * Data : {"ProductCode":"","RoleIdentify":"","Sort":0,"Description":"","Title":"","EndTime":"2019-01-21T15:00:00+08:00","AttachmentUrls":null,"URL":"","StartTime":"2019-01-01T00:00:00+08:00","Id":"","ResultURL":"/nw/upload/notice/2019-01-22/f94df2477e684cb8813ab2c6b888e873.jpg"}
     */

    private String Code;
    private String Msg;
    private NoticeDataBean Data;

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

    public NoticeDataBean getData() {
        return Data;
    }

    public void setData(NoticeDataBean Data) {
        this.Data = Data;
    }

}
