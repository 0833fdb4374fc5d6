/*
 * Wraps a MonitorSyncBean list with an error message and a topic string; all three come in through
 * the constructor and may be replaced by setters.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.MonitorSyncBean;

import java.util.List;

/**
 * 监管成员列表同步信息数据
 */
public class MonitorSyncListResult {

    private String ErrorMsg;
    private String Topic;
    private List<MonitorSyncBean> Data;

    /**
     * As the sole constructor it removes Java's implicit no-argument one, so each instance needs
     * every value.
     */
    public MonitorSyncListResult(String errorMsg, String topic, List<MonitorSyncBean> data) {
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

    public List<MonitorSyncBean> getData() {
        return Data;
    }

    public void setData(List<MonitorSyncBean> data) {
        Data = data;
    }
}
