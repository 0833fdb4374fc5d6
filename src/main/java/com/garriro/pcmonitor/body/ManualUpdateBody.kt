/*
 * Carries an index, a Long hashCode, and long and short position counts, all zero when built with
 * the empty constructor.
 */
package com.garriro.pcmonitor.body

class ManualUpdateBody {
    var index = 0
    var hashCode: Long = 0
    var longPos = 0
    var shortPos = 0

    constructor() {}
    constructor(index: Int, hashCode: Long, longPos: Int, shortPos: Int) {
        this.index = index
        this.hashCode = hashCode
        this.longPos = longPos
        this.shortPos = shortPos
    }


}
