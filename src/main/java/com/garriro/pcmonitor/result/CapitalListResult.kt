package com.garriro.pcmonitor.result

import com.garriro.field.TbQuantCapitalBean

/**
 * 查询资金列表API结果
 * @see TbQuantCapitalBean
 * */
class CapitalListResult(
    var ErrorMsg: String,
    var Topic: String,
    var data: List<TbQuantCapitalBean>
)
