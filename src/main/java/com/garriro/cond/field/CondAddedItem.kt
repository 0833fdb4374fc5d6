/*
 * Describes an added condition by type and once flag, with optional parameters and a description.
 */
package com.garriro.cond.field

class CondAddedItem(var condType: String,
                         var once: Boolean) {
    var condParam: CondBaseParam? = null
    var desc: String = ""

    /**
     * The copy shares the same condParam object, so a change to it shows in both items.
     */
    fun shallowClone(): CondAddedItem {
        val ret = CondAddedItem(condType, once)
        ret.condParam = condParam
        ret.desc = desc
        return ret
    }
}
