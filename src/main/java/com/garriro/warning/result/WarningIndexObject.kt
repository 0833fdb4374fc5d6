/*
 * Mutable fields of one index node; WarningIndexSubGroup.sortList orders these by sort, then by
 * node_name.
 */
package com.garriro.warning.result

class WarningIndexObject {
    var key: String = ""
    var node_name: String = ""
    var sort: Int = 0
    var node_desc:String? = null
    var oper_type: String = ""
    var has_node: Int = 0
    var is_multi: Int = 0
    var flag:Int = 0
}
