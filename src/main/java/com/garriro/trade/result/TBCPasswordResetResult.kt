package com.garriro.trade.result

//修改密码2 返回类
data class TBCPasswordResetResult(
    val code: Int,
    val data: String,
    val error_msg: String,
    val error_no: Int,
    val msg: String
)
