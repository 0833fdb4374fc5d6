package com.garriro.pcmonitor;

import static com.garriro.pcmonitor.MonitorTab.waitFor;
import static com.garriro.pcmonitor.MonitorTab.waitShows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.widget.CalendarSelectorDialogFragment;
import com.garriro.pcmonitor.body.LeaderPagePositionResult;
import com.garriro.pcmonitor.body.LeaderPageTraderResult;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.view.LeaderHistoryPageOrderFragment;
import com.garriro.pcmonitor.view.LeaderHistoryPageCapitalFragment;
import com.garriro.pcmonitor.view.LeaderHistoryPagePositionFragment;
import com.garriro.pcmonitor.view.LeaderHistoryPageTraderFragment;
import com.garriro.pcmonitor.view.LeaderMonitorHistoryPageFragment;
import com.garriro.pcmonitor.view.LeaderPageOrderFragment;
import com.garriro.pcmonitor.view.LeaderPagePositionFragment;
import com.garriro.pcmonitor.view.LeaderPageTraderFragment;
import com.garriro.standin.PcLinkService;
import com.garriro.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Subscription;

/**
 * On a PC from version 1.1 on: the monitor menu opens the paged screens, which
 * read the PC's orders, positions and account history page by page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h800dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class PcPagedScreensTest {

    @Test
    public void ordersPositionsAndHistoryOfAPcAccountShowInThePagedScreens() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881901", "990", "1.1.0.0");
        waitFor(() -> TBQuantMutualManager.getInstance().isPageData());
        // on the PC: 100 buys of 1 lot resting under the market, then 2 lots bought over it (filled);
        // the screen reads 100 orders a page, so the fill comes with the second page
        for (int i = 0; i < 100; i++) StandInServer.get().pc.placeOrder(pc, "881901", "rb2410.SHFE", true, true, 3000, 1);
        Thread.sleep(5);
        StandInServer.get().pc.placeOrder(pc, "881901", "rb2410.SHFE", true, true, 9000, 2);
        LeaderPageOrderFragment orders = t.openRow(R.id.rl_trade_entrust, LeaderPageOrderFragment.class);
        // newest first: the fill (contract, account, side, offset, status, price), then a resting order
        waitShows(orders::getView, "螺纹钢2410|881901|买入|开仓|全成|9000.0|");
        waitShows(orders::getView, "螺纹钢2410|881901|买入|开仓|已报|3000.0|");
        orders.pop();
        // the positions row: the account's 2 long lots of rebar, none short
        LeaderPagePositionFragment positions = t.openRow(R.id.rl_today_position, LeaderPagePositionFragment.class);
        waitFor(() -> MonitorTab.shown(positions.getView()).matches("(?s).*\\|螺纹钢2410\\|881901\\|[^|]*\\|2\\|0\\|.*"));
        positions.pop();
        // the PC's trading day ends; the history row (the PC's two local accounts, all ticked) on the settled day
        String day = StandInServer.get().pc.settleDay(pc);
        LeaderMonitorHistoryPageFragment history = t.openRow(R.id.rl_history_position, LeaderMonitorHistoryPageFragment.class);
        waitFor(() -> MonitorTab.text(history.getView(), R.id.tv_account).equals("(2/2)"));
        history.getView().findViewById(R.id.tv_time).performClick();
        MonitorTab.idle();
        ((CalendarSelectorDialogFragment) t.main.getSupportFragmentManager().findFragmentByTag(CalendarSelectorDialogFragment.class.getName()))
                .onDayOfMonthSelected(Integer.parseInt(day.substring(0, 4)), Integer.parseInt(day.substring(4, 6)) - 1, Integer.parseInt(day.substring(6)));
        // the capital tab: the one account that traded; the orders tab: the day's orders
        LeaderHistoryPageCapitalFragment capital = history.findChildFragment(LeaderHistoryPageCapitalFragment.class);
        waitFor(() -> MonitorTab.text(capital.getView(), R.id.tvAccountTotal).equals("1"));
        waitShows(capital::getView, "881901|");
        ViewGroup tabs = (ViewGroup) ((ViewGroup) history.getView().findViewById(R.id.tab_indicator)).getChildAt(0);
        ((ViewGroup) tabs.getChildAt(2)).getChildAt(0).performClick();
        LeaderHistoryPageOrderFragment orders2 = history.findChildFragment(LeaderHistoryPageOrderFragment.class);
        waitShows(orders2::getView, "螺纹钢2410|");
        history.pop();
        MonitorTab.idle();
    }
    @Test
    public void historyAccountsStillListedWhenTheFilterOpensAgainWithOneUnticked() throws Exception {
        MonitorTab t = MonitorTab.open();
        t.bindByScan("881902", "990", "1.1.0.0");
        waitFor(() -> TBQuantMutualManager.getInstance().isPageData());
        LeaderMonitorHistoryPageFragment history = t.openRow(R.id.rl_history_position, LeaderMonitorHistoryPageFragment.class);
        waitFor(() -> MonitorTab.text(history.getView(), R.id.tv_account).equals("(2/2)"));
        // the account filter (once the screen has loaded the account groups: till then a tap only
        // says they are loading): the PC's two local accounts, one unticked and confirmed
        waitFor(() -> {
            if (t.main.getSupportFragmentManager().findFragmentByTag("LeaderHistoryPageFilterDialog") != null) return true;
            history.getView().findViewById(R.id.rlAccount).performClick();
            MonitorTab.idle();
            return false;
        });
        MonitorTab.idle();
        View filter = t.dialog("LeaderHistoryPageFilterDialog").getDialog().findViewById(R.id.tvMakeSure).getRootView();
        RecyclerView accounts = filter.findViewById(R.id.rv_account);
        waitFor(() -> accounts.getChildCount() == 2);
        tap(accounts, 0);
        filter.findViewById(R.id.tvMakeSure).performClick();
        MonitorTab.idle();
        waitFor(() -> MonitorTab.text(history.getView(), R.id.tv_account).equals("(1/2)"));
        // opened again: both accounts are listed
        history.getView().findViewById(R.id.rlAccount).performClick();
        MonitorTab.idle();
        RecyclerView again = t.dialog("LeaderHistoryPageFilterDialog").getDialog().findViewById(R.id.rv_account);
        MonitorTab.idle();
        assertEquals(2, again.getAdapter().getItemCount());
        waitFor(() -> again.getChildCount() == 2);
        again.getRootView().findViewById(R.id.tvMakeSure).performClick();
        MonitorTab.idle();
        history.pop();
        MonitorTab.idle();
    }

    /** The history's account filter shows when the device turns: the screen is built anew without it. */
    @Test
    public void historyAccountFilterOpenWhenTheDeviceTurns() throws Exception {
        MonitorTab t = MonitorTab.open();
        t.bindByScan("881906", "990", "1.1.0.0");
        waitFor(() -> TBQuantMutualManager.getInstance().isPageData());
        LeaderMonitorHistoryPageFragment history = t.openRow(R.id.rl_history_position, LeaderMonitorHistoryPageFragment.class);
        waitFor(() -> MonitorTab.text(history.getView(), R.id.tv_account).equals("(2/2)"));
        waitFor(() -> {
            if (t.main.getSupportFragmentManager().findFragmentByTag("LeaderHistoryPageFilterDialog") != null) return true;
            history.getView().findViewById(R.id.rlAccount).performClick();
            MonitorTab.idle();
            return false;
        });
        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(t.main), "controller");
        screen.recreate();
        MonitorTab.idle();
        assertNull(((FragmentActivity) screen.get()).getSupportFragmentManager().findFragmentByTag("LeaderHistoryPageFilterDialog"));
        screen.pause().stop().destroy();
        MonitorTab.idle();
    }

    /** On a 1.1 PC: a position row's menu tapped while the 10 s reload has brought its first page only (the row is on the second) acts on no row tapped before. */
    @Test
    public void positionMenuDuringAReloadActsOnNoEarlierRow() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881907", "990", "1.1.0.0");
        waitFor(() -> TBQuantMutualManager.getInstance().isPageData());
        // the PC's second account logged in (account manager, 登录账户)
        t.childView().findViewById(R.id.rl_account_manager).performClick();
        MonitorTab.idle();
        t.dialog("AccountManagerDialogFragment").getDialog().findViewById(R.id.btn_login).performClick();
        waitFor(() -> t.main.getSupportFragmentManager().findFragmentByTag("TbQuantAccountLoginDialogFragment") != null);
        View login = t.dialog("TbQuantAccountLoginDialogFragment").getDialog().findViewById(R.id.btn_submit);
        waitFor(() -> ((RecyclerView) login.getRootView().findViewById(R.id.rv_account)).getChildCount() == 1);
        login.performClick();
        waitFor(() -> MonitorTab.text(t.childView(), R.id.tvAccountTotal).equals("2"));
        // 11 positions, one more than a page: a lot of each of the 10 futures, then rebar on the second account
        for (String code : new String[]{"rb2410.SHFE", "hc2410.SHFE", "i2409.DCE", "cu2408.SHFE", "ag2412.SHFE",
                "au2410.SHFE", "a2409.DCE", "m2409.DCE", "IF2409.CFFEX", "rb888.SHFE"}) {
            StandInServer.get().pc.placeOrder(pc, "881907", code, true, true, 1e6, 1);
        }
        StandInServer.get().pc.placeOrder(pc, "8819079", "rb2410.SHFE", true, true, 1e6, 1);
        LeaderPagePositionFragment positions = t.openRow(R.id.rl_today_position, LeaderPagePositionFragment.class);
        RecyclerView table = positions.getView().findViewById(com.garriro.common.R.id.tableRecyclerView);
        waitShows(() -> table, "螺纹钢2410|8819079|");
        // the first account's rebar row: 添加自选
        row(table, "|螺纹钢2410|881907|").findViewById(com.garriro.common.R.id.rlAccount).performLongClick();
        MonitorTab.idle();
        MonitorTab.clickText(MonitorTab.popup().getContentView(), "添加自选");
        waitFor(() -> "已添加至默认自选".equals(ShadowToast.getTextOfLatestToast()));
        // the second account's row's menu open; the reload's first page comes, then 快速下单 is tapped
        row(table, "|螺纹钢2410|8819079|").findViewById(com.garriro.common.R.id.rlAccount).performLongClick();
        MonitorTab.idle();
        List<LeaderPagePositionResult> pages = new CopyOnWriteArrayList<>();
        Subscription answers = RxBus.getInstance().toObservable(LeaderPagePositionResult.class).subscribe(pages::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        while (pages.isEmpty()) {
            Thread.sleep(20);
            MonitorTab.idle();
        }
        assertEquals(1, pages.size());
        MonitorTab.clickText(MonitorTab.popup().getContentView(), "快速下单");
        // the reload done: no quick order opened (on the first account's rebar)
        waitFor(() -> pages.size() >= 2);
        Thread.sleep(1000);
        MonitorTab.idle();
        assertNull(t.main.getSupportFragmentManager().findFragmentByTag("QuickSendOrderDialogFragment"));
        answers.unsubscribe();
        positions.pop();
        MonitorTab.idle();
    }

    /** The row of the table that shows this text. */
    private static View row(RecyclerView table, String text) {
        for (int i = 0; i < table.getChildCount(); i++) {
            if (MonitorTab.shown(table.getChildAt(i)).contains(text)) return table.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + MonitorTab.shown(table));
    }

    /** Taps a row of a list that takes taps through its touch listener (a single tap, once the double-tap time has passed). */
    private static void tap(RecyclerView list, int row) {
        View r = list.getChildAt(row);
        float x = r.getLeft() + 5, y = r.getTop() + 5;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** On a 1.1 PC: the paged history's fills tab lists the settled day's fill. */
    @Test
    public void fillsOfASettledDayShowInThePagedHistory() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881902", "990", "1.1.0.0");
        waitFor(() -> TBQuantMutualManager.getInstance().isPageData());
        StandInServer.get().pc.placeOrder(pc, "881902", "rb2410.SHFE", true, true, 9000, 2);
        String day = StandInServer.get().pc.settleDay(pc);
        LeaderMonitorHistoryPageFragment history = t.openRow(R.id.rl_history_position, LeaderMonitorHistoryPageFragment.class);
        waitFor(() -> MonitorTab.text(history.getView(), R.id.tv_account).equals("(2/2)"));
        history.getView().findViewById(R.id.tv_time).performClick();
        MonitorTab.idle();
        ((CalendarSelectorDialogFragment) t.main.getSupportFragmentManager().findFragmentByTag(CalendarSelectorDialogFragment.class.getName()))
                .onDayOfMonthSelected(Integer.parseInt(day.substring(0, 4)), Integer.parseInt(day.substring(4, 6)) - 1, Integer.parseInt(day.substring(6)));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) history.getView().findViewById(R.id.tab_indicator)).getChildAt(0);
        ((ViewGroup) tabs.getChildAt(3)).getChildAt(0).performClick();
        LeaderHistoryPageTraderFragment fills = history.findChildFragment(LeaderHistoryPageTraderFragment.class);
        // the fill of the 2 lots bought, its fill id (F1 on the PC) in the 成交号 column
        waitShows(fills::getView, "螺纹钢2410|");
        waitShows(fills::getView, "|F1|");
        history.pop();
        MonitorTab.idle();
    }

    /** On a 1.1 PC: the paged history's positions past its first page of 100 come when the table is dragged to its end. */
    @Test
    public void historyPositionsPastTheFirstPageLoadAtTheTablesEnd() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881903", "990", "1.1.0.0");
        waitFor(() -> TBQuantMutualManager.getInstance().isPageData());
        // a lot bought before each of 101 settlements: 101 position rows of 1 to 101 long lots
        String day = null;
        for (int i = 0; i < 101; i++) {
            StandInServer.get().pc.placeOrder(pc, "881903", "rb2410.SHFE", true, true, 9000, 1);
            day = StandInServer.get().pc.settleDay(pc);
        }
        LeaderMonitorHistoryPageFragment history = t.openRow(R.id.rl_history_position, LeaderMonitorHistoryPageFragment.class);
        waitFor(() -> MonitorTab.text(history.getView(), R.id.tv_account).equals("(2/2)"));
        history.getView().findViewById(R.id.tv_time).performClick();
        MonitorTab.idle();
        ((CalendarSelectorDialogFragment) t.main.getSupportFragmentManager().findFragmentByTag(CalendarSelectorDialogFragment.class.getName()))
                .onDayOfMonthSelected(Integer.parseInt(day.substring(0, 4)), Integer.parseInt(day.substring(4, 6)) - 1, Integer.parseInt(day.substring(6)));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) history.getView().findViewById(R.id.tab_indicator)).getChildAt(0);
        ((ViewGroup) tabs.getChildAt(1)).getChildAt(0).performClick();
        LeaderHistoryPagePositionFragment positions = history.findChildFragment(LeaderHistoryPagePositionFragment.class);
        RecyclerView table = positions.getView().findViewById(com.garriro.common.R.id.tableRecyclerView);
        waitShows(() -> table, "螺纹钢2410|881903|");
        // dragged up till its last row shows: the second page's row, 101 lots long
        for (int i = 0; i < 60 && table.canScrollVertically(1); i++) drag(table);
        waitShows(() -> table, "|101|101|0|");
        history.pop();
        MonitorTab.idle();
    }

    /** A finger dragged slowly up the list by most of its height (no fling), then lifted. */
    private static void drag(RecyclerView list) {
        float x = list.getWidth() / 4f, from = list.getHeight() * 0.9f, to = list.getHeight() * 0.1f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int s = 1; s <= 10; s++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + s * 100, MotionEvent.ACTION_MOVE, x, from + (to - from) * s / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 2000, MotionEvent.ACTION_UP, x, to, 0));
        MonitorTab.idle();
    }

    /** On a 1.1 PC: the paged positions poll the PC while shown; hidden behind another tab (a poll then on its way) they stop, and shown again they poll again. */
    @Test
    public void pagedPositionsPollOnlyWhileShown() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881904", "990", "1.1.0.0");
        waitFor(() -> TBQuantMutualManager.getInstance().isPageData());
        StandInServer.get().pc.placeOrder(pc, "881904", "rb2410.SHFE", true, true, 9000, 2);
        LeaderPagePositionFragment positions = t.openRow(R.id.rl_today_position, LeaderPagePositionFragment.class);
        waitShows(positions::getView, "螺纹钢2410|881904|");
        List<LeaderPagePositionResult> pages = new CopyOnWriteArrayList<>();
        Subscription answers = RxBus.getInstance().toObservable(LeaderPagePositionResult.class).subscribe(pages::add);
        // the 10 s poll goes out, and before its answer the bottom bar's home tab is tapped
        Fragment shell = t.main.getSupportFragmentManager().findFragmentById(com.garriro.tbleader.R.id.fm_activity_content);
        ViewGroup bar = shell.getView().findViewById(com.garriro.tbleader.R.id.bottom_bar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        bar.getChildAt(0).performClick();
        waitFor(() -> pages.size() >= 1);
        Thread.sleep(500);
        MonitorTab.idle();
        // an answer to a request of the opening may come before the poll's: the count so far
        int answered = pages.size();
        // hidden: no poll in the next 30 s
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Thread.sleep(500);
            MonitorTab.idle();
        }
        assertEquals(answered, pages.size());
        // the monitor tab again: the positions are asked for again
        bar.getChildAt(3).performClick();
        waitFor(() -> pages.size() > answered);
        answers.unsubscribe();
        positions.pop();
        MonitorTab.idle();
    }

    /** On a 1.1 PC: the paged fills poll the PC while shown; hidden behind another tab (a poll then on its way) they stop, and shown again they poll again. */
    @Test
    public void pagedFillsPollOnlyWhileShown() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881905", "990", "1.1.0.0");
        waitFor(() -> TBQuantMutualManager.getInstance().isPageData());
        StandInServer.get().pc.placeOrder(pc, "881905", "rb2410.SHFE", true, true, 9000, 2);
        LeaderPageTraderFragment fills = t.openRow(R.id.rl_trade_deal, LeaderPageTraderFragment.class);
        waitShows(fills::getView, "螺纹钢2410|881905|");
        List<LeaderPageTraderResult> pages = new CopyOnWriteArrayList<>();
        Subscription answers = RxBus.getInstance().toObservable(LeaderPageTraderResult.class).subscribe(pages::add);
        // the 5 s poll goes out, and before its answer the bottom bar's home tab is tapped
        Fragment shell = t.main.getSupportFragmentManager().findFragmentById(com.garriro.tbleader.R.id.fm_activity_content);
        ViewGroup bar = shell.getView().findViewById(com.garriro.tbleader.R.id.bottom_bar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        bar.getChildAt(0).performClick();
        waitFor(() -> pages.size() >= 1);
        Thread.sleep(500);
        MonitorTab.idle();
        // an answer to a request of the opening may come before the poll's: the count so far
        int answered = pages.size();
        // hidden: no poll in the next 30 s
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Thread.sleep(500);
            MonitorTab.idle();
        }
        assertEquals(answered, pages.size());
        // the monitor tab again: the fills are asked for again
        bar.getChildAt(3).performClick();
        waitFor(() -> pages.size() > answered);
        answers.unsubscribe();
        fills.pop();
        MonitorTab.idle();
    }
}
