package com.garriro.user.body

/**
 * Body of /a/user/pwd/reset: reset the password of the account of a phone number by SMS code.
 */
class PswResetBody {
    var biz_no: String? = null
    var code: String? = null
    var mobile: String? = null
    var new_pwd: String? = null
}
