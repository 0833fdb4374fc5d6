package com.garriro.user.result

import com.garriro.common.model.bean.BindErrorBean

/**
 * Reply of POST /api/social/op/cacheduser (WeChat details kept for the account).
 */
class CachedUserResult {
    var error: BindErrorBean? = null
    var result: ResultBean? = null

    class ResultBean {
        var social: String? = null
    }
}
