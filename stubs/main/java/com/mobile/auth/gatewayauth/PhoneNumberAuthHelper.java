// Stand-in for the one-key carrier login SDK (com.mobile.auth.gatewayauth). There is no carrier
// here: the environment check and the token come from settings (system properties
// "gatewayauth.available", default true, and "gatewayauth.token", default "stand-in-token"), so a
// stand-in server can accept the token. Results arrive on the main thread as JSON, as the SDK sends them.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    public static final String CODE_ENV_AVAILABLE = "600024";
    public static final String CODE_TOKEN_SUCCESS = "600000";
    public static final String CODE_ENV_UNAVAILABLE = "600008";

    private static PhoneNumberAuthHelper sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener mListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    public static String getToken() {
        return System.getProperty("gatewayauth.token", "stand-in-token");
    }

    private static boolean available() {
        return Boolean.parseBoolean(System.getProperty("gatewayauth.available", "true"));
    }

    /** Reports whether one-key login can run here (type 1: login, 2: number check). */
    public void checkEnvAvailable(int type) {
        if (available()) {
            report(true, result(CODE_ENV_AVAILABLE, "terminal supports authentication", null));
        } else {
            report(false, result(CODE_ENV_UNAVAILABLE, "no mobile network", null));
        }
    }

    /** Hands the login token to the listener. */
    public void getLoginToken(Context context, int timeout) {
        if (available()) {
            report(true, result(CODE_TOKEN_SUCCESS, "token obtained", getToken()));
        } else {
            report(false, result(CODE_ENV_UNAVAILABLE, "no mobile network", null));
        }
    }

    public void quitLoginPage() {
    }

    private void report(boolean success, String json) {
        final TokenResultListener listener = mListener;
        if (listener == null) {
            return;
        }
        mHandler.post(() -> {
            if (success) {
                listener.onTokenSuccess(json);
            } else {
                listener.onTokenFailed(json);
            }
        });
    }

    private static String result(String code, String msg, String token) {
        JSONObject o = new JSONObject();
        try {
            o.put("code", code);
            o.put("msg", msg);
            if (token != null) {
                o.put("token", token);
            }
        } catch (JSONException ignored) {
            // keys and values are plain strings
        }
        return o.toString();
    }
}
