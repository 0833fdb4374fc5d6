/*
 * Mutable holder that lets a callee hand back one untyped result through obj.
 */
package com.garriro.field

class OutParam {
    var obj: Any? = null
}
