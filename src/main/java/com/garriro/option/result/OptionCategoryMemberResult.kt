/*
 * Holds a category tree response: a status code, a message, total and failed counts, and a root
 * node. That node's Nodes list holds further nodes of the same type, to any depth.
 */
package com.garriro.option.result

import java.io.Serializable

class OptionCategoryMemberResult : Serializable {

    var dataType: String? = null
    var code: Int? = null
    var msg: String? = null
    var totalCount: Int? = null
    var failedCount: Int? = null
    var content: OptNestedBean? = null

    /**
     * Because this is an inner class, each node keeps a reference to its enclosing result object.
     */
    inner class OptNestedBean : Serializable {
        var Code: String? = null
        var name: String? = null
        var cateexch: String? = null
        var Nodes: List<OptNestedBean>? = null

        override fun toString(): String {
            return "OptNestedBean{" +
                    ", Code='" + Code + '\''.toString() +
                    ", name='" + name + '\''.toString() +
                    ", Nodes=" + Nodes +
                    '}'.toString()
        }
    }
}
