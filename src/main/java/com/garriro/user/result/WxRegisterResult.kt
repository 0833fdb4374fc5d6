/*
 * Holds a registration response: an optional ResultBean with source, user and social values, or a
 * BindErrorBean error.
 */
package com.garriro.user.result

import com.garriro.common.model.bean.BindErrorBean

class WxRegisterResult {
    var result: ResultBean? = null
    var error: BindErrorBean? = null

    class ResultBean {
        var source = 0
        var user: String? = null
        var social: String? = null
    }
}
