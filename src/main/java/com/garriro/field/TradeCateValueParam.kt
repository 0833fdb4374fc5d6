/*
 * Pairs a cate string with a func string in two mutable fields.
 */
package com.garriro.field

class TradeCateValueParam(cate: String, func: String) {
    var cate = ""
    var func = ""

    init {
        this.cate = cate
        this.func = func
    }
}
