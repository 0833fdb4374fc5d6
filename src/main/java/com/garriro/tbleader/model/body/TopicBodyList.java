/*
 * Pairs a topic string with an untyped list, set only through the constructor.
 */
package com.garriro.tbleader.model.body;

import java.util.ArrayList;

public class TopicBodyList {
    private String Topic;
    private ArrayList Data;

    public TopicBodyList(String topic, ArrayList data) {
        Topic = topic;
        Data = data;
    }
}
