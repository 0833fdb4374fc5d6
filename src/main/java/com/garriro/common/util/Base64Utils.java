/*
 * Decides whether the stored token may still be used: its second dot-separated segment is
 * Base64-decoded, parsed as JSON into an expiry, and compared with the clock.
 */
package com.garriro.common.util;

import android.text.TextUtils;

import com.garriro.common.model.bean.ShortTokenBean;

import java.util.Base64;

public class Base64Utils {

    /**
     * 判断short token 是否可用
     * @return true 可用 false 不可用
     */
    public static boolean shortTokenIsUsable(){
        String shorToken  = SharedPreferenceHelper.getString("shorToken");
        if (TextUtils.isEmpty(shorToken)) return false;
        // Keeps the text between the first and second dots, e.g. "a.b.c" gives "b".
        String payload = shorToken.substring(shorToken.indexOf(".")+1);
        payload = payload.substring(0,payload.indexOf("."));
        if (TextUtils.isEmpty(payload)) return false;
        ShortTokenBean shortTokenBean = JsonUtil.json2Object(analysisBase64String(payload),ShortTokenBean.class);
        // exp is in seconds, so it is scaled to milliseconds; more than one hour must remain for a
        // true result.
        long exp = shortTokenBean.getExp()*1000L;
        return exp - System.currentTimeMillis() > 60*60*1000;
    }


    /**
     * 对base64编码字串解码
     * @param base64 base64编码字串
     * @return 解码后的字串，解码失败时返回空串
     */
    public static String analysisBase64String(String base64) {
        byte[] bytes = null;
        try {
            Base64.Decoder decoder = Base64.getDecoder();
            bytes = decoder.decode(base64);
        } catch (Exception e) {
            Logger.e(e.getLocalizedMessage());
        }
        // Any decoding exception is logged and yields the empty string instead of propagating;
        // decoded bytes become text with the platform default charset.
        if (bytes != null) {
            return new String(bytes);
        } else {
            return "";
        }
    }
}
