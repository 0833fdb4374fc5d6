/*
 * Command error reply with an optional CmdErrorBean and an optional text message.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.CmdErrorBean

class CmdErrorMsgResult {
    var errorBean: CmdErrorBean? = null
    var errorMsg: String? = null
}
