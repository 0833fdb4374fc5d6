/*
 * Wraps a nullable list of channels whose entries may also be null.
 */
package com.garriro.cond.bean

class TradeChannelList {
    var channels: List<TraderChannelBean?>? = null
}
