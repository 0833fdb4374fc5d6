/*
 * Carries decoded radar ticks together with a page flag and error text.
 */
package com.garriro.option.field

import com.garriro.field.TickField

class DecodedRadarTickList(var ticks: List<TickField>) {
    var isPage = false
    var errorMsg: String? = null
}
