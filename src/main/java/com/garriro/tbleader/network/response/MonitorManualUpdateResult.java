/*
 * Holds an error message and a topic string; the two-argument constructor, placed after the
 * accessors, is the only way to build one.
 */
package com.garriro.tbleader.network.response;

/**
 * 监管更新回调
 */
public class MonitorManualUpdateResult {

    private String ErrorMsg;
    private String Topic;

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

    public MonitorManualUpdateResult(String errorMsg, String topic) {
        ErrorMsg = errorMsg;
        Topic = topic;
    }
}
