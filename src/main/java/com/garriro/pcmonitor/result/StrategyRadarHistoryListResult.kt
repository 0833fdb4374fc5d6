/*
 * Plain holder with nullable ErrorMsg and Topic texts and a nullable list of TbRadarHistoryBean
 * items.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.TbRadarHistoryBean

class StrategyRadarHistoryListResult {
    var ErrorMsg: String? = null
    var Topic: String? = null
    var radarData: List<TbRadarHistoryBean>? = null
}
