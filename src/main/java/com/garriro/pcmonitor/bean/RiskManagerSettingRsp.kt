/*
 * Carries a reply with an error message and a risk-management setting body; both stay null until
 * set, as the JSON sample shows.
 */
package com.garriro.pcmonitor.bean

import com.garriro.pcmonitor.body.StrategyTradeAutoBody

class RiskManagerSettingRsp {

    /**
     * RiskManageSetting : {"DynamicLossLimit":41,"PositionLossLimit":20,"Exposure":30,"BuckleRelative":50,"DailyLossLimit":30,"BuckleDisplay":1,"NetPosition":50,"BuckleAbsolute":1,"DailyProfitLimit":20,"MaxLots":3}
     * ErrMsg : msg
     */
    var ErrMsg: String? = null
    var RiskManageSetting: StrategyTradeAutoBody? = null
}
