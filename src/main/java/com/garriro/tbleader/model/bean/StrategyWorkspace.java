/*
 * Wraps a list of workspace name strings, and can only be created by passing that list in.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class StrategyWorkspace {
    private List<String> WorkspaceList;

    public List<String> getWorkspaceList() {
        return WorkspaceList;
    }

    public void setWorkspaceList(List<String> workspaceList) {
        WorkspaceList = workspaceList;
    }

    /**
     * This is the only constructor, so there is no no-arg form. The list is stored by reference
     * and may be null.
     */
    public StrategyWorkspace(List<String> workspaceList) {
        WorkspaceList = workspaceList;
    }
}
