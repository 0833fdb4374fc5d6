/*
 * Verification-code request body whose three string fields all default to empty.
 */
package com.garriro.trade.body

class TBCMobileCodeBody(
    /**
     *手机号(修改注册手机号也用这个接口获取验证码,只是系统类型为7)
     */
    var `2006`: String = "",
    /**
     *系统类型
     */
    var `5000`: String = "",
    /**
     *账户Id
     */
    var `5002`: String = ""
)
