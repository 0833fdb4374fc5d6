/*
 * Holds a nullable list of StrategyUnitInfoBean items and a nullable ErrMsg, and is marked
 * Serializable.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.StrategyUnitInfoBean
import java.io.Serializable

/**
 * 策略组件列表实体类，包含一个列表
 */

class StrategyUnitInfoListResult : Serializable {
    //策略组件列表
    var strategyUnitInfoBeans: List<StrategyUnitInfoBean>? = null
    /**
     * Starts null, like the list.
     */
    var ErrMsg: String? = null
}
