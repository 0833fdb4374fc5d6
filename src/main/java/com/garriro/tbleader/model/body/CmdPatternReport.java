/*
 * Pairs a PatternReportBody with a topic string; as in CmdMakePatternOrder the topic comes first
 * in the constructor, and getters and setters expose both fields.
 */
package com.garriro.tbleader.model.body;

public class CmdPatternReport {

    private String Topic;
    private PatternReportBody Data;

    public CmdPatternReport(String topic, PatternReportBody data) {
        Topic = topic;
        Data = data;
    }

    public PatternReportBody getData() {
        return Data;
    }

    public void setData(PatternReportBody data) {
        Data = data;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }
}
