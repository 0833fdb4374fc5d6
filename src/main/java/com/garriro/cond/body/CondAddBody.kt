/*
 * Pairs a caller-supplied item list with three text fields; only one starts null.
 */
package com.garriro.cond.body

class CondAddBody(`8000`: ArrayList<CondItemBody>) {
    var `8127`: String? = null
    var `8000` = `8000`
    var `8305` = ""
    var `8015` = ""
}
