/*
 * Carries decoded ticks, a page flag defaulting to false, and optional error text.
 */
package com.garriro.option.field

import com.garriro.field.TickField

/**
 *  解码完成的订阅的行情fieldList
 *
 */
class DecodedTickList(var ticks: List<TickField>) {
    var isPage = false
    var errorMsg: String? = null
}
