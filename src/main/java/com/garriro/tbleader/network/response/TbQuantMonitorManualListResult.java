/*
 * Carries a reply listing manual monitor entries, with its error text and subscription topic.
 * Unlike the sibling result classes its fields are private, so callers go through the getters and
 * setters; the single constructor takes all three values, any of which may be null.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.MonitorManualBean;

import java.util.List;

public class TbQuantMonitorManualListResult {

    private String ErrorMsg;        //（响应的错误信息）
    private String Topic;           //（响应订阅名字）
    private List<MonitorManualBean> Data;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }

    public List<MonitorManualBean> getData() {
        return Data;
    }

    public void setData(List<MonitorManualBean> data) {
        Data = data;
    }

    public TbQuantMonitorManualListResult(String errorMsg, String topic, List<MonitorManualBean> data) {
        ErrorMsg = errorMsg;
        Topic = topic;
        Data = data;
    }
}
