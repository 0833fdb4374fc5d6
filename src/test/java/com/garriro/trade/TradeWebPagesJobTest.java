package com.garriro.trade;

import static com.garriro.trade.TradeScreens.await;
import static com.garriro.trade.TradeScreens.idle;
import static com.garriro.trade.TradeScreens.sleep;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.garriro.trade.fragment.BaseTradeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The trade screens' web pages (the account analysis page: AccountAnalysisJobTest). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class TradeWebPagesJobTest {

    /**
     * The trade screens' help pages: the account page's 条件单 row opens the cond sheet, its help
     * icon the page the H5 host serves, under its title.
     */
    @Test
    public void condHelpPageOpensFromTheSheet() throws Exception {
        BaseTradeFragment tab = TradeScreens.openTradeTab("helper11");
        View page = TradeScreens.addRealAccountAndLogin(tab, "300111", "pw300111");
        sleep(1100); // the page refuses clicks within a second of the last one
        while (TradeScreens.nextStarted() != null) {
            // drop what the login opened
        }
        TradeScreens.click(page, "条件单");
        Activity sheet = TradeScreens.startNext(com.garriro.cond.view.ConditionSheetActivity.class);
        sheet.findViewById(com.garriro.cond.R.id.img_right_third).performClick();
        idle();

        Activity web = TradeScreens.startNext(com.garriro.main.view.activity.WebActivity.class);
        assertEquals("云条件单说明", TradeScreens.text(web.getWindow().getDecorView(), "云条件单说明").getText().toString());
        String link = web.getIntent().getStringExtra("link");
        WebView view = TradeScreens.webView(web.getWindow().getDecorView());
        await("page loaded", () -> view != null && link.equals(org.robolectric.Shadows.shadowOf(view).getLastLoadedUrl()));
        // the page as the web view gets it from the H5 host
        try (java.io.InputStream in = new java.net.URL(link).openStream()) {
            String html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(html, html.contains("<title>云条件单说明</title>"));
        }
    }
}
