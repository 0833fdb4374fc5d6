/*
 * Carries a Long index with a list of Long hash codes, and toString prints both.
 */
package com.garriro.pcmonitor.body

class MarginRateBody(var index: Long, var hashCodes: List<Long>) {
    override fun toString(): String {
        return "MarginRateBody{" +
                "index=" + index +
                ", hashCodes=" + hashCodes +
                '}'
    }

}
