/*
 * Immutable record holding the two string fields `2007` and `5014`.
 */
package com.garriro.trade.result

 data class Data(
    val `2007`: String,
    val `5014`: String
)
