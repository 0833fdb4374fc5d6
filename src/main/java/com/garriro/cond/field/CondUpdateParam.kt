/*
 * Bundles a condition id, a type string and base parameters into one mutable holder.
 */
package com.garriro.cond.field

class CondUpdateParam(
    var condId: CondIdField, var condType: String, var condParam: CondBaseParam
)
