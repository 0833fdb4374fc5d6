package com.garriro.warning.model

/**
 * Unlike UpdateBody, most scalars here are non-null with empty or zero defaults; only the lists
 * and codes are nullable.
 */
class WarningBody {

    var `10001`: Int = 0 //触发次数

    var `10010`: List<WarningValueConditionBean>? = null // 条件跳转

    var `10015`: Int = 0 //1->实盘 0->模拟盘, 如果为1,需要去设置交易账号

    var `2100`: String? = null //合约代码

    var `3103`: String? = null //交易所代码

    var `3104`: List<WarningContractBody>? = null

    var `6001`: List<X6001>? = null  //通知规则

    var `10003`: String = "" //短信通知

    var `10006`: String = "" //修改时间

    var `10007`: String = "" //主图最新值

    var `10008`: String = "" //分组位置

    var `10009`: String = "" //副图最新值
}
