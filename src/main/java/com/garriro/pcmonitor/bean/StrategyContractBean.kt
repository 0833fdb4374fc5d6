/*
 * Holds a list of strategy contract rows and an error message.
 */
package com.garriro.pcmonitor.bean

import java.io.Serializable

class StrategyContractBean : Serializable {
    var ErrMsg: String? = null
    var TradeuntList: List<StrategyContractInfoBean>? = null
}
