/*
 * Holds ErrorMsg, Topic and a WorkspaceGroupInfo list, all required non-null at construction.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.WorkspaceGroupInfo

class TBWorkspaceGroupResult(var ErrorMsg: String, var Topic: String, var Data: List<WorkspaceGroupInfo>)
