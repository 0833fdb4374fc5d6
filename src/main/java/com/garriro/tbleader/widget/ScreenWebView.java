/*
 * A thin subclass of the Tencent X5 WebView whose constructors all funnel into the five-argument
 * form, passing a null map and false for its last two arguments when they are not given.
 */
package com.garriro.tbleader.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public class ScreenWebView extends WebView {

    public ScreenWebView(Context context) {
        this(context, null);
    }

    public ScreenWebView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ScreenWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, null, false);
    }

    public ScreenWebView(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> map, boolean b) {
        super(context, attrs, defStyleAttr, map, b);
    }


}
