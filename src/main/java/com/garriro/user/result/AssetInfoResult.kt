/*
 * Wraps a credit count in result or a BindErrorBean in error, and credit starts at 0.
 */
package com.garriro.user.result

import com.garriro.common.model.bean.BindErrorBean

class AssetInfoResult {

    var error: BindErrorBean? = null
    var result: ResultBean? = null

    class ResultBean {
        var credit: Long = 0
    }
}
