/*
 * Holds one nullable StrategyContractBean and a nullable ErrMsg, and is marked Serializable.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.StrategyContractBean
import java.io.Serializable

class StrategyContractInfoResult : Serializable {

    var infoBean: StrategyContractBean? = null
    var ErrMsg: String? = null
}
