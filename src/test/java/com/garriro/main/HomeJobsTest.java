/*
 * Logs a user in, opens the main screen's home tab, and checks its H5 page and shortcuts. The page
 * must load from the H5 host with the user's short token, and calls through its JavaScript bridge
 * push pages or raise toasts. Each shortcut either pushes a web page inside the tab or starts an
 * activity. Trade shortcuts first need a trade login, and the warning shortcut is clicked on a
 * main screen started after the sys_auth rights have synced. The helpers detect a pushed page by
 * its web view's last URL and pop it to return to the home fragment.
 */
package com.garriro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.garriro.common.manager.InstanceManager;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.field.LoginField;
import com.garriro.inf.ITradeService;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.main.view.fragment.HomePageFragment;
import com.garriro.main.view.fragment.HomePageWebFragment;
import com.garriro.main.view.fragment.WebInformationFragment;
import com.garriro.trade.view.TradeTypeSelectionDialogFragment;
import com.garriro.tbleader.view.activity.MainActivity;
import com.garriro.x5.AppJsInterface;
import com.garriro.x5.util.WebViewSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Home tab of the main screen: BaseMainPageFragment -> HomePageFragment -> HomePageWebFragment
 * with the H5 home page, its JS bridge, and the shortcut grid (warning shortcut by the account's rights).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeJobsTest {

    @Test
    public void homeTab_h5PageBridgeAndEveryShortcut() {
        FragmentActivity main = MainScreen.loginToMain("trader40", "13900000040", "pw400000");
        HomePageWebFragment home = MainScreen.find(main, HomePageWebFragment.class);
        assertNotNull("home tab shown", home);
        WebView web = MainScreen.webViewIn(home.getView());
        String h5 = SharedPreferenceHelper.getH5Host() + "/mobile/future/app?";
        // Loading is asynchronous, so the URL is polled; it must start with the host path and
        // carry the stored short token.
        assertTrue(MainScreen.await(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith(h5)));
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("token=" + SharedPreferenceHelper.getString("shorToken")));
        View screen = MainScreen.layout(main);
        assertTrue(MainScreen.shows(screen, "搜索"));

        // the page calls the app through its bridge object
        AppJsInterface bridge = (AppJsInterface) shadowOf(web).getJavascriptInterface(WebViewSetting.JS_INTERFACE_NAME);
        assertNotNull("bridge attached", bridge);
        // The arguments are the action, its JSON data and two further strings; trigger.more with a
        // dest must push that path as a page showing the desc text.
        bridge.call("trigger.more", "{\"desc\":\"主力持仓\",\"dest\":\"/future/main_pos\"}", "", "/future/app");
        assertTrue(MainScreen.await(() -> pagePushed("/mobile/future/main_pos?", main)));
        assertTrue(MainScreen.shows(MainScreen.layout(main), "主力持仓"));
        back(main);
        // token.expired is called with empty arguments and is checked only for its toast.
        bridge.call("token.expired", "", "", "");
        MainScreen.idle();
        assertEquals("token过期，需要刷新", MainScreen.toast());

        // each shortcut of the grid opens its screen
        String[][] inTab = {{"持仓分析", "/mobile/future/member?"}, {"成交流向", "/mobile/future/fill_flow?"},
                {"持仓流向", "/mobile/future/pos_flow?"}};
        // Each pushed page is popped before the next click, so the grid is visible again and
        // pagePushed sees the new page.
        for (String[] s : inTab) {
            MainScreen.click(main, s[0]);
            assertTrue(s[0], MainScreen.await(() -> pagePushed(s[1], main)));
            back(main);
        }
        String[][] screens = {{"期货开户", ".CreateFutureAccountActivity"}, {"一键期权", ".OptionFilterActivity"},
                {"条件选股", ".StockSelectionActivity"}, {"以小博大", ".OptionGainGreatMoreActivity"}};
        // These shortcuts start activities instead of pushing pages, so each must be found among
        // the started intents.
        for (String[] s : screens) {
            MainScreen.click(main, s[0]);
            Activity opened = MainScreen.open(s[1]);
            assertTrue(s[0], !opened.isFinishing());
        }

        // cloud orders and grids need a logged-in trade account: none yet, so the account is added first
        MainScreen.click(main, "云条件单");
        // Without a trade login, the click shows the account-kind selector in flTypeFragment
        // instead of opening a screen.
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.flTypeFragment).getVisibility());
        View kinds = MainScreen.find(main, TradeTypeSelectionDialogFragment.class).requireView();
        assertTrue("account kinds offered", MainScreen.shows(kinds, "实盘账户") && MainScreen.shows(kinds, "模拟账户"));
        // Logs in directly through the trade service, waits for the login, then clicks the same
        // shortcut again.
        ITradeService trade = InstanceManager.getInstance().getObj(ITradeService.class);
        LoginField lf = new LoginField();
        lf.setInvestorId("100001");
        lf.setPassword("123456");
        lf.setBrokerId("1001");
        lf.setComdId(1001);
        lf.setTellType(1);
        lf.channelInfo = "{\"channel_id\":10011,\"channel_type\":\"CTP\",\"auth_code\":\"standin_app:0000000000000000\",\"relay_auth_code\":\"\"}";
        trade.login(lf);
        assertTrue("trade login", MainScreen.await(() -> trade.isLogined("100001")));
        MainScreen.click(main, "云条件单");
        assertTrue(!MainScreen.open(".ConditionSheetActivity").isFinishing());
        MainScreen.click(main, "网格交易");
        assertTrue(!MainScreen.open(".GridSheetActivity").isFinishing());

        // the warning shortcut is offered once the rights (the system config's sys_auth mainpage/warning) have
        // synced: the next start of the main screen
        assertTrue(MainScreen.await(() -> "1".equals(ModuleConfig.getInstance("sys_auth")
                .getValue("mainpage", "warning", "").getSecond())));
        // A new main screen built after the sync; the warning shortcut is clicked on this one, not
        // on the first.
        FragmentActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreen.idle();
        MainScreen.click(again, "预警");
        assertTrue(!MainScreen.open(".WarningMainActivity").isFinishing());
    }

    /** Whether the home tab shows a pushed web page whose address holds this part. */
    private static boolean pagePushed(String part, FragmentActivity main) {
        WebInformationFragment page = MainScreen.find(main, WebInformationFragment.class);
        // Returns false while the page fragment is absent or has no view yet, so await keeps
        // polling.
        if (page == null || page.getView() == null) {
            return false;
        }
        WebView w = MainScreen.webViewIn(page.getView());
        return w != null && String.valueOf(shadowOf(w).getLastLoadedUrl()).contains(part);
    }

    /** Back from a page pushed on the home tab. */
    private static void back(FragmentActivity main) {
        // pop removes the page. The result of the wait for the fragment to be gone is ignored, and
        // the home fragment must still be found.
        MainScreen.find(main, WebInformationFragment.class).pop();
        MainScreen.idle();
        MainScreen.await(() -> MainScreen.find(main, WebInformationFragment.class) == null);
        assertNotNull(MainScreen.find(main, HomePageFragment.class));
    }
}
