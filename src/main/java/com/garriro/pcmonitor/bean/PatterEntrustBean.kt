/*
 * Gson target with a PatternOrder header and a Data list of PatterEntrustDataBean rows, both left
 * null when absent.
 */
package com.garriro.pcmonitor.bean

import com.google.gson.annotations.SerializedName

/**
 * @name PatterEntrustBean
 * @package com.garriro.pcmonitor.bean
 * @Function 算法委托回报
 */
class PatterEntrustBean {
    var PatternOrder: PatternOrderBean? = null
    var Data: List<PatterEntrustDataBean>? = null

    class PatternOrderBean {
        /**
         * The JSON key Code maps to codeX, while pattern uses its own name as the key.
         */
        @SerializedName("Code")
        var codeX: String? = null
        var pattern: String? = null
    }

}
