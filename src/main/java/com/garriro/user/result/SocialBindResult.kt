package com.garriro.user.result

import com.garriro.common.model.bean.BindErrorBean
import com.garriro.common.model.response.BindSocialInfoResult

/**
 * Reply of /a/social/bind: the user's bindings after the WeChat account was bound.
 */
class SocialBindResult {
    var error: BindErrorBean? = null
    var result: BindSocialInfoResult.ResultBean? = null
}
