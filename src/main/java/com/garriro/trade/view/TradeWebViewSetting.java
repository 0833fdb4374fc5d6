package com.garriro.trade.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Common settings and life-cycle calls for the trade module's web pages (TradeWebInformationFragment).
 */
public class TradeWebViewSetting {

    private TradeWebViewSetting() {
    }

    /**
     * JavaScript and DOM storage on, pages fit the screen, no zoom controls, mixed content allowed
     * (the report pages load resources from both schemes).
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
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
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

    /**
     * Detaches the view from its parent, stops loading and frees it.
     */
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
