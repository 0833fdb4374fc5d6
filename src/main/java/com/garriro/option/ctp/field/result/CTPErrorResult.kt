package com.garriro.option.ctp.field.result

/**
 * An error answer of the trading front posted on RxBus: its code and message. Both keep their
 * defaults when the front sent no error detail.
 */
class CTPErrorResult {
    var errorCode: Int = 0
    var errorMsg: String? = null
}
