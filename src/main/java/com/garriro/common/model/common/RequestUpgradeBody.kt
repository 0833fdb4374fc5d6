/*
 * Pairs a method name with a nested parameter object. Both classes implement Serializable, so
 * ParamsBean must stay Serializable for an outer instance to serialize.
 */
package com.garriro.common.model.common

import java.io.Serializable

class RequestUpgradeBody: Serializable {

    /**
     * params : {"broker_id":1,"user":"...","product_id":2,"file_md5":"4F924924E13C9A8FAE7721ABF4687F14","file_date":1565254200,"version":"dfhvj","log":"1"}
     * method : request_upgrade
     */

    var params: ParamsBean? = null
    var method: String? = null

    class ParamsBean : Serializable  {
        /**
         * broker_id : 1
         * product_id : 2
         * file_md5 : 4F924924E13C9A8FAE7721ABF4687F14
         * file_date : 1565254200
         * version : dfhvj
         * log : 1
         */

        var broker_id: Int? = null
        var user: String? = null
        var product_id: Int? = null
        var file_md5: String? = null
        var file_date: Int? = null
        var version: String? = null
        /**
         * Unlike the other parameters, log is non-null and starts as the string "1", so it holds
         * that value unless overwritten.
         */
        var log = "1"
    }
}
