/*
 * Wraps a list of OptionalTypeBean entries, which stays null until assigned.
 */
package com.garriro.common.model.pb

class TypeListResult {
    /**
     * nodes : [{"codeName":"Contract","hashCode":1,"codeExch":"25"}]
     */

    var nodes: List<OptionalTypeBean>? = null
}
