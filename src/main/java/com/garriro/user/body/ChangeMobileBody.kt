package com.garriro.user.body

/**
 * Body of /a/social/changemobile: bind a new phone number (checked by SMS code) to the account of a
 * WeChat account.
 */
class ChangeMobileBody {
    var biz_no: String? = null
    var code: String? = null
    var mobile: String? = null
    var social: String? = null
    var source: Int = 0
}
