package com.garriro.common.model.response

/**
 * State of the push service posted on the RxBus by the notification receiver: 0 when the service
 * has started ("startCommand"), 1 when it was destroyed ("serviceDestroy").
 */
class GeTuiInfoResult(var status: Int) {
    override fun toString(): String {
        return "GeTuiInfoResult{status=$status}"
    }
}
