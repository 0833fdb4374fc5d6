/*
 * Models the reply to a bound-phone change: a user and a list of binds, each with source, social
 * and bind_time, or a BindErrorBean error.
 */
package com.garriro.user.result

import com.garriro.common.model.bean.BindErrorBean

class ChangeBindPhoneResult {

    var error: BindErrorBean? = null
    var result: ResultBean? = null

    class ResultBean {
        var user: String? = null
        var binds: List<BindsBean>? = null

        class BindsBean {
            var source: Int = 0
            var social: String? = null
            /**
             * This is a non-null Long, so an unset time reads as 0.
             */
            var bind_time: Long = 0
        }
    }
}
