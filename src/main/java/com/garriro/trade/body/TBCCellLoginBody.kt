/*
 * Mobile-login request body; all three fields are strings defaulting to empty.
 */
package com.garriro.trade.body

class TBCCellLoginBody(
    /**
     * 手机号
     */
    var `2006`: String = "",
    /**
     * 验证码
     */
    var `2017`: String = "",
    /**
     * 系统类型
     */
    var `2021`: String = "",
)
