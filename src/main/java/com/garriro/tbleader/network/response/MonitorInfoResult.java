/*
 * Wraps one MonitorInfoBean with an error message and a topic string, all given to the constructor
 * and replaceable through setters.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.MonitorInfoBean;

/**
 * 监管列表信息数据
 */
public class MonitorInfoResult {

    private String ErrorMsg;
    private String Topic;
    private MonitorInfoBean Data;

    /**
     * The only constructor, so Java supplies no no-argument one and each instance needs all three
     * values.
     */
    public MonitorInfoResult(String errorMsg, String topic, MonitorInfoBean data) {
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

    public MonitorInfoBean getData() {
        return Data;
    }

    public void setData(MonitorInfoBean data) {
        Data = data;
    }
}
