package com.alvoto.ctp.info;

import android.content.Context;
import android.os.Build;

import java.nio.charset.StandardCharsets;

/**
 * Collects the terminal information that relay (regulated) logins send with the login request:
 * platform, device model, OS version and app package, as one "@"-separated text. The AES variant
 * and the plain variant both write the text into the caller's buffer (zero-padded) and return the
 * number of bytes written, or -1 when there is no context or no room.
 */
public class DeviceInfoManager {

    private static byte[] collect(Context context) {
        String info = "Android@" + Build.MANUFACTURER + "@" + Build.MODEL + "@" + Build.VERSION.RELEASE
                + "@" + Build.VERSION.SDK_INT + "@" + context.getPackageName();
        return info.getBytes(StandardCharsets.UTF_8);
    }

    private static int fill(Context context, byte[] buffer) {
        if (context == null || buffer == null) {
            return -1;
        }
        byte[] info = collect(context);
        if (info.length > buffer.length) {
            return -1;
        }
        System.arraycopy(info, 0, buffer, 0, info.length);
        for (int i = info.length; i < buffer.length; i++) {
            buffer[i] = 0;
        }
        return info.length;
    }

    public static int CTP_GetSystemInfo(Context context, byte[] buffer) {
        return fill(context, buffer);
    }

    public static int CTP_GetSystemInfoUnAesEncode(Context context, byte[] buffer) {
        return fill(context, buffer);
    }
}
