/*
 * Groups an optional error message, topic and list of TbQuantMsgBean notifications, each null by
 * default.
 */
package com.garriro.common.model.result

import com.garriro.common.bean.TbQuantMsgBean

class TbQuantNotifyResult(
    var ErrorMsg: String? = null,
    var Topic: String? = null,
    var notifyList: List<TbQuantMsgBean>? = null
)
