/*
 * Pairs a strategy unit list with a command string. The setter can replace the list, while cmd
 * stays fixed.
 */
package com.garriro.pcmonitor.bean

class CMDStrategyWorkspace(workspaceList: List<StrategyUnitBean>, private val cmd: String) {
    private var TradeUnitList: List<StrategyUnitBean>
    fun getWorkspaceList(): List<StrategyUnitBean> {
        return TradeUnitList
    }

    fun setWorkspaceList(workspaceList: List<StrategyUnitBean>) {
        TradeUnitList = workspaceList
    }

    init {
        TradeUnitList = workspaceList
    }
}
