package com.garriro.warning.model

/**
 * Unlike UpdateBody, most scalars here are non-null with empty or zero defaults; only the lists
 * and codes are nullable.
 */
class WarningBody {

    var _10001: Int = 0 //触发次数

    var _10010: List<WarningValueConditionBean>? = null // 条件跳转

    var _10015: Int = 0 //1->实盘 0->模拟盘, 如果为1,需要去设置交易账号

    var _2100: String? = null //合约代码

    var _3103: String? = null //交易所代码

    var _3104: List<WarningContractBody>? = null

    var _6001: List<X6001>? = null  //通知规则

    var _10003: String = "" //短信通知

    var _10006: String = "" //修改时间

    var _10007: String = "" //主图最新值

    var _10008: String = "" //分组位置

    var _10009: String = "" //副图最新值
}
