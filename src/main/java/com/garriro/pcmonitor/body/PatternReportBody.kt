/*
 * Holds nullable Pattern and Code strings plus an ID that defaults to zero.
 */
package com.garriro.pcmonitor.body

class PatternReportBody {
    var Pattern: String? = null
    var Code: String? = null
    var ID = 0
}
