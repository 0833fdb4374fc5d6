/*
 * Reply model with two parts. error holds the user-centre error object. result names the user and
 * lists each privilege with its id, name and expire_time.
 */
package com.garriro.common.model.response

import com.garriro.common.model.bean.BindErrorBean

/**
 * Reply of a/privileges/soft: the paid privileges of the account.
 */
class AuthorizationResult {
    var error: BindErrorBean? = null
    var result: ResultBean? = null

    class ResultBean {
        var user: String? = null
        var privileges: List<PrivilegesBean>? = null

        class PrivilegesBean {
            var id: Int = 0
            var name: String? = null
            var expire_time: Long = 0
        }
    }
}
