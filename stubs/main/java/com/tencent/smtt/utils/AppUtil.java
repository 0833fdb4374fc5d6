// Stand-in for the X5 SDK class that the served tbssdk jar lacks: tells whether the process runs 64-bit.
package com.tencent.smtt.utils;

import android.os.Build;
import android.os.Process;

public final class AppUtil {
    private AppUtil() {
    }

    public static boolean is64BitImpl() {
        try {
            return Build.VERSION.SDK_INT >= 23 && Process.is64Bit();
        } catch (Throwable t) {
            return false;
        }
    }
}
