/*
 * Pairs the hava flag with an optional, nullable position row.
 */
package com.garriro.pcmonitor.bean

class HisPagePositionSummary {
    var hava: Boolean = false
    var data: HisPagePositionBean? = null
}
