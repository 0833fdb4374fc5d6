package com.garriro.warning.model

/**
 * Every field is required, and only _10010 can change after construction.
 */
data class WarningValueBean(

    val _10003: String, //Fetch Http url

    val _10007: String, //最新值

    val _10008: String, //标签位置

    var _10010: String, //条件跳转

    val _3103: String, //交易所代码

    val _6001: List<X6001> //通知规则
)
