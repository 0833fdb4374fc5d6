package com.garriro.x5.util;

import android.app.Activity;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.garriro.x5.AppJsInterface;

/**
 * Common settings and life-cycle calls of the app's web views (home H5 page, information pages,
 * official pages). The app's JS bridge (AppJsInterface) is exposed to the pages as
 * window.tbH5CallApp (its "call(cmd, metadata, cb, router)"); the pages answer through their own
 * window.appCallTbH5.
 */
public class WebViewSetting {
    /** Name under which pages reach AppJsInterface. */
    public static final String JS_INTERFACE_NAME = "tbH5CallApp";

    private WebViewSetting() {
    }

    /**
     * JavaScript and DOM storage on, pages fit the screen, no zoom, mixed content blocked (secure
     * pages load no resources over plain HTTP).
     */
    public static void appDefaultSetting(WebView webView, Activity activity) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /** The default settings, and the JS bridge as window.tbH5CallApp. */
    public static void appDefaultSetting(WebView webView, Activity activity, AppJsInterface jsInterface) {
        appDefaultSetting(webView, activity);
        if (webView != null && jsInterface != null) {
            webView.addJavascriptInterface(jsInterface, JS_INTERFACE_NAME);
        }
    }

    public static void webViewOnResume(WebView webView) {
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    public static void webViewOnPause(WebView webView) {
        if (webView != null) {
            webView.onPause();
        }
    }

    /** Detaches the view from its parent, stops loading and frees it. */
    public static void webViewDestroy(WebView webView) {
        if (webView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }
}
