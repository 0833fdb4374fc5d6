package com.garriro.pcmonitor.pcbind.result

import com.garriro.common.bean.CustomQuoteBean

/**
 *
 * @MESSAGE_NAME:接收到自定义行情订阅回调数据消息
 * @function 自定义行情数据的bean
 * @see CustomQuoteBean
 */
class TBCustomQuoteResult(
    var ErrorMsg: String,
    var Topic: String,
    var Data: List<CustomQuoteBean>
)
