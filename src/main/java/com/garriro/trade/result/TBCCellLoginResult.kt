/*
 * Immutable response record with the same five fields as TBCCellInfoResult.
 */
package com.garriro.trade.result

data class TBCCellLoginResult(
        val code: Int,
        val data: String,
        val error_msg: String,
        val error_no: Int,
        val msg: String
)
