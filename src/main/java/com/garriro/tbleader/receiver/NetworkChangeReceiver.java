/*
 * Reacts to any broadcast by checking network availability through NetWorkUtils and passing the
 * result to the registered listener. The intent's contents are ignored, and with no listener set
 * the broadcast is dropped.
 */
package com.garriro.tbleader.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garriro.common.util.NetWorkUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private NetWorkStatusChangedListener iListener;

    /**
     * The system instantiates receivers declared in the manifest through this no-argument
     * constructor; in that case no listener is set.
     */
    public NetworkChangeReceiver() {
    }

    public void setNetWorkChangeListener(NetWorkStatusChangedListener listener) {
        iListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (iListener != null) {
            boolean isUsable = NetWorkUtils.isNetAvailable(context);
            iListener.onNetworkUsable(isUsable);
        }
    }
}
