/*
 * Nests a HistoryAccountQueryBody with a topic, so the query bean sits two Data levels deep.
 */
package com.garriro.tbleader.model.body;

public class HistoryAccountQueryParentBody {

    private HistoryAccountQueryBody Data;
    private String Topic;


    public HistoryAccountQueryParentBody(HistoryAccountQueryBody data, String topic) {
        Data = data;
        Topic = topic;
    }
}
