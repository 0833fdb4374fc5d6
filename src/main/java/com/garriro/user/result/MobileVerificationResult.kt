/*
 * Holds a verification reply that can report failure in two ways, an error bean or error_no with
 * error_msg, alongside data and a result carrying mobile, biz_no and expire_in.
 */
package com.garriro.user.result

import com.garriro.common.model.bean.BindErrorBean

class MobileVerificationResult {

    var error: BindErrorBean? = null
    var data: String? = null
    /**
     * This is nullable, so null means no number was given, which is distinct from 0.
     */
    var error_no: Int? = null
    var error_msg: String? = null
    var result: ResultBean? = null

    class ResultBean {
        var mobile: String? = null
        var biz_no: String? = null
        /**
         * This starts at 0 when unset.
         */
        var expire_in: Int = 0

        /**
         * Prints biz_no first, then expire_in and mobile, which differs from the order the fields
         * are declared in.
         */
        override fun toString(): String {
            return "ResultBean{" +
                    "biz_no='" + biz_no + '\''.toString() +
                    ", expire_in=" + expire_in +
                    ", mobile='" + mobile + '\''.toString() +
                    '}'.toString()
        }
    }

}
