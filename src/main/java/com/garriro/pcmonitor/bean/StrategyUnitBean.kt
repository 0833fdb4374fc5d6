/*
 * Groups strategy unit members under a numeric ID, a workspace name and a service identifier.
 */
package com.garriro.pcmonitor.bean

class StrategyUnitBean {
    var ID: Int = 0
    var unitMembers: List<StrategyUnitMember>? = null
    var WorkSpace: String = ""
    var ProgramTradeServiceID: String = ""
 }
