/*
 * Holds one Int, `2202`, which WarningListResult carries as its data field.
 */
package com.garriro.warning.result

data class Data(
    val `2202`: Int
)
