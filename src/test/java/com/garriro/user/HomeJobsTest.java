package com.garriro.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.garriro.common.callback.OnBackToFirstListener;
import com.garriro.main.view.fragment.BaseMainPageFragment;
import com.garriro.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import me.yokeyword.fragmentation.SupportActivity;

/** The module home tab: BaseMainPageFragment -> HomePageFragment -> HomePageWebFragment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeJobsTest {

    /** The tab slot the main screen gives the home tab (/tbMain/BaseMainPageFragment). */
    public static class TabHost extends SupportActivity implements OnBackToFirstListener {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout slot = new FrameLayout(this);
            slot.setId(android.R.id.content + 1);
            setContentView(slot);
            loadRootFragment(slot.getId(), new BaseMainPageFragment());
        }

        @Override
        public void onBackToFirstFragment() {
        }
    }

    @Before
    public void up() {
        UserHost.boot();
    }

    @Test
    public void homeTab_loadsTheH5HomePageWithTheSessionToken() {
        UserHost.loginAs("trader40", "13900000040", "pw400000");
        TabHost host = Robolectric.buildActivity(TabHost.class).setup().get();
        String home = StandInServer.get().origin() + "/mobile/future/app?";
        assertTrue(UserHost.await(() -> {
            WebView w = WebJobsTest.webViewIn(host.getWindow().getDecorView());
            return w != null && String.valueOf(shadowOf(w).getLastLoadedUrl()).startsWith(home);
        }));
        WebView w = WebJobsTest.webViewIn(host.getWindow().getDecorView());
        assertNotNull(w);
        assertTrue(shadowOf(w).getLastLoadedUrl().contains("user=trader40"));
    }
}
