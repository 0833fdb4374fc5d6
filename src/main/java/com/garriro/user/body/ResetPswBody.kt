/*
 * Carries new_pwd, social and source for a forgotten-password reset, and source starts at 0.
 */
package com.garriro.user.body

class ResetPswBody {//忘记密码重置新密码
    var new_pwd: String? = null//新密码
    var social: String? = null
    var source: Int = 0
}
