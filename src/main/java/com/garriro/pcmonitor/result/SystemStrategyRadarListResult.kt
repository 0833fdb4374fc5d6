/*
 * Plain holder with nullable ErrorMsg and Topic texts and a nullable TbRadarBean list.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.TbRadarBean

class SystemStrategyRadarListResult {
    var ErrorMsg: String? = null
    var Topic: String? = null
    var data: List<TbRadarBean>? = null
}
