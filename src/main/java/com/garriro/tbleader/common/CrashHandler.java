package com.garriro.tbleader.common;

import android.content.Context;
import android.util.Log;

import com.garriro.common.util.XLogger;

/**
 * Uncaught-exception handler set up at start: it logs the crash (file log through XLogger when
 * that is set up), lets the app close its activities through the callback, then hands the
 * exception on to the handler that was there before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";

    public interface Callback {
        void onExitApplication();
    }

    private static class Holder {
        static final CrashHandler INSTANCE = new CrashHandler();
    }

    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Callback mCallback;

    public static CrashHandler getInstance() {
        return Holder.INSTANCE;
    }

    public void init(Context context, Callback callback) {
        mCallback = callback;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        XLogger.e(TAG, "uncaught exception in " + thread.getName(), ex);
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        if (mCallback != null) {
            try {
                mCallback.onExitApplication();
            } catch (RuntimeException e) {
                Log.e(TAG, "exit after crash failed", e);
            }
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
