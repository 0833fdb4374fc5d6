package com.garriro.pcmonitor.bean

/**
 * One PC workspace as listed by "workspace.list" / "workspaceGroup.list": its name, its type flag
 * (WorkspacesManager.STRATEGY_*_TYPE), its open state text and the option strings that
 * "openCloseWorkspace" takes back (those containing "open" open it, "close" close it).
 * checked is the phone's own selection state.
 */
class WorkspacesBean {
    var name: String? = null
    var type: Int = 0
    var is_open: String = ""
    var option: List<String>? = null
    var isChecked: Boolean = false
}
