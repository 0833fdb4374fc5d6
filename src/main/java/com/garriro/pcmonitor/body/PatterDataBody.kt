/*
 * Holds nullable Pattern and Code strings, and toString prints both.
 */
package com.garriro.pcmonitor.body

class PatterDataBody {
    var Pattern: String? = null
    var Code: String? = null

    override fun toString(): String {
        return "PatterDataBody(Pattern=$Pattern, Code=$Code)"
    }

}
