/*
 * Wraps a MonitorPullBody with a topic, both set once by the constructor.
 */
package com.garriro.tbleader.model.body;

public class MonitorPullDataBody {

    private MonitorPullBody Data;
    private String Topic;

    public MonitorPullDataBody(MonitorPullBody data, String topic) {
        Data = data;
        Topic = topic;
    }

}
