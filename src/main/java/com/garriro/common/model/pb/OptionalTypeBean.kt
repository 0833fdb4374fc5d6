/*
 * Holds one type entry: a code name, a numeric hashCode value and an exchange code kept as a
 * string.
 */
package com.garriro.common.model.pb

class OptionalTypeBean {
    /**
     * codeName : Contract
     * hashCode : 1
     * codeExch : 25
     */

    var codeName: String? = null
    var hashCode: Long? = null
    var codeExch: String? = null
}
