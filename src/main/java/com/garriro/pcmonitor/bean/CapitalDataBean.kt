package com.garriro.pcmonitor.bean

/**
 * Counts are Int and money values are Double; all default to zero, and userCode defaults to null.
 */
class CapitalDataBean {
    var userCode: String? = null//账户code
    var num // 仓位数量
            = 0
    var maxOpen //最多开仓数量
            = 0
    var usableCash //可用资金
            = 0.0
    var holder //持仓信息
            = 0
    var amount //总资产
            = 0.0
    var profitRatio //本金增值
            = 0.0
    var longPosition //多仓
            = 0
    var shortPosition //空仓
            = 0
}
