/*
 * Holds an error message and a topic as public fields, set together by its only constructor and
 * also reachable through accessors.
 */
package com.garriro.tbleader.network.response;

public class TBMonitorSyncResult {

    public String ErrorMsg;
    public String Topic;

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

    /**
     * The only constructor, so both values must be given at creation; null is stored without a
     * check.
     */
    public TBMonitorSyncResult(String errorMsg, String topic) {
        ErrorMsg = errorMsg;
        Topic = topic;
    }
}
