/*
 * Stores the constructor's RefreshStrategyWorkspace and topic in mutable Data and Topic
 * properties.
 */
package com.garriro.pcmonitor.body

import com.garriro.pcmonitor.bean.RefreshStrategyWorkspace

//刷新动态链接
class RefreshStrategyWorkspaceBody(data: RefreshStrategyWorkspace, topic: String) {
    var Data: RefreshStrategyWorkspace = data
    var Topic: String = topic
}
