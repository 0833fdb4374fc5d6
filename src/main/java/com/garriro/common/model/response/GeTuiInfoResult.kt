package com.garriro.common.model.response

/**
 * State of the push service, posted on RxBus by the push receiver: 0 the service (re)started,
 * 1 it was destroyed.
 */
class GeTuiInfoResult(val status: Int)
