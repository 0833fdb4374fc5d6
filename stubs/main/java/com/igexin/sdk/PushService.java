// Stand-in for the push SDK (com.igexin.sdk): the push service the app starts and subclasses. The
// stand-in keeps no connection of its own; PushManager hands messages to the app's GTIntentService.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
