package com.garriro.warning.model

/**
 * The lists and _2100 default to null. The other fields default to empty or zero but still accept
 * null.
 */
class UpdateBody {

    var `10010`: List<WarningValueConditionBean>? = null // 条件跳转

    var `2100`: String? = null //合约代码

    var `6000`: List<String>? = null //通知方式

    var `6001`: List<X6001>? = null  //通知规则

    var `2018`: String? = "" //2->有效; 0->无效

    var `3000`: String? = ""  //Sim Fut Opt

    var `3002`: String? = ""  //Sim Fut Opt

    var `3103`: String? = "" //交易所代码

    var `10000`: Long? = 0 //通知記錄id

    var `10001`: Int? = 0 //触发次数

    var `10003`: String? = "" //短信通知

    var `10006`: String? = "" //修改时间

    var `10007`: String? = "" //主图最新值

    var `10008`: String? = "" //分组位置

    var `10009`: String? = "" //副图最新值

}
