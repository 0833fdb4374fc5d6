/*
 * Splits a reply into an error part and a result part. The result names a user and lists binds,
 * each with a social name, a bind time and a source number. The nested classes override toString,
 * so printing the result shows every bind.
 */
package com.garriro.common.model.response

import com.garriro.common.model.bean.BindErrorBean

public class BindSocialInfoResult {
    /**
     * error : {"Code":0,"Message":null}
     * result : {"user":"...","binds":[{"social":"wechat","bind_time":1573723475,"source":1}]}
     */

    var error: BindErrorBean? = null
    var result: ResultBean? = null

    class ResultBean {
        /**
         * binds : [{"social":"wechat","bind_time":1573723475,"source":1}]
         */

        var user: String? = null
        var binds: List<BindsBean>? = null

        override fun toString(): String {
            return "ResultBean{" +
                    "user='" + user + '\'' +
                    ", binds=" + binds +
                    '}'
        }

        class BindsBean {
            /**
             * social : wechat
             * bind_time : 1573723475
             * source : 1
             */

            var social: String? = null
            /**
             * bind_time and source default to 0 rather than null, so a missing value cannot be
             * told apart from a real zero. The sample 1573723475 still fits within Int.
             */
            var bind_time = 0
            var source = 0
            override fun toString(): String {
                return "BindsBean{" +
                        "social='" + social + '\'' +
                        ", bind_time=" + bind_time +
                        ", source=" + source +
                        '}'
            }
        }
    }
}
