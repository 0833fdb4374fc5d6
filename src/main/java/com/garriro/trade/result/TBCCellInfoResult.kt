/*
 * Immutable response record with code, data, message and error number fields.
 */
package com.garriro.trade.result

data class TBCCellInfoResult(
        val code: Int,
        val `data`: String,
        val error_msg: String,
        val error_no: Int,
        val msg: String
)
