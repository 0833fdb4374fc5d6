/*
 * Holds one row of position figures grouped by code type, with getters that apply display defaults
 * when read.
 */
package com.garriro.pcmonitor.bean

import android.text.TextUtils

class TbQuantPositionCodeTypeBean {
    var codeType: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            "-"
        } else {
            field
        }
    var netAbsLever = 0.0 //净杠杆
    var totalLever = 0.0 //总杠杆
    var leverWeight = 0.0 //占比
    var todayProfit = 0.0 //今日盈亏
    var profitRatio = 0.0 //盈亏比例，读取时换算为百分数
        get() = field * 100.0
    var todayProfitType = 0.0 //今日盈亏类型
    var todayProfitAccount = 0.0 //今日盈亏账户
    var amassProfit = 0.0 //累计盈亏
    var amassProfitType = 0.0 //累计盈亏类型
    var amassProfitAccount = 0.0 //累计盈亏账户
    var totalMarketValue = 0.0 //总市值
    var isSelected = false
}
