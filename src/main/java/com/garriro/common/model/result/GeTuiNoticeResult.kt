/*
 * Holds a notice's error message, topic, list of TbQuantMsgBean entries, content and encoded
 * content in private fields that have no getters or setters, so toString is the only way this
 * class exposes them.
 */
package com.garriro.common.model.result

import com.garriro.common.bean.TbQuantMsgBean

// Fields are filled by name from the JSON payload
class GeTuiNoticeResult {
    private var ErrorMsg: String? = null
    private var Topic: String? = null
    private var Data: List<TbQuantMsgBean>? = null
    private var Content: String? = null
    private var ContentEncode: String? = null

    /**
     * Null fields print as the text null, so a missing ErrorMsg shows as ErrorMsg='null'.
     */
    override fun toString(): String {
        return "GeTuiNoticeResult{" +
                "ErrorMsg='" + ErrorMsg + '\''.toString() +
                ", Topic='" + Topic + '\''.toString() +
                ", Data=" + Data +
                ", Content='" + Content + '\''.toString() +
                ", ContentEncode='" + ContentEncode + '\''.toString() +
                '}'.toString()
    }
}
