/*
 * Models a channel response with its source type, a broker id that defaults to zero and a nullable
 * channel list.
 */
package com.garriro.result

import com.garriro.bean.ChannelBean

class ChannelResult {
    var fromType: String = ""
    var brokerComdid = 0
    var result: ResultBean? = null

    class ResultBean {
        var channels: List<ChannelBean>? = null
    }

}
