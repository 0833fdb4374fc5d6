/*
 * Stores the constructor's StrategyWorkspace and topic in mutable Data and Topic properties.
 */
package com.garriro.pcmonitor.body

import com.garriro.pcmonitor.bean.StrategyWorkspace

class StrategyWorkspaceBody(data: StrategyWorkspace, topic: String) {
    var Data: StrategyWorkspace = data
    var Topic: String = topic
}
