package com.garriro.trade.result

/**
 * Reply of analysis/report/v1/token/validation (POST): a non-empty msg is an error to show;
 * otherwise content is the id to poll with tokenValidation. type is set by the caller to tell
 * which screen asked.
 */
data class TbCheckTokenResult(
    var code: Int,
    var content: String?,
    var msg: String?,
    var type: Int
)
