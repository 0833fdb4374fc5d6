/*
 * Wraps a MonitorPullClearBody with a topic; the constructor takes the data first.
 */
package com.garriro.tbleader.model.body;

public class CmdClearBody {
    private String Topic;
    private MonitorPullClearBody Data;

    public CmdClearBody(MonitorPullClearBody data, String topic) {
        Data = data;
        Topic = topic;
    }
}
