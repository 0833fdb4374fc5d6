/*
 * Groups a LoginBean, userAccount, WXUserInfo and an ErrorBean, and every field is nullable, so
 * callers check each one.
 */
package com.garriro.user.model

import com.garriro.network.model.ErrorBean

class LoginResult {
    var result: LoginBean? = null
    var userAccount: String? = null
    var userInfo: WXUserInfo? = null
    var error: ErrorBean? = null

}
