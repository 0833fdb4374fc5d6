/*
 * Maps a trade monitor response with a code, a message and a list of records. Each record, the
 * nested DataBean, pairs an ID, user ID and update time string with a ControlMonitorBean for its
 * content. Everything is stored as given and nothing is parsed or checked, so the code and time
 * keep whatever text they were set to.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.ControlMonitorBean;

import java.util.List;

public class TradeMonitorResult {

    /**
     * Code : 0
     * Msg : success
     */

    private String Code;
    private String Msg;
    /**
     * Stays null until setData is called, since there is no constructor.
     */
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One element of Data; its accessors store and return each value unchanged.
     */
    public static class DataBean {

        private String ID;
        private ControlMonitorBean Content;
        private String UserId;
        private String UpdateTime;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public ControlMonitorBean getContent() {
            return Content;
        }

        public void setContent(ControlMonitorBean Content) {
            this.Content = Content;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

    }
}
