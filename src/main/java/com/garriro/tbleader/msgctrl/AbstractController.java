/*
 * Queues Messages on a Handler bound to the Looper of the constructing thread and later delivers
 * them to handleMessage, which by default just returns true.
 */
package com.garriro.tbleader.msgctrl;

import android.os.Handler;
import android.os.Message;

public abstract class AbstractController implements Handler.Callback {
    private Handler mHandler = new Handler(this);

    protected AbstractController() {

    }

    public void sendMessage(Message msg) {
        mHandler.sendMessage(msg);
    }

    @Override
    public boolean handleMessage(Message msg) {

        return true;
    }
}
