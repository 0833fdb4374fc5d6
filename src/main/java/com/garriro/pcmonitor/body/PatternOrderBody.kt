/*
 * Collects one pattern order's settings: name, author, volume, trade and history switches, term
 * and sample values, signal limits, parameters, and account and goods id lists.
 */
package com.garriro.pcmonitor.body

import com.garriro.pcmonitor.bean.PatterParamsBean

class PatternOrderBody {
    var Name: String? = null
    var Author: String? = null
    var Volume = 0

    /**
     * Every Boolean switch here starts false and every number starts at zero until assigned.
     */
    var EnableTradeRule = false
    var IgnoreHistory = false
    var EnableTrade = false
    var EnableDataSource = false
    var BaseTerm: Long = 0
    var TermNValue = 0
    var SampleValue = 0
    var SignalBeginBar = 0
    var SignalOpenTimes = 0
    var SignalOpenTimesIsMust = false
    /**
     * The three lists stay null rather than empty unless set, and toString then prints null for
     * them.
     */
    var ParamList: List<PatterParamsBean>? = null
    var Accounts: List<Long>? = null
    var GoodsIDs: List<Long>? = null

    /**
     * Prints every property in declaration order, and list fields appear through their own
     * toString.
     */
    override fun toString(): String {
        return ("PatternOrderBody(Name=" + Name + ", Author=" + Author + ", Volume=" + Volume
                + ", EnableTradeRule=" + EnableTradeRule + ", IgnoreHistory=" + IgnoreHistory
                + ", EnableTrade=" + EnableTrade + ", EnableDataSource=" + EnableDataSource
                + ", BaseTerm=" + BaseTerm + ", TermNValue=" + TermNValue + ", SampleValue="
                + SampleValue + ", SignalBeginBar=" + SignalBeginBar + ", SignalOpenTimes="
                + SignalOpenTimes + ", SignalOpenTimesIsMust=" + SignalOpenTimesIsMust
                + ", ParamList=" + ParamList + ", Accounts=" + Accounts + ", GoodsIDs="
                + GoodsIDs + ")")
    }
}
