/*
 * Holds strategy JSON with its trading account, plus sets that drop duplicate codes and
 * categories.
 */
package com.garriro.cond.field

import com.garriro.field.CodeIdField
import com.garriro.field.TradingAccountIdField

import java.util.HashSet

class AddStrategyJson {
    var tid: TradingAccountIdField? = null
    val codeIds: HashSet<CodeIdField> = hashSetOf()
    var json = ""
    val cates: HashSet<String> = hashSetOf()
}
