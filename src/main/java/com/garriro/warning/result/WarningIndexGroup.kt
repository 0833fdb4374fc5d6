/*
 * Groups WarningIndexSubGroup entries under one classify string, starting with an empty mutable
 * list.
 */
package com.garriro.warning.result

class WarningIndexGroup {
    var classify: String = ""
    var sub_list: MutableList<WarningIndexSubGroup> = mutableListOf()
}
