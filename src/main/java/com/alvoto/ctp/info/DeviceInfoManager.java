package com.alvoto.ctp.info;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;

/**
 * Collects the terminal information that futures regulation asks a trading client to send with its
 * login ("穿透式监管" system info): system type, OS version, device model, device id and location,
 * joined with '@'. The record is written at the start of the caller's buffer, zero-padded and cut to
 * the buffer's length.
 *
 * The regulator's own collection library also encrypts the record for CTP_GetSystemInfo; that key is
 * the library vendor's and is not part of this project, so both calls write the same plain record.
 */
public class DeviceInfoManager {

    private DeviceInfoManager() {
    }

    /**
     * Fills buf with the record for a relay (cloud) login. Returns the number of record bytes
     * written, or -1 when there is no context or buffer.
     */
    public static int CTP_GetSystemInfo(Context context, byte[] buf) {
        return fill(context, buf);
    }

    /**
     * Fills buf with the record for a direct login. Returns the number of record bytes written, or
     * -1 when there is no context or buffer.
     */
    public static int CTP_GetSystemInfoUnAesEncode(Context context, byte[] buf) {
        return fill(context, buf);
    }

    private static int fill(Context context, byte[] buf) {
        if (context == null || buf == null) {
            return -1;
        }
        byte[] record = collect(context).getBytes(StandardCharsets.UTF_8);
        int len = Math.min(record.length, buf.length);
        java.util.Arrays.fill(buf, (byte) 0);
        System.arraycopy(record, 0, buf, 0, len);
        return len;
    }

    static String collect(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String location = "";
        try {
            location = LocationUtil.INSTANCE.getLocation(context);
        } catch (RuntimeException e) {
            Logger2.e("DeviceInfoManager", "location: " + e.getMessage());
        }
        return "Android@" + Build.VERSION.RELEASE + "@" + Build.MANUFACTURER + "@" + Build.MODEL
                + "@" + (androidId == null ? "" : androidId) + "@" + location;
    }
}
