/*
 * Wraps an error message, a topic and a MarginRateBean list, all declared non-null, and renders
 * them as readable text.
 */
package com.garriro.pcmonitor.result

import com.garriro.field.MarginRateBean

class MarginRateResult (var ErrorMsg: String, var Topic: String, var Data: List<MarginRateBean>) {

    /**
     * Produces text such as MarginRateResult{ErrorMsg='e', Topic='t', Data=[...]}.
     */
    override fun toString(): String {
        return "MarginRateResult{" +
                "ErrorMsg='" + ErrorMsg + '\''.toString() +
                ", Topic='" + Topic + '\''.toString() +
                ", Data=" + Data +
                '}'.toString()
    }
}
