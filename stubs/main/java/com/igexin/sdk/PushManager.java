// Stand-in for the push SDK (com.igexin.sdk): initialize() gives this install a client id (kept in
// SharedPreferences) and hands it, with the online state, to the app's GTIntentService (the one
// registered, or the one declared in the manifest). deliverTransmitMessage() hands it a message
// that a (stand-in) push server sends.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Process;

import com.igexin.sdk.message.GTTransmitMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "push_stand_in";

    private Class<? extends GTIntentService> mIntentService;
    private Context mContext;
    private String mClientId;
    private final List<String> mFeedback = new ArrayList<>();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        mIntentService = service;
    }

    public synchronized void initialize(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (mIntentService == null) {
            mIntentService = findIntentService(mContext);
        }
        SharedPreferences prefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        mClientId = prefs.getString("client_id", null);
        if (mClientId == null) {
            // The client id is made on the device as the 32 hex digits of a random UUID and then
            // reused from SharedPreferences, unlike the SDK, which receives its client id from the
            // push service.
            mClientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("client_id", mClientId).apply();
        }
        send(GTIntentService.TYPE_PID, Process.myPid());
        send(GTIntentService.TYPE_CLIENT_ID, mClientId);
        // Online is reported as true at once, with no connection made, whereas the SDK reports the
        // state only after it has connected.
        send(GTIntentService.TYPE_ONLINE, true);
    }

    public String getClientid(Context context) {
        return mClientId;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        synchronized (mFeedback) {
            // Feedback is only recorded in memory for getFeedback(), and nothing is sent; the SDK
            // reports it to the push service.
            mFeedback.add(taskId + "/" + messageId + "/" + actionId);
        }
        return mClientId != null;
    }

    /** Feedback sent so far, as "taskId/messageId/actionId". */
    public List<String> getFeedback() {
        synchronized (mFeedback) {
            return new ArrayList<>(mFeedback);
        }
    }

    /** Hands a transmitted message to the app's GTIntentService; false before initialize(). */
    public boolean deliverTransmitMessage(String taskId, String messageId, byte[] payload) {
        return send(GTIntentService.TYPE_TRANSMIT, new GTTransmitMessage(taskId, messageId, payload));
    }

    private boolean send(int type, Object value) {
        if (mContext == null || mIntentService == null) {
            return false;
        }
        Intent intent = new Intent(mContext, mIntentService).setAction(GTIntentService.ACTION_EVENT)
                .putExtra(GTIntentService.EXTRA_TYPE, type);
        if (value instanceof String) {
            intent.putExtra(GTIntentService.EXTRA_VALUE, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(GTIntentService.EXTRA_VALUE, (int) (Integer) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(GTIntentService.EXTRA_VALUE, (boolean) (Boolean) value);
        } else {
            intent.putExtra(GTIntentService.EXTRA_VALUE, (Serializable) value);
        }
        return mContext.startService(intent) != null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends GTIntentService> findIntentService(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services != null) {
                for (ServiceInfo s : info.services) {
                    try {
                        Class<?> cls = Class.forName(s.name);
                        if (GTIntentService.class.isAssignableFrom(cls)) {
                            return (Class<? extends GTIntentService>) cls;
                        }
                    } catch (ClassNotFoundException ignored) {
                        // a service of another part that is not built
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no package info: no intent service
        }
        return null;
    }
}
