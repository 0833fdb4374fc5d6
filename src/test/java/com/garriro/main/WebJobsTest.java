/*
 * Calls the H5 home page's JavaScript bridge directly and checks which in-app web screen each call
 * opens. "trigger.more" with a dest outside the home route should open WebActivity, and
 * "trigger.link" of type main should open HomeWebActivity. Each screen must have loaded a URL
 * containing the expected path and show the call's desc as its title. loaded reads the last URL
 * from the Robolectric shadow of the WebView in the activity's window.
 */
package com.garriro.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.main.view.fragment.HomePageWebFragment;
import com.garriro.x5.AppJsInterface;
import com.garriro.x5.util.WebViewSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** In-app web pages: WebActivity (WebInformationFragment) and HomeWebActivity, opened by the H5 home page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebJobsTest {

    @Test
    public void h5LinksOpenWebActivityAndHomeWebActivity() {
        FragmentActivity main = MainScreen.loginToMain("trader41", "13900000041", "pw410000");
        WebView home = MainScreen.webViewIn(MainScreen.find(main, HomePageWebFragment.class).getView());
        // The bridge is the object the home WebView registered under
        // WebViewSetting.JS_INTERFACE_NAME, so calls take the same path a page script would.
        AppJsInterface bridge = (AppJsInterface) shadowOf(home).getJavascriptInterface(WebViewSetting.JS_INTERFACE_NAME);

        // a "more" link outside the home route opens the page in WebActivity, under its title
        bridge.call("trigger.more", "{\"desc\":\"持仓分析\",\"dest\":\"/future/member\"}", "", "/future/detail");
        Activity page = MainScreen.open(".WebActivity");
        // The expected URL is the H5 host preference plus "/mobile", the dest and "?theme="; a
        // contains check leaves the theme value free.
        String member = SharedPreferenceHelper.getH5Host() + "/mobile/future/member?theme=";
        assertTrue(MainScreen.await(() -> loaded(page).contains(member)));
        assertTrue(MainScreen.shows(MainScreen.layout(page), "持仓分析"));

        // the vendor's main site opens in HomeWebActivity
        bridge.call("trigger.link", "{\"type\":\"main\",\"desc\":\"官网首页\"}", "", "");
        Activity site = MainScreen.open(".HomeWebActivity");
        assertTrue(MainScreen.await(() -> loaded(site).contains("/redirect/main?navigate=tbapp")));
        assertTrue(MainScreen.shows(MainScreen.layout(site), "官网首页"));
    }

    /**
     * Returns the last URL the activity's WebView loaded, or an empty string if no WebView exists
     * yet.
     */
    private static String loaded(Activity a) {
        WebView w = MainScreen.webViewIn(a.getWindow().getDecorView());
        // String.valueOf turns a null URL into "null", so the caller's contains check stays false
        // instead of throwing.
        return w == null ? "" : String.valueOf(shadowOf(w).getLastLoadedUrl());
    }
}
