/*
 * Models a broker response with a type, a filter flag, an optional error holding a code and
 * message, and an optional result holding the broker list.
 */
package com.garriro.result

import com.garriro.common.model.bean.BrokerBean

class BrokerResult {

    var type: String = ""
    var isFilter = false
    var error: ErrorBean? = null
    var result: ResultBean? = null

    class ErrorBean {
        var code = 0
        var message: String? = null
    }

    class ResultBean {
        var brokers: List<BrokerBean>? = null
    }

}
