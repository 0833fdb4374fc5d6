// Stand-in for the futures account-opening SDK (com.cfmmc.app): the callback the app hands to the
// account-opening screen (kept per host; serializable to travel in the intent).
package com.cfmmc.app.cfmmckh.common;

import android.content.Context;

import java.io.Serializable;

public class MyCallback implements Serializable {
    private static MyCallback sInstance;
    private transient Context mContext;

    public static synchronized MyCallback getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MyCallback();
        }
        sInstance.mContext = context;
        return sInstance;
    }

    public Context getContext() {
        return mContext;
    }
}
