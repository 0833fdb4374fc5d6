/*
 * Holds a message, a topic, content text in two forms and a list of TbQuantMsgBean entries. Every
 * field is nullable.
 */
package com.garriro.common.model.response

import com.garriro.common.bean.TbQuantMsgBean

public class GeTuiNoticeResult {
    /**
     * ErrorMsg : 信息处理成功
     * Topic : listen
     * Data : []
     * Content : 系统升级
     * ContentEncode : 系统升级
     */

    var ErrorMsg: String? = null
    var Topic: String? = null
    var Content: String? = null
    var ContentEncode: String? = null
    var Data: List<TbQuantMsgBean>? = null

    /**
     * Prints all five fields in a different order from their declaration, with Data in the middle.
     */
    override fun toString(): String {
        return "GeTuiNoticeResult{" +
                "ErrorMsg='" + ErrorMsg + '\'' +
                ", Topic='" + Topic + '\'' +
                ", Data=" + Data +
                ", Content='" + Content + '\'' +
                ", ContentEncode='" + ContentEncode + '\'' +
                '}'
    }
}
