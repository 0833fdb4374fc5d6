package com.garriro.cond.bean

/**
 * All three fields are non-null and must be supplied when the object is built.
 */
class ErrorMsgField (
     var module: String, //错误来源
     var title: String, //单据标题
     var content: String //错误信息
)
