/*
 * Password-reset body holding the password-change fields except the old password.
 */
package com.garriro.trade.body

class TBCResetPasswordBody (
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
)
