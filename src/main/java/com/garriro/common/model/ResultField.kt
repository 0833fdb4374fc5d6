/*
 * Holds an error message and numeric error code, defaulting to null and 0, with a readable
 * toString.
 */
package com.garriro.common.model

class ResultField {
    override fun toString(): String {
        return "ResultField{" + "errorMsg='" + errorMsg + '\'' + ", errorCode=" + errorCode + '}'
    }

    var errorMsg: String? = null
    var errorCode = 0
}
