package com.garriro.warning.model

/**
 * The lists and _2100 default to null. The other fields default to empty or zero but still accept
 * null.
 */
class UpdateBody {

    var _10010: List<WarningValueConditionBean>? = null // 条件跳转

    var _2100: String? = null //合约代码

    var _6000: List<String>? = null //通知方式

    var _6001: List<X6001>? = null  //通知规则

    var _2018: String? = "" //2->有效; 0->无效

    var _3000: String? = ""  //Sim Fut Opt

    var _3002: String? = ""  //Sim Fut Opt

    var _3103: String? = "" //交易所代码

    var _10000: Long? = 0 //通知記錄id

    var _10001: Int? = 0 //触发次数

    var _10003: String? = "" //短信通知

    var _10006: String? = "" //修改时间

    var _10007: String? = "" //主图最新值

    var _10008: String? = "" //分组位置

    var _10009: String? = "" //副图最新值

}
