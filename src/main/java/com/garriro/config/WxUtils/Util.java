package com.garriro.config.WxUtils;

import android.graphics.Bitmap;

import com.garriro.common.util.FileUtils;

/**
 * Helpers for WeChat sharing.
 */
public class Util {
    private Util() {
    }

    /** A WeChat message thumbnail from the bitmap (FileUtils' square JPEG encoding). */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        return FileUtils.bmpToByteArray(bmp, needRecycle);
    }
}
