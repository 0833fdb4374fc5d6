package com.garriro.pcmonitor.bean

/**
 * A workspace folder from "workspaceGroup.list": its name (a path, levels joined by "\"), its
 * workspaces and its sub-folders. open and checked are the phone's own display state.
 */
class WorkspaceGroupInfo {
    var group: String? = null
    var workspaces: List<WorkspacesBean>? = null
    var childs: List<WorkspaceGroupInfo>? = null
    var isOpen: Boolean = false
    var isChecked: Boolean = false
}
