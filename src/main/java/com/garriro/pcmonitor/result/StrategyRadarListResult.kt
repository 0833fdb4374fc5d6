/*
 * Holds ErrorMsg, Topic, a TbRadarBean list and an isOveride flag, and renders them as one text
 * line.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.TbRadarBean

class StrategyRadarListResult {
    var ErrorMsg: String? = null
    var Topic: String? = null
    var Datas: List<TbRadarBean>? = null
    var isOveride: Boolean = false
    /**
     * Null fields print as the word null. For example, ErrorMsg "x", null Topic, false flag and
     * null Datas give StrategyRadarListResult{ErrorMsg='x', Topic='null', IsOveride=false,
     * Datas=null}.
     */
    override fun toString(): String {
        return "StrategyRadarListResult{" +
                "ErrorMsg='" + ErrorMsg + '\''.toString() +
                ", Topic='" + Topic + '\''.toString() +
                ", IsOveride=" + isOveride +
                ", Datas=" + Datas +
                '}'.toString()
    }
}
