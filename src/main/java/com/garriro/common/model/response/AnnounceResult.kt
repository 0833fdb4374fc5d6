/*
 * Holds a message, a topic name and a list of AnnounceBean entries.
 */
package com.garriro.common.model.response

import com.garriro.common.model.bean.AnnounceBean

public class AnnounceResult {
    /**
     * beans : [{"user":"...","message":"...","title":"公告信息:","#seqId":1575877224}]
     * errorMsg : 信息处理成功
     * topic : announce
     */

    var errorMsg: String? = null
    var topic: String? = null
    var beans: List<AnnounceBean>? = null
    /**
     * Prints beans first even though it is declared last. The list appears through its own
     * toString.
     */
    override fun toString(): String {
        return "AnnounceResult{" +
                "beans=" + beans +
                ", errorMsg='" + errorMsg + '\'' +
                ", topic='" + topic + '\'' +
                '}'
    }
}
