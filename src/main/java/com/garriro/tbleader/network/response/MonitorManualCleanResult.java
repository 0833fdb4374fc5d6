/*
 * Holds only an error message and a topic string, both set by the single two-argument constructor,
 * since Java then provides no no-argument one.
 */
package com.garriro.tbleader.network.response;

/**
 * 监管项手动清仓回调
 */
public class MonitorManualCleanResult {

    private String ErrorMsg;
    private String Topic;

    public MonitorManualCleanResult(String errorMsg, String topic) {
        ErrorMsg = errorMsg;
        Topic = topic;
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
}
