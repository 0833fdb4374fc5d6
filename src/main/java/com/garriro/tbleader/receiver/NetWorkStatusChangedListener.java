/*
 * Callback that reports whether the network is usable after a change.
 */
package com.garriro.tbleader.receiver;

public interface NetWorkStatusChangedListener {
    void onNetworkUsable(boolean isUsable);
}
