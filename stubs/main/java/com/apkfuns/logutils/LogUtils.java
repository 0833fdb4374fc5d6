// Stand-in for LogUtils (com.apkfuns.logutils): logs to android.util.Log with the configured tag prefix.
package com.apkfuns.logutils;

import android.util.Log;

public final class LogUtils {
    private static final LogConfig CONFIG = new LogConfig();

    private LogUtils() {
    }

    public static LogConfig getLogConfig() {
        return CONFIG;
    }

    public static void d(Object msg) {
        if (CONFIG.allowLog) {
            Log.d(CONFIG.tagPrefix, String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        if (CONFIG.allowLog) {
            Log.e(CONFIG.tagPrefix, String.valueOf(msg));
        }
    }
}
