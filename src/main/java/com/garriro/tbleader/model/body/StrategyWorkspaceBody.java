/*
 * Wraps a StrategyWorkspace with a topic string, both assigned once in the constructor with no
 * accessors.
 */
package com.garriro.tbleader.model.body;

import com.garriro.tbleader.model.bean.StrategyWorkspace;

public class StrategyWorkspaceBody {

    private StrategyWorkspace Data;
    private String Topic;

    public StrategyWorkspaceBody(StrategyWorkspace data, String topic) {
        Data = data;
        Topic = topic;
    }

}
