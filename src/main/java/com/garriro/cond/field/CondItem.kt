/*
 * Holds one condition entry: its id, type, parameters, status, order volume, side, order style,
 * comb code and grid summary. It also maps the side and comb codes to Chinese display labels.
 */
package com.garriro.cond.field

import androidx.annotation.Keep

@Keep
class CondItem{
    var condId: CondIdField? = null
    var condType = ""
    var condParam: CondBaseParam? = null
    var status: CondStatusField? = null
    var volume: Long = 0
    var side = ""
    var ordStyle = ""
    var comb: String? = null
    var winLossDesc: String? = null
    var gridSummary: GridSummaryField? = null
    var trigFirstCond = false

    /**
     * Only the holder is new. condId, condParam, status and gridSummary are the same objects as
     * the original's, so mutating one of them through the clone also changes the original.
     * Reassigning a field on the clone does not.
     */
    fun shallowClone(): CondItem{
        val clone = CondItem()
        clone.condId = this.condId
        clone.condType = this.condType
        clone.condParam = this.condParam
        clone.status = this.status
        clone.volume = this.volume
        clone.side = this.side
        clone.ordStyle = this.ordStyle
        clone.comb = this.comb
        clone.winLossDesc = this.winLossDesc
        clone.gridSummary = this.gridSummary
        clone.trigFirstCond = this.trigFirstCond
        return clone
    }

    fun getSideStr(): String{
        return if(side == "Sell") "卖" else "买"
    }

    fun getSideDesc(): String{
        return if(side == "Sell") "卖出" else "买入"
    }

    fun getCombStr(): String{
        // comb is nullable; null and any unmatched code fall through to the close label, and
        // "AutoOpenClose" maps to the auto label.
        return when(comb){
            "AutoOpenClose" -> "自动"
            "CloseToday" -> "平今"
            "CloseYesterday" -> "平昨"
            "Open" -> "开"
            else -> "平"
        }
    }
}
