// Stand-in for the X5 SDK class that the served tbssdk jar lacks: the dynamic X5-core installer.
// No core can be downloaded here (no network), so an install reports failure and the web views
// stay on the system WebView.
package com.tencent.smtt.sdk.core.dynamicinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.smtt.sdk.ProgressListener;

import java.util.ArrayList;
import java.util.List;

public class DynamicInstallManager {
    private final Context mContext;
    private final List<ProgressListener> mListeners = new ArrayList<>();

    public DynamicInstallManager(Context context) {
        mContext = context;
    }

    public void registerListener(ProgressListener listener) {
        mListeners.add(listener);
    }

    public void unregisterListener(ProgressListener listener) {
        mListeners.remove(listener);
    }

    public void startInstall() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ProgressListener listener : new ArrayList<>(mListeners)) {
                listener.onFailed(ProgressListener.INIT_URL_EMPTY, "X5 core not available; system WebView in use");
            }
        });
    }
}
