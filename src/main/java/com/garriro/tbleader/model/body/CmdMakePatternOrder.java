/*
 * Wraps a PatternOrderBody with a topic string; the constructor takes the topic first, the reverse
 * of CmdClearBody and CmdFilterBody, and setters allow both to be replaced later.
 */
package com.garriro.tbleader.model.body;

public class CmdMakePatternOrder {

    private String Topic;
    private PatternOrderBody Data;

    public CmdMakePatternOrder(String topic, PatternOrderBody data) {
        Topic = topic;
        Data = data;
    }

    public PatternOrderBody getData() {
        return Data;
    }

    public void setData(PatternOrderBody data) {
        Data = data;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }
}
