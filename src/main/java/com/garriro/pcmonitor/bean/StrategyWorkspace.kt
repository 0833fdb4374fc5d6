package com.garriro.pcmonitor.bean

/**
 * Wraps a list of workspace names given at construction, and the list can be replaced later.
 */
class StrategyWorkspace(var WorkspaceList: List<String>)
