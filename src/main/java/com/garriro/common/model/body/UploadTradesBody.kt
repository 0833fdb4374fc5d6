/*
 * Wraps a nullable list of traders, each with a broker id, trader name and balance.
 */
package com.garriro.common.model.body

class UploadTradesBody {
    var traders: List<TradeBody>? = null

    class TradeBody {
        var broker_id: Int = 0
        var trader: String? = null
        var balance: Double = 0.toDouble()
    }
}
