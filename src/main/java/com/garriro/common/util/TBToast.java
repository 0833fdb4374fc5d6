package com.garriro.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * App-wide toasts, initialised once with the application context.
 * show/showLong must be called on the main thread; showInNotUI may be called from any thread.
 */
public class TBToast {
    private static Context sContext;
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void show(CharSequence msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showInNotUI(CharSequence msg) {
        sMainHandler.post(() -> show(msg));
    }

    private static void show(CharSequence msg, int duration) {
        if (sContext == null) {
            return;
        }
        Toast.makeText(sContext, msg, duration).show();
    }
}
