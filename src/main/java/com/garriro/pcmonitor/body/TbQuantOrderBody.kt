/*
 * Holds the follow-up payload of an order-list message: the order list plus open and close rules
 * and conditions, each nullable and null until assigned.
 */
package com.garriro.pcmonitor.body

import com.garriro.pcmonitor.bean.TbCloseConditionBean
import com.garriro.pcmonitor.bean.TbCloseRuleBean
import com.garriro.pcmonitor.bean.TbOpenConditionBean
import com.garriro.pcmonitor.bean.TbOpenRuleBean
import com.garriro.pcmonitor.bean.TbOrderBean

/**
 * 获取委托列表的后续数据结构
 * */
class TbQuantOrderBody {
    var orderList: List<TbOrderBean>? = null
    var openRule:TbOpenRuleBean?=null
    var closeRule:TbCloseRuleBean?=null
    var openCondition:TbOpenConditionBean?=null
    var closeCondition:TbCloseConditionBean?=null
}
