package com.garriro.cond.body

/**
 * Body of q/indicator/code_prop/query: the contract codes whose properties are asked for.
 */
class CodePropBody {
    var list: List<String> = ArrayList()
}
