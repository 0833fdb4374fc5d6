package com.garriro.common.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The compressed text form of JSON used by the PC link and the stored PC watchlist: the UTF-8
 * text gzipped, then Base64 encoded.
 */
public class JsonCompressionUtil {

    /** Compresses text into the Base64-of-gzip form. Empty input gives "". */
    public static String compressJsonToString(String json) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(json.getBytes(StandardCharsets.UTF_8));
            gzip.close();
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reverses compressJsonToString. Empty input gives ""; input that is not gzip is printed and
     * also gives "".
     */
    public static String analysisData(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            byte[] gz = Base64.decode(data, Base64.NO_PADDING);
            GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(gz));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[256];
            int n;
            while ((n = gzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            gzip.close();
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
