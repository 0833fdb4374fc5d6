package com.garriro.trade.result

/**
 * Reply of a/external/traderstatus; only logged.
 */
data class TradeStatusResult(
    var code: Int,
    var msg: String?
)
