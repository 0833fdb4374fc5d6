package com.garriro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.garriro.main.view.activity.WebActivity;
import com.garriro.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** In-app web pages: WebActivity with its WebInformationFragment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebJobsTest {

    @Before
    public void up() {
        UserHost.boot();
    }

    /** The platform web view inside the X5 view (the X5 core is not installed here). */
    static WebView webViewIn(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = webViewIn(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    @Test
    public void webActivity_loadsTheLinkUnderItsTitle() {
        String link = StandInServer.get().baseUrl() + "mobile/future/member?theme=white&hidetitle=true";
        Intent intent = new Intent().putExtra("link", link).putExtra("INTENT_KEYflag", "持仓分析");
        Activity a = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertTrue(UserHost.await(() -> webViewIn(a.getWindow().getDecorView()) != null));
        WebView web = webViewIn(a.getWindow().getDecorView());
        assertNotNull(web);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        assertTrue(MessageJobsTest.shows(a.getWindow().getDecorView(), "持仓分析"));
    }
}
