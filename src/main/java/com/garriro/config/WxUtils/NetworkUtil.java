package com.garriro.config.WxUtils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Calls of the WeChat web API (sns/oauth2/access_token, sns/oauth2/refresh_token, sns/userinfo).
 */
public class NetworkUtil {
    private NetworkUtil() {
    }

    /**
     * GETs the url off the main thread and sends the reply to the handler as message {@code what}
     * with the text under "result" in its data. The reply bytes are passed as ISO-8859-1 text, one
     * char a byte: the receiver decodes them as UTF-8. Nothing is sent when the call fails.
     */
    public static void sendWxAPI(final Handler handler, final String url, final int what) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    for (int n = in.read(buf); n > 0; n = in.read(buf)) {
                        out.write(buf, 0, n);
                    }
                    in.close();
                    Message msg = Message.obtain(handler, what);
                    Bundle data = new Bundle();
                    data.putString("result", new String(out.toByteArray(), StandardCharsets.ISO_8859_1));
                    msg.setData(data);
                    handler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }, "wx-api").start();
    }
}
