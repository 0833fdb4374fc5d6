/*
 * init keeps the application context when the given context has one, and otherwise keeps the
 * context itself. It also creates the main-thread handler early. postToUIDelayed builds that
 * handler on first use through uiHandler, so delayed posting works even if init was never called.
 */
package com.garriro.common.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the application context and a main-thread handler for delayed UI work.
 */
public class ThreadPoolManager {
    private static Context sContext;
    private static Handler sUiHandler;

    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        uiHandler();
    }

    /**
     * Synchronized so that concurrent first callers share one handler instead of each creating
     * their own.
     */
    private static synchronized Handler uiHandler() {
        if (sUiHandler == null) {
            sUiHandler = new Handler(Looper.getMainLooper());
        }
        return sUiHandler;
    }

    public static void postToUIDelayed(Runnable runnable, long delayMillis) {
        uiHandler().postDelayed(runnable, delayMillis);
    }
}
