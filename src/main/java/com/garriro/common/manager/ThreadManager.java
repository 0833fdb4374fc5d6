package com.garriro.common.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Posts work to one of two threads by type: {@link #THREAD_BACKGROUND} (1) runs on a shared
 * background looper thread, {@link #THREAD_UI} (2) runs on the main thread.
 */
public class ThreadManager {
    public static final int THREAD_BACKGROUND = 1;
    public static final int THREAD_UI = 2;

    private static Handler sBackgroundHandler;
    private static Handler sUiHandler;

    public static synchronized void initialize() {
        if (sUiHandler == null) {
            sUiHandler = new Handler(Looper.getMainLooper());
        }
        if (sBackgroundHandler == null) {
            HandlerThread thread = new HandlerThread("tb-background");
            thread.start();
            sBackgroundHandler = new Handler(thread.getLooper());
        }
    }

    private static Handler handler(int type) {
        if (sUiHandler == null || sBackgroundHandler == null) {
            initialize();
        }
        return type == THREAD_UI ? sUiHandler : sBackgroundHandler;
    }

    public static void postRunnable(int type, Runnable runnable) {
        handler(type).post(runnable);
    }

    public static void postDelayed(int type, Runnable runnable, long delayMillis) {
        handler(type).postDelayed(runnable, delayMillis);
    }

    /** Removes the runnable from both threads' queues. */
    public static void removeRunnable(Runnable runnable) {
        handler(THREAD_UI).removeCallbacks(runnable);
        handler(THREAD_BACKGROUND).removeCallbacks(runnable);
    }
}
