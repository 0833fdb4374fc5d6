/*
 * Holds the index and strategy id for cancelling a plan order; toString quotes the strategy id.
 */
package com.garriro.common.model.body

class TbQuantCancelPlanOrderBody(var index: Int,var strategyId: String) {
    override fun toString(): String {
        return "TbQuantCancelPlanOrderBody{" +
                "index=" + index +
                ", strategyId='" + strategyId + '\''.toString() +
                '}'.toString()
    }

}
