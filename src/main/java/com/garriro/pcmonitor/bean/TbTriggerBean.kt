/*
 * Holds one trigger condition: a condition type code, a flag, and the list of parameters it
 * checks, all printed together by toString.
 */
package com.garriro.pcmonitor.bean

class TbTriggerBean {

    var conditionType: Int = 0 //触发时间  0,订单成交  1  Taker确认  2 收到回报  3 取消委托

    override fun toString(): String {
        return "TbTriggerBean{" +
                "conditionType=" + conditionType +
                ", greate=" + isGreate +
                ", paramList=" + paramList +
                '}'
    }

    var isGreate: Boolean = false

    var paramList: List<TbTriggerParamBean>? = null

}
