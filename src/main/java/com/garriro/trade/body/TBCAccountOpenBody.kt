/*
 * Account-opening request body whose digit-named properties need backticks in Kotlin; each one is
 * a constructor parameter with a default, so callers can pass any subset by name.
 */
package com.garriro.trade.body

class TBCAccountOpenBody(
    /**
     * 手机号(必填)
     */
    var `2006`:String="",
    /**
     * 身份证(必填)
     */
    var `2017`: String="",
    /**
     * 邮箱
     */
    var `2100`: String? = "",
    /**
     * 开户状态
     */
    var `2101`: Int? = null,
    /**
     * 客户类型
     */
    var `2102`: Int? = null,
    /**
     * 账户Id
     */
    var `5002`: String="",
    /**
     * 信息key
     */
    var `5003`: String = "",
    /**
     * 系统类型
     */
    var `5020`: Int? = null,
    /**
     * 真实账户Id
     */
    var `5022`: String="",
    /**
     * 开户流程id(修改的时候需要,真实账户用来建立数据)
     */
    var `2021`: String? = "",
)
