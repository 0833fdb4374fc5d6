/*
 * Wraps a list of MonitorBean entries with an error message and a topic string; the constructor
 * sets all three and setters can swap them later.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.MonitorBean;

import java.util.List;

/**
 * 监管列表数据
 */
public class MonitorListResult {

    private String ErrorMsg;
    private String Topic;
    private List<MonitorBean> Data;

    /**
     * Declaring this constructor removes the implicit no-argument one, so callers must pass all
     * three values.
     */
    public MonitorListResult(String errorMsg, String topic, List<MonitorBean> data) {
        ErrorMsg = errorMsg;
        Topic = topic;
        Data = data;
    }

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

    public List<MonitorBean> getData() {
        return Data;
    }

    public void setData(List<MonitorBean> data) {
        Data = data;
    }
}
