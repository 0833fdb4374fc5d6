/*
 * Mutable record with expire_in, an optional phone and biz_no, and a `2021` field.
 */
package com.garriro.trade.model.bean

class VerificationCodeBean {
    var expire_in = 0L
    var phone: String? = null
    var biz_no: String? = ""
    var `2021` = ""
}
