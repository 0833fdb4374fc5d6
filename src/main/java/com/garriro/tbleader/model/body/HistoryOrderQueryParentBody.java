/*
 * Nests a HistoryOrderPageBody with a topic, so the deal bean sits two Data levels deep.
 */
package com.garriro.tbleader.model.body;

public class HistoryOrderQueryParentBody {
    private HistoryOrderPageBody Data;
    private String Topic;

    public HistoryOrderQueryParentBody(HistoryOrderPageBody data, String topic) {
        Data = data;
        Topic = topic;
    }
}
