/*
 * Mutable holder for a verification step: `2021`, biz_no, expire_in and phone, all starting as
 * empty strings.
 */
package com.garriro.trade.result

class VerificationData {
    var `2021` = ""
    var biz_no = ""
    var expire_in = ""
    var phone : String = ""
}
