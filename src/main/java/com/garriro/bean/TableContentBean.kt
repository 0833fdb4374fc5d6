/*
 * Holds one table cell: display text defaulting to "-", a numeric value, a type code and an
 * up/down limit string.
 */
package com.garriro.bean

class TableContentBean {
    var valueString = "-"
    var upDownLimit = ""
    var value = 0.0
    var type = 0

    constructor() {}
    constructor(valueString: String, value: Double, type: Int) {
        this.valueString = valueString
        this.value = value
        this.type = type
    }


}
