/*
 * Pairs a nullable list of strategy units with one risk-management setting body.
 */
package com.garriro.pcmonitor.bean

import com.garriro.pcmonitor.body.StrategyTradeAutoBody

class RiskManageSettingBean {
    var TradeUnitList: MutableList<StrategyUnitBean>? = null
    var RiskManageSetting: StrategyTradeAutoBody? = null

}
