/*
 * Holds a mobile number in result or a BindErrorBean in error, and both start as null.
 */
package com.garriro.user.result

import com.garriro.common.model.bean.BindErrorBean

class MobileResult {

    var error: BindErrorBean? = null
    var result: ResultBean? = null

    class ResultBean {
        var mobile: String? = null
    }

    /**
     * ResultBean has no toString of its own, so this prints its default class-and-hash form rather
     * than the mobile value.
     */
    override fun toString(): String {
        return "MobileResult{" +
                "error=" + error +
                ", result=" + result +
                '}'.toString()
    }
}
