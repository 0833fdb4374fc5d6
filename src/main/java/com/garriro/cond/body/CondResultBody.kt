/*
 * Holds a condition result as a flat object with no behavior and nineteen nullable string fields,
 * all starting as null, so every read must handle a field that was never filled.
 */
package com.garriro.cond.body

// Properties are named by numeric field ids.
class CondResultBody {
    var `4001`: String? = null
    var `5100`: String? = null
    var `5123`: String? = null
    var `5127`: String? = null
    var `5148`: String? = null
    var `5150`: String? = null
    var `5155`: String? = null
    var `5189`: String? = null
    var `5206`: String? = null
    var `8119`: String? = null
    var `8127`: String? = null
    var `8134`: String? = null
    var `8148`: String? = null
    var `8149`: String? = null
    var `8150`: String? = null
    var `8151`: String? = null
    var `8159`: String? = null
    var `8210`: String? = null
    var `8211`: String? = null
}
