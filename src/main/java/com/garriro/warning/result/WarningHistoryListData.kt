/*
 * Mutable record of one history entry: an optional ContractBean, a title and nullable numbered
 * fields.
 */
package com.garriro.warning.result

import com.garriro.bean.ContractBean

class WarningHistoryListData {
    var contract:ContractBean? = null
    var `3002`:String? = ""
    var `10005`:Long? = 0
    var `10006`:String? = ""
    var title:String? = ""
    var `3000`:String? = ""
}
