/*
 * Pairs a topic string with one quant order body; there are no accessors.
 */
package com.garriro.tbleader.model.body;

public class TopicBodyOrder {
    private String Topic;
    private TbQuantOrderBody Data;

    public TopicBodyOrder(String topic, TbQuantOrderBody data) {
        Topic = topic;
        Data = data;
    }
}
