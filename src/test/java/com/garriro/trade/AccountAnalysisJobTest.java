package com.garriro.trade;

import static com.garriro.trade.TradeScreens.await;
import static com.garriro.trade.TradeScreens.idle;
import static com.garriro.trade.TradeScreens.sleep;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.garriro.trade.fragment.BaseTradeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Account analysis: on a real account's page, "账户分析" asks for consent once, fetches
 * the monitoring-center token through the trading front, has the report server turn it into an
 * access token, and opens the analysis page with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountAnalysisJobTest {

    @Test
    public void analysisPageOpensWithItsToken() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("analyst10");
        View page = TradeScreens.addRealAccountAndLogin(tab, "300110", "pw300110");
        sleep(1100); // the page refuses clicks within a second of the last one
        while (TradeScreens.nextStarted() != null) {
            // drop what the login opened
        }
        page.findViewById(R.id.rl_analysis).performClick();
        idle();
        DialogFragment agree = (DialogFragment) tab.getActivity().getSupportFragmentManager().findFragmentByTag("AccountAnalysisAgreeDialog");
        assertTrue("consent asked", agree != null && agree.getDialog() != null && agree.getDialog().isShowing());
        agree.getDialog().findViewById(R.id.btn_ok).performClick();

        Activity web = TradeScreens.startNext(com.garriro.main.view.activity.WebActivity.class);
        assertEquals("账户分析", web.getIntent().getStringExtra("INTENT_KEYflag"));
        String link = web.getIntent().getStringExtra("link");
        assertTrue(link, link.matches(java.util.regex.Pattern.quote(com.garriro.standin.StandInServer.get().origin()) + "/analysis_m\\?theme=light&account=300110&broker_id=\\d+&access_token=rpt[0-9a-f-]+"));
        WebView view = TradeScreens.webView(web.getWindow().getDecorView());
        await("page loaded", () -> view != null && link.equals(org.robolectric.Shadows.shadowOf(view).getLastLoadedUrl()));
    }
}
