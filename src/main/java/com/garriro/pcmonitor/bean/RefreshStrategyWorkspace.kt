/*
 * Wraps one mutable list of StrategyUnitBean under the name TradeUnitList.
 */
package com.garriro.pcmonitor.bean

class RefreshStrategyWorkspace(var TradeUnitList: MutableList<StrategyUnitBean>)
