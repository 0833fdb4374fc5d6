/*
 * Every field starts null, and an item can hold child items of its own type, so items can form a
 * tree.
 */
package com.garriro.cond.body

class CondItemBody {
    var `8001`: String? = null
    var `8002`: String? = null
    var `8003`: CondParamBody? = null
    var `8004`: ArrayList<CondItemBody>? = null
}
