/*
 * Wraps a MonitorPullFilterBody with a topic, both fixed by the constructor, data argument first.
 */
package com.garriro.tbleader.model.body;

public class CmdFilterBody {

    private MonitorPullFilterBody Data;
    private String Topic;

    public CmdFilterBody(MonitorPullFilterBody data, String topic) {
        Data = data;
        Topic = topic;
    }
}
