package com.garriro.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/**
 * Highlights search keywords in text.
 */
public class KeyWordUtil {

    /**
     * Colours every occurrence of keyword in text (ignoring case). Null text gives an empty span.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        String content = text == null ? "" : text;
        SpannableString s = new SpannableString(content);
        if (TextUtils.isEmpty(keyword)) {
            return s;
        }
        String lower = content.toLowerCase(Locale.ROOT);
        String key = keyword.toLowerCase(Locale.ROOT);
        int start = lower.indexOf(key);
        while (start >= 0) {
            s.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = lower.indexOf(key, start + key.length());
        }
        return s;
    }
}
