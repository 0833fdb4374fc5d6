package com.garriro.warning.model

/**
 * Every field is required, and only _10010 can change after construction.
 */
data class WarningValueBean(

    val `10003`: String, //Fetch Http url

    val `10007`: String, //最新值

    val `10008`: String, //标签位置

    var `10010`: String, //条件跳转

    val `3103`: String, //交易所代码

    val `6001`: List<X6001> //通知规则
)
