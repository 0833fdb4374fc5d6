/*
 * Immutable result whose constructor needs a non-null code, msg, Data and WarningListData list.
 */
package com.garriro.warning.result

data class WarningListResult(
    val code: Int,
    val data: Data,
    val datas: List<WarningListData>,
    val msg: String
)
