/*
 * Combines a login result or BindErrorBean error with a source number and WXUserInfo. source
 * starts at 0, and the others start as null.
 */
package com.garriro.user.result

import com.garriro.common.model.bean.BindErrorBean
import com.garriro.user.bean.WxAndPhoneLoginBean
import com.garriro.user.model.WXUserInfo

class WxAndPhoneLoginResult {
    var error: BindErrorBean? = null
    var result: WxAndPhoneLoginBean? = null
    var source: Int = 0
    var wxInfo: WXUserInfo? = null
}
