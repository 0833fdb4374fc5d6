package com.garriro.trade.model.bean

/**
 * _2200 is a String, so success means it equals "0", not the number 0.
 */
data class TBCAccountBeanResult(
       val `2200`: String,  //业务错误码,0 成功,非 0 失败,当响应中有`2200` 不为零时 DATA 为空数组
       val `2202`: Int,
       val `2203`: List<TBCAccountBean>,  //交易账号列表
)
