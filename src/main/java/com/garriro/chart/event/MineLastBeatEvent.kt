/*
 * Mutable holder of a length, a nullable hash, an add flag and a minute-line bean; JvmName sets
 * the Java accessors to getkLineBean and setkLineBean.
 */
package com.garriro.chart.event

import com.garriro.chart.bean.MinuteLineListBean

class MineLastBeatEvent() {
    var length:Int = 0
    var hashCode:Long? = null
    var isAdd = false
    @get:JvmName("getkLineBean")
    @set:JvmName("setkLineBean")
    var kLineBean: MinuteLineListBean? = null
}
