/*
 * Extends the push SDK's PushService only to log creation and destruction, and leaves all push
 * work to the superclass.
 */
package com.garriro.tbleader.service;

import com.igexin.sdk.PushService;
import com.garriro.tbleader.common.Logger;

public class GeTuiService extends PushService {
    private static final String TAG = "GeTui2>";
    @Override
    public void onCreate() {
        super.onCreate();
        Logger.i(TAG,"onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i(TAG,"onDestroy");
    }
}
