/*
 * Subclasses the Tencent X5 SDK WebView. Each shorter constructor chains into the five-argument
 * one, which supplies -1 as the default style, a null map and private browsing off. loadUrl is
 * passed unchanged to the parent.
 */
package com.garriro.x5;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public class ScreenWebView extends WebView {

    public ScreenWebView(Context context) {
        this(context,null);
    }

    public ScreenWebView(Context context, AttributeSet attributeSet) {
        // -1 stands in for the default style when none is given.
        this(context,attributeSet, -1);
    }

    public ScreenWebView(Context context, AttributeSet attributeSet, int defaultViewStyle) {
        this(context, attributeSet, defaultViewStyle, null, false);
    }

    public ScreenWebView(Context context, AttributeSet attributeSet, int defaultViewStyle, Map<String, Object> map, boolean isPrivateBrowsingEnable) {
        super(context, attributeSet, defaultViewStyle, map, isPrivateBrowsingEnable);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
    }
}
