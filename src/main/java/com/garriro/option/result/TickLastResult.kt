package com.garriro.option.result

import com.google.gson.annotations.SerializedName
import com.garriro.field.TickField

/**
 * Answer of q/quote/get_json_last?type=Tick: the last tick of each asked id. req echoes the
 * request: symbols[i] is the symbol of ids[i].
 */
class TickLastResult {
    var code: Int = 0
    var msg: String? = null
    var content: ContentDTO = ContentDTO()
    var req: ReqDTO = ReqDTO()

    class ContentDTO {
        var data: List<DataDTOX> = ArrayList()

        class DataDTOX {
            var symbol: String? = null
            /** Publication time in nanoseconds. */
            @SerializedName("pub_time")
            var pubTime: Long = 0
            var data: TickField? = null
        }
    }

    class ReqDTO {
        var symbols: List<String> = ArrayList()
        var ids: List<Any> = ArrayList()
    }
}
