/*
 * Holds one open rule as a numeric type, a value and an offset, all zero by default.
 */
package com.garriro.pcmonitor.bean

class TbOpenRuleBean {
    var ruleType: Int = 0
    var value: Double = 0.0
    var offset: Int = 0

    override fun toString(): String {
        // Prints the three fields inside braces.
        return "TbOpenRuleBean{" +
                "ruleType=" + ruleType +
                ", value=" + value +
                ", offset=" + offset +
                '}'.toString()
    }
}
