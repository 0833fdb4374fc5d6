/*
 * Callback reporting whether the network is usable.
 */
package com.garriro.common.receiver

interface NetWorkStatusChangedListener {
    fun onNetworkUsable(isUsable: Boolean)
}
