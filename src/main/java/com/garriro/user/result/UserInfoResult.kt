/*
 * Holds a user info reply: a result with user, mobile and user_url, or a BindErrorBean error
 * instead.
 */
package com.garriro.user.result

import com.garriro.common.model.bean.BindErrorBean

class UserInfoResult {

    var error: BindErrorBean? = null
    var result: ResultBean? = null

    class ResultBean {
        var user: String? = null
        var mobile: String? = null
        var user_url: String? = null

        /**
         * Each value is wrapped in quotes, so a null value appears as 'null' inside quotes.
         */
        override fun toString(): String {
            return "ResultBean{" +
                    "user='" + user + '\''.toString() +
                    ", mobile='" + mobile + '\''.toString() +
                    ", user_url='" + user_url + '\''.toString() +
                    '}'.toString()
        }
    }

    /**
     * Prints result before error and nests ResultBean's own text, while a null result prints as
     * null.
     */
    override fun toString(): String {
        return "UserInfoResult{" +
                "result=" + result +
                ", error=" + error +
                '}'.toString()
    }
}
