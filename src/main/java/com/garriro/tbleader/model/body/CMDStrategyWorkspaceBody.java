/*
 * Pairs a CMDStrategyWorkspace payload with a topic string; both are fixed by the constructor and
 * have no accessors.
 */
package com.garriro.tbleader.model.body;

import com.garriro.tbleader.model.bean.CMDStrategyWorkspace;

public class CMDStrategyWorkspaceBody {
    private CMDStrategyWorkspace Data;
    private String Topic;

    public CMDStrategyWorkspaceBody(CMDStrategyWorkspace data, String topic) {
        Data = data;
        Topic = topic;
    }
}
