/*
 * Walks through online futures account opening on the app's own screens: log in, tap the shortcut,
 * wait for the broker list, and tap a broker row's open button. A broker that cannot open accounts
 * online only raises a toast. The other broker starts the SDK screen with its broker id and
 * channel in the intent, unless the answer flag is set to 4, when only a toast appears. A
 * title-bar icon opens the guide page.
 */
package com.garriro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Open a futures account online: the home shortcut 期货开户 lists the brokers (a/broker/all); a
 * broker with a margin-monitoring code opens the account-opening SDK's screen for it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountOpenJobsTest {

    @Test
    public void openAccount_brokerListThenTheSdkScreen() {
        FragmentActivity main = MainScreen.loginToMain("opener60", "13900000060", "pw600000");
        MainScreen.click(main, "期货开户");
        Activity brokers = MainScreen.open(".CreateFutureAccountActivity");
        // The list fills asynchronously, so the test waits for one broker name before checking the
        // others.
        assertTrue(MainScreen.await(() -> MainScreen.shows(MainScreen.layout(brokers), "示例期货")));
        assertTrue(MainScreen.shows(MainScreen.layout(brokers), "期货开户"));
        assertTrue(MainScreen.shows(MainScreen.layout(brokers), "标准期货"));

        // a broker without the code cannot open accounts online
        open(brokers, "标准期货");
        assertEquals("不支持的经济商", MainScreen.toast());

        open(brokers, "示例期货");
        Activity sdk = MainScreen.open(".CfmmcMainActivity");
        // The broker's id and channel must arrive as intent extras, and the SDK screen must show
        // the id.
        assertEquals("0001", sdk.getIntent().getStringExtra("brokerId"));
        assertEquals("@0101$02", sdk.getIntent().getStringExtra("channel"));
        TextView shown = MainScreen.textViewContaining(MainScreen.layout(sdk), "broker: 0001");
        assertFalse(shown == null);
    }

    @Test
    public void openAccount_aFlagFourAnswerIsToldAndNothingOpens() {
        FragmentActivity main = MainScreen.loginToMain("opener62", "13900000062", "pw620000");
        MainScreen.click(main, "期货开户");
        Activity brokers = MainScreen.open(".CreateFutureAccountActivity");
        assertTrue(MainScreen.await(() -> MainScreen.shows(MainScreen.layout(brokers), "示例期货")));

        // Set only around the tap and cleared in finally, so other tests run without it.
        System.setProperty("cfmmc.flag", "4");
        try {
            open(brokers, "示例期货");
            assertTrue(MainScreen.await(() -> "响应值无效".equals(MainScreen.toast())));
        } finally {
            System.clearProperty("cfmmc.flag");
        }
    }

    @Test
    public void openAccount_helpIconInTheTitleBarOpensTheGuide() {
        FragmentActivity main = MainScreen.loginToMain("opener61", "13900000061", "pw610000");
        MainScreen.click(main, "期货开户");
        Activity brokers = MainScreen.open(".CreateFutureAccountActivity");
        android.view.View help = brokers.findViewById(R.id.img_right_search);
        assertTrue("help icon shown", help.isShown());
        help.performClick();
        MainScreen.idle();
        Activity guide = MainScreen.open(".WebActivity");
        assertTrue(MainScreen.await(() -> MainScreen.shows(MainScreen.layout(guide), "开户指导")));
    }

    /** Taps the open button of the broker's row. */
    private static void open(Activity brokers, String name) {
        android.view.View v = MainScreen.textView(MainScreen.layout(brokers), name);
        // findViewById searches a view and its descendants, so climbing up from the name's text
        // view stops at the first ancestor that holds the row's open button.
        while (v.findViewById(R.id.tvOpen) == null) {
            v = (android.view.View) v.getParent();
        }
        v.findViewById(R.id.tvOpen).performClick();
        MainScreen.idle();
    }
}
