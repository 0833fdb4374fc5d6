/*
 * Holds the mobile number for a phone verification code request, and it stays null until assigned.
 */
package com.garriro.user.body

class MobileCodeBody {//手机验证码
    var mobile: String? = null
}
