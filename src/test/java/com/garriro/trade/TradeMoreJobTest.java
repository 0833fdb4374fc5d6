package com.garriro.trade;

import static com.garriro.trade.TradeScreens.await;
import static com.garriro.trade.TradeScreens.click;
import static com.garriro.trade.TradeScreens.idle;
import static com.garriro.trade.TradeScreens.sleep;
import static com.garriro.trade.TradeScreens.text;
import static com.garriro.trade.TradeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.ChartHost;
import com.garriro.chart.activity.ContractKLineActivity;
import com.garriro.config.event.SyncModuleConfigEvent;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.contract.search.view.SearchFragment;
import com.garriro.marketDetail.view.CommonMarketFragment;
import com.garriro.standin.StandInServer;
import com.garriro.trade.fragment.BaseTradeFragment;
import com.garriro.trade.fragment.CTPAccountInfoFragment;
import com.garriro.trade.fragment.CTPBottomInfoFragment;
import com.garriro.trade.fragment.CTPDealInfoFragment;
import com.garriro.trade.fragment.CTPDelegateInfoFragment;
import com.garriro.trade.fragment.CTPPositionInfoFragment;
import com.garriro.trade.fragment.TradeOrderChildFutureFragment;
import com.garriro.trade.fragment.TradeOrderMainFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/**
 * Orders from the trade tab (main screen, trade tab, a real account logged in on the trading-front
 * stand-in, the account page's order button): the order screen's contract search, price keyboard,
 * quote prices, buy button and confirmation; the bottom tabs for funds, positions, orders and fills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class TradeMoreJobTest extends OrderScreenHost {
    /** The trading front stand-in outlives a test: its sessions end with the test. */
    @After
    public void logOut() {
        TradeScreens.logOutAll();
    }

    /**
     * The more screen from the order screen's settings icon: the account page, the more screen
     * and the trade settings read their rows (tapped by their texts); trade settings turn the order
     * confirmation off, so the next buy is sent without the dialog; the trade log lists it; log out.
     */
    @Test
    public void moreScreen_settingsRecordLogout() throws Exception {
        View order = orderScreen("orderer10", "300010");
        // the account page under the order screen: its rows read, the saved-account list is not over it
        View real = tab.findChildFragment(com.garriro.trade.fragment.TradeMainFragment.class)
                .findChildFragment(com.garriro.trade.fragment.TradeChildRealFragment.class).getView();
        assertReadable(real, "下单", "成交", "条件单", "银期转账", "结算单查询", "交易设置");
        assertFalse("saved-account list over the page", texts(real).contains("添加账户"));
        pickContract(order, "rb2410", "螺纹钢2410");
        android.app.Activity more = moreScreen();
        assertReadable(more.getWindow().getDecorView(), "条件单", "修改密码", "交易日志", "交易设置", "登出账户");

        click(more.getWindow().getDecorView(), "交易设置");
        android.app.Activity settings = TradeScreens.startNext(com.garriro.trade.activity.TradeSettingActivity.class);
        assertReadable(settings.getWindow().getDecorView(), "下单默认数量", "条件单设置", "快捷云单模板");
        click(settings.getWindow().getDecorView(), "交易委托确认");
        android.app.Activity confirm = TradeScreens.startNext(com.garriro.trade.activity.ConfirmSettingActivity.class);
        android.widget.CompoundButton orderCfm = confirm.findViewById(R.id.switch_order);
        assertTrue("confirmation on by default", orderCfm.isChecked());
        orderCfm.setChecked(false);
        confirm.finish();
        settings.finish();
        idle();

        tapAsk(order);
        order.findViewById(R.id.ll_buy).performClick();
        idle();
        assertEquals("no confirmation", null, tab.getActivity().getSupportFragmentManager()
                .findFragmentByTag("TradeAlertMessageDialogFragment"));
        await("sent", () -> bottomTexts(CTPDelegateInfoFragment.class).contains("螺纹钢2410"), this::screen);

        String log = tradeLog(more);
        assertTrue(log, log.contains("螺纹钢2410(rb2410)"));

        click(more.getWindow().getDecorView(), "登出账户");
        idle();
        DialogFragment out = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) more).getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof DialogFragment) out = (DialogFragment) c;
            }
        }
        assertNotNull("logout asked", out);
        View ask = out.getDialog().getWindow().getDecorView();
        assertNotNull(text(ask, "确定要登出账户：\"300010\" 吗？"));
        ask.findViewById(com.garriro.common.R.id.btnSubmit).performClick();
        await("logged out", () -> more.isFinishing()
                && !com.garriro.common.manager.InstanceManager.getInstance().getObj(com.garriro.inf.ITradeService.class).isLogined("300010"));
    }

    /**
     * A contract's chart (the watchlist's row) on its trade tab, the account logged in: the more
     * screen's 修改密码 changed (which logs the account out and closes both screens), then the
     * chart left with back at once, before the half second after which the trade tabs rebuild
     * their entry screen: the app goes on, the main screen's trade tab shows its account list.
     */
    @Test
    public void chartTradeTab_passwordChangedThenChartLeftAtOnce() {
        BaseTradeFragment home = TradeScreens.openTradeTab("orderer16");
        TradeScreens.addRealAccountAndLogin(home, "300016", "pw300016");
        androidx.fragment.app.Fragment shell = home.getActivity().getSupportFragmentManager().findFragmentById(com.garriro.tbleader.R.id.fm_activity_content);
        ((android.view.ViewGroup) shell.getView().findViewById(com.garriro.tbleader.R.id.bottom_bar)).getChildAt(1).performClick();
        idle();
        com.garriro.market.view.BaseMarketFragment market = ChartHost.find(shell.getChildFragmentManager(), com.garriro.market.view.BaseMarketFragment.class);
        await("watchlist", () -> market.getMarketMainFragment() != null && market.getMarketMainFragment().getView() != null
                && !market.getMarketMainFragment().findChildFragment(CommonMarketFragment.class).getMemberList().isEmpty());
        CommonMarketFragment list = market.getMarketMainFragment().findChildFragment(CommonMarketFragment.class);
        int row = 0;
        while (!"rb2410.SHFE".equals(list.getMemberList().get(row).getTradeCode())) row++;
        RecyclerView table = list.getView().findViewById(com.garriro.market.R.id.tableRecyclerView);
        int at = row;
        await("rb2410's row", () -> {
            ChartHost.layout(list.getView(), 1080, 1600);
            return table.findViewHolderForAdapterPosition(at) != null;
        });
        table.findViewHolderForAdapterPosition(at).itemView.findViewById(com.garriro.market.R.id.table_content).performClick();
        ContractKLineActivity chart = (ContractKLineActivity) TradeScreens.startNext(ContractKLineActivity.class);
        sleep(1100);
        chart.findViewById(com.garriro.chart.R.id.trade).performClick();
        idle();
        tab = ChartHost.find(chart.getSupportFragmentManager(), BaseTradeFragment.class);
        await("order screen in the chart's trade tab", () -> tab.findChildFragment(TradeOrderMainFragment.class) != null
                && tab.findChildFragment(TradeOrderMainFragment.class).getView() != null);
        android.app.Activity more = moreScreen();
        click(more.getWindow().getDecorView(), "修改密码");
        android.app.Activity pwd = TradeScreens.startNext(com.garriro.trade.activity.PasswordChangedActivity.class);
        View screen = pwd.getWindow().getDecorView();
        TradeScreens.type(screen, R.id.edit_original_psw, "pw300016");
        TradeScreens.type(screen, R.id.edit_new_psw, "nw300016");
        TradeScreens.type(screen, R.id.edit_again_psw, "nw300016");
        screen.findViewById(R.id.btn_change_psw).performClick();
        await("changed", pwd::isFinishing);
        assertTrue("more screen closed with it", more.isFinishing());
        TradeScreens.destroy(pwd);
        TradeScreens.destroy(more);

        // back at once: the chart's first tab, then the chart closes (destroyed, as on a device)
        for (int i = 0; i < 4 && !chart.isFinishing(); i++) {
            chart.onBackPressed();
        }
        assertTrue("chart left", chart.isFinishing());
        TradeScreens.destroy(chart);
        for (int i = 0; i < 20; i++) {
            idle();
        }
        await("account list on the main trade tab", () -> home.findChildFragment(com.garriro.trade.fragment.TradeMainFragment.class) != null
                && home.findChildFragment(com.garriro.trade.fragment.TradeMainFragment.class).getView() != null);
    }

    /**
     * The chart's position-line setting synced from the account's config, first in a form this
     * phone cannot read, then as position lines on: the trade settings show the switch on.
     */
    @Test
    public void chartLineSetting_unreadableThenOnFromTheSync() {
        StandInServer.get().config.put("orderer15", "mobile", "user_cfg", "ts_chart_line", "{\"posLine\":1}");
        tab = TradeScreens.openTradeTab("orderer15");
        synced("{\"posLine\":1}");
        StandInServer.get().config.put("orderer15", "mobile", "user_cfg", "ts_chart_line", "{\"posLine\":true}");
        synced("{\"posLine\":true}");
        View page = TradeScreens.addRealAccountAndLogin(tab, "300015", "pw300015");
        click(page, "交易设置");
        android.app.Activity settings = TradeScreens.startNext(com.garriro.trade.activity.TradeSettingActivity.class);
        assertTrue("position lines on", ((android.widget.CompoundButton) settings.findViewById(R.id.switch_pos_line)).isChecked());
    }

    /** The user config synced again (as after an accepted share): the phone holds this chart-line value and has applied it. */
    private static void synced(String value) {
        SyncSeen seen = new SyncSeen();
        EventBus.getDefault().register(seen);
        ModuleConfig.checkSyncAfterAuth(true);
        await("synced " + value, () -> seen.mobile && value.equals(ModuleConfig.getInstance("mobile")
                .getValue("user_cfg", "ts_chart_line", "").getSecond()));
        EventBus.getDefault().unregister(seen);
        idle();
    }

    /** The app's report that the "mobile" module's whole sync has answered. */
    public static final class SyncSeen {
        volatile boolean mobile;

        @Subscribe
        public void on(SyncModuleConfigEvent e) {
            mobile |= "mobile".equals(e.getModule()) && "all".equals(e.getStage());
        }
    }

    /** The screen shows these row texts and no row without its text ("--"). */
    private static void assertReadable(View root, String... rows) {
        String shown = texts(root);
        for (String row : rows) assertNotNull(row + " in\n" + shown, text(root, row));
        assertFalse("a row without its text:\n" + shown, ("\n" + shown).contains("\n--\n"));
    }

}
