/*
 * Extends CondBaseParam with order volume, side, price settings, command, effectN and an optional
 * list of algorithm parameters.
 */
package com.garriro.cond.field

import java.util.LinkedList

open class CondWlParam : CondBaseParam() {
    var volume = 0L
    var side = "Unknown"
    var priceType = "u"
    var priceLength = 0.0
    var command = 0
    var effectN = 0
    var algos: MutableList<CondAlgoParam>? = null
    fun hasAlgos(): Boolean {
        return (algos != null && algos!!.isNotEmpty())
    }

    /**
     * Resets algos to null first, so a source with null or empty algos leaves algos null;
     * otherwise each entry is copied through its own copy4Create into a new list instead of
     * sharing the source objects.
     */
    fun copy4Create(right: CondWlParam) {
        super.copy4Create(right)
        volume = right.volume
        side = right.side
        priceType = right.priceType
        priceLength = right.priceLength
        command = right.command
        effectN = right.effectN
        algos = null
        if (!right.hasAlgos()) {
            return
        }
        val ls = LinkedList<CondAlgoParam>()
        right.algos!!.forEach {
            val dst = CondAlgoParam()
            dst.copy4Create(it)
            ls.add(dst)
        }
        algos = ls
    }
}
