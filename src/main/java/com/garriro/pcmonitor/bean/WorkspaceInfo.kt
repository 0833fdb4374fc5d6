package com.garriro.pcmonitor.bean

/**
 * A group of PC workspaces from "workspace.list": the group name and its workspaces.
 */
class WorkspaceInfo {
    var group: String? = null
    var workspaces: List<WorkspacesBean>? = null
}
