/*
 * Subscription reply that carries only an error message, null until assigned.
 */
package com.garriro.pcmonitor.pcbind.result

class SubscribeNotifyResult {

    var ErrorMsg: String? = null

}
