/*
 * Holds one Int, `2202`, as the data of a WarningHistoryListResult.
 */
package com.garriro.warning.result

class HistoryData(
    val `2202`: Int
)
