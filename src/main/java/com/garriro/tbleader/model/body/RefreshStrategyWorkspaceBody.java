/*
 * Wraps a RefreshStrategyWorkspace with a topic string; both are fixed at construction and no
 * accessor reads them afterwards.
 */
package com.garriro.tbleader.model.body;

import com.garriro.tbleader.model.bean.RefreshStrategyWorkspace;

public class RefreshStrategyWorkspaceBody {

    private RefreshStrategyWorkspace Data;
    private String Topic;

    public RefreshStrategyWorkspaceBody(RefreshStrategyWorkspace data, String topic) {
        Data = data;
        Topic = topic;
    }

}
