/*
 * Pairs a RefreshTokenBean result with an ErrorBean, and either one may be null.
 */
package com.garriro.user.result

import com.garriro.network.model.ErrorBean
import com.garriro.user.bean.RefreshTokenBean

class RefreshTokenResult {

    var result: RefreshTokenBean? = null
    var error: ErrorBean? = null

}
