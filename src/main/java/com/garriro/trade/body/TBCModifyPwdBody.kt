/*
 * Password-change request body carrying the new and old passwords, with every field defaulting to
 * empty.
 */
package com.garriro.trade.body

class TBCModifyPwdBody (
    /**
     * 交易系统id
     */
    var `5000`:String="",
    /**
     * 账户id
     */
    var `5002`: String="",
    /**
     * 券商登录密码
     */
    var `5003`: String = "",
    /**
     * 券商登录旧密码
     */
    var `5023`: String = "",
)
