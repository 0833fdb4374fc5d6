/*
 * Nests a HistoryAccountBody with a topic, so the bean sits two Data levels deep.
 */
package com.garriro.tbleader.model.body;

public class HistoryAccountParentBody {

    private HistoryAccountBody Data;
    private String Topic;


    public HistoryAccountParentBody(HistoryAccountBody data, String topic) {
        Data = data;
        Topic = topic;

    }

}
