/*
 * Holds ErrorMsg, Topic and a WorkspaceInfo list, all required non-null at construction.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.WorkspaceInfo

class TBWorkspaceResult(var ErrorMsg: String, var Topic: String, var Data: List<WorkspaceInfo>)
