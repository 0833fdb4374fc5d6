/*
 * Carries a code, a message and optional user info. The code defaults to 0 and the message to an
 * empty string.
 */
package com.garriro.common.model.response

import com.garriro.common.model.bean.UserInfo

public class CheckTokenResult   {


    /**
     * Code : 201
     * ErrorMsg : 权限验证通过
     */
    var Code: Int = 0
    var ErrorMsg: String = ""

    var UserInfo: UserInfo? = null

}
