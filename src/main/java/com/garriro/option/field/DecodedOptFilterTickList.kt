/*
 * Carries decoded ticks with their tick type, a page flag and error text.
 */
package com.garriro.option.field

import com.garriro.field.TickField

/**
 *  解码完成的订阅的行情fieldList
 *
 */
class DecodedOptFilterTickList(var ticks: List<TickField>,var tickType:Int) {
    var isPage = false
    var errorMsg: String? = null
}
