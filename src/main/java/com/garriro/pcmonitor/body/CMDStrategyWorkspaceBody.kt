/*
 * Pairs a strategy workspace payload with the topic it is sent under.
 */
package com.garriro.pcmonitor.body

import com.garriro.pcmonitor.bean.CMDStrategyWorkspace

class CMDStrategyWorkspaceBody(var Data: CMDStrategyWorkspace, var Topic: String)
