package com.garriro.pcmonitor;

import static com.garriro.pcmonitor.MonitorTab.waitFor;
import static com.garriro.pcmonitor.MonitorTab.waitShows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.pcmonitor.result.EntrustListResult;
import com.garriro.pcmonitor.trade.TradePCNormalChildFragment;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.view.LeaderPageOrderFragment;
import com.garriro.pcmonitor.view.LeaderPagePositionFragment;
import com.garriro.pcmonitor.view.LeaderTodayPositionFragment;
import com.garriro.pcmonitor.view.LeaderTradeCancelEntrustFragment;
import com.garriro.pcmonitor.view.LeaderTradeDealFragment;
import com.garriro.pcmonitor.view.LeaderTradeEntrustFragment;
import com.garriro.standin.PcLinkService;
import com.garriro.standin.PcUserData;
import com.garriro.standin.StandInServer;
import com.garriro.pcmonitor.view.LeaderTradeOrderFragment;
import com.garriro.pcmonitor.view.SpeedinessMakeOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Subscription;

/**
 * An order placed on a PC account from the monitor tab's order screen shows in that
 * account's orders; a resting one is cancelled from the open-orders list; today's positions and
 * fills, and the quick order of a position row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class PcOrderScreenTest {

    @Test
    public void orderOnAPcAccountShowsInItsOrders() throws Exception {
        MonitorTab t = MonitorTab.open();
        t.bindByScan("881301");
        LeaderTradeOrderFragment order = t.openRow(R.id.rl_trade_order, LeaderTradeOrderFragment.class);
        TradePCNormalChildFragment ticket = ticket(order, "rb2410.SHFE");
        waitShows(ticket::getView, "螺纹钢2410");
        // the account (selected by default) and its funds show under the ticket
        waitShows(ticket::getView, "500000.0");
        // the data center's quote reaches the ticket: its buy price shows (it reads "0" until the first tick)
        waitFor(() -> MonitorTab.text(ticket.getView(), R.id.tv_buy_price).matches("[1-9][0-9.]*"));
        ((EditText) ticket.getView().findViewById(R.id.edit_num_type)).setText("2");
        ticket.getView().findViewById(R.id.ll_buy).performClick();
        MonitorTab.idle();
        t.dialog("TradeFutureDialogFragment").getDialog().findViewById(R.id.btn_make_sure).performClick();
        // back on the monitor screen, the orders row lists the PC account's order (filled, or still resting
        // when the quote moved above the ticket's price in between)
        order.pop();
        LeaderTradeEntrustFragment orders = t.openRow(R.id.rl_trade_entrust, LeaderTradeEntrustFragment.class);
        waitShows(orders::getView, "螺纹钢2410|881301|买入|开仓|");
        orders.pop();
        MonitorTab.idle();
    }

    @Test
    public void restingOrderIsCancelledFromTheOpenOrders() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881302");
        // a buy of 3 lots well under the market rests on the PC account
        StandInServer.get().pc.placeOrder(pc, "881302", "rb2410.SHFE", true, true, 3000, 3);
        LeaderTradeCancelEntrustFragment open = t.openRow(R.id.rl_trade_hang_up, LeaderTradeCancelEntrustFragment.class);
        // the row: contract, account, side, offset, status, price, lots
        waitShows(open::getView, "螺纹钢2410|881302|买入|开仓|已报|3000.00|3|");
        RecyclerView table = open.getView().findViewById(com.garriro.common.R.id.tableRecyclerView);
        waitFor(() -> table.getChildCount() > 0);
        // the row's actions: cancel, then confirm
        table.getChildAt(0).findViewById(com.garriro.common.R.id.rlAccount).performLongClick();
        MonitorTab.idle();
        MonitorTab.clickText(MonitorTab.popup().getContentView(), "撤单");
        t.dialog("AlertMessageDialogFragment").getDialog().findViewById(com.garriro.common.R.id.btn_make_sure).performClick();
        waitFor(() -> !MonitorTab.shown(open.getView()).contains("螺纹钢2410"));
        // the account's orders show it cancelled
        open.pop();
        LeaderTradeEntrustFragment orders = t.openRow(R.id.rl_trade_entrust, LeaderTradeEntrustFragment.class);
        waitShows(orders::getView, "螺纹钢2410|881302|买入|开仓|已撤|");
        orders.pop();
        MonitorTab.idle();
    }

    /**
     * On a PC before 1.1: today's positions and fills open from the monitor menu; a position
     * row's long press offers the quick order, whose close of the long lots goes to the PC.
     */
    @Test
    public void positionsAndFillsOpen_quickCloseFromAPositionRow() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881303");
        // 2 lots of rebar bought on the PC over the market: filled
        StandInServer.get().pc.placeOrder(pc, "881303", "rb2410.SHFE", true, true, 9000, 2);
        LeaderTradeDealFragment fills = t.openRow(R.id.rl_trade_deal, LeaderTradeDealFragment.class);
        waitShows(fills::getView, "当日成交|");
        waitShows(fills::getView, "螺纹钢2410|");
        fills.pop();

        LeaderTodayPositionFragment positions = t.openRow(R.id.rl_today_position, LeaderTodayPositionFragment.class);
        waitShows(positions::getView, "当日持仓|");
        RecyclerView rows = positions.getView().findViewById(R.id.rvMonitorPosition);
        waitShows(() -> rows, "螺纹钢2410|");
        longPress(rows.getChildAt(0));
        MonitorTab.clickText(MonitorTab.popup().getContentView(), "快速下单");
        waitFor(() -> t.main.getSupportFragmentManager().findFragmentByTag(SpeedinessMakeOrderFragment.class.getName()) != null);
        View quick = t.dialog(SpeedinessMakeOrderFragment.class.getName()).getDialog().findViewById(R.id.rl_close_buy).getRootView();
        // the position's 2 long lots, and the quote (the rival price of a sell is the bid)
        waitFor(() -> MonitorTab.text(quick, R.id.tv_code).equals("rb2410.SHFE") && MonitorTab.text(quick, R.id.tv_long_close).equals("2")
                && MonitorTab.text(quick, R.id.tv_entrust_buy_price).matches("[0-9].*"));
        MonitorTab.clickText(quick, "平多");
        t.dialog("TbQuantTradeDialogFragment").getDialog().findViewById(R.id.btn_make_sure).performClick();
        MonitorTab.idle();
        // the PC has the quick order: a sell of the 2 lots to close
        positions.pop();
        LeaderTradeEntrustFragment orders = t.openRow(R.id.rl_trade_entrust, LeaderTradeEntrustFragment.class);
        waitShows(orders::getView, "螺纹钢2410|881303|卖出|");
        waitShows(orders::getView, "移动端_快速下单|");
        orders.pop();
        MonitorTab.idle();
    }

    /**
     * On a PC from 1.1 on: the paged positions screen opens; a position row's menu offers the
     * quick order, whose close goes to the PC.
     */
    @Test
    public void pagedPositionsOpen_quickCloseFromAPositionRow() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881305", "990", "1.1.0.0");
        waitFor(() -> TBQuantMutualManager.getInstance().isPageData());
        StandInServer.get().pc.placeOrder(pc, "881305", "rb2410.SHFE", true, true, 9000, 2);
        LeaderPagePositionFragment positions = t.openRow(R.id.rl_today_position, LeaderPagePositionFragment.class);
        RecyclerView table = positions.getView().findViewById(com.garriro.common.R.id.tableRecyclerView);
        waitShows(() -> table, "螺纹钢2410|881305|");
        table.getChildAt(0).findViewById(com.garriro.common.R.id.rlAccount).performLongClick();
        MonitorTab.idle();
        MonitorTab.clickText(MonitorTab.popup().getContentView(), "快速下单");
        waitFor(() -> t.main.getSupportFragmentManager().findFragmentByTag("QuickSendOrderDialogFragment") != null);
        View quick = t.dialog("QuickSendOrderDialogFragment").getDialog().getWindow().getDecorView();
        // the PC account and its funds, the contract and its 2 long lots to close
        waitFor(() -> MonitorTab.text(quick, com.garriro.trade.R.id.title_account).equals("881305")
                && MonitorTab.text(quick, com.garriro.trade.R.id.text_available).endsWith("万")
                && MonitorTab.text(quick, com.garriro.trade.R.id.tvCode).equals("rb2410.SHFE")
                && MonitorTab.text(quick, com.garriro.trade.R.id.tv_close_long).equals("2"));
        MonitorTab.clickText(quick, "平仓");
        t.dialog("TradeAlertMessageDialogFragment").getDialog().findViewById(com.garriro.trade.R.id.btn_make_sure).performClick();
        MonitorTab.idle();
        // the PC has the close: a sell
        positions.pop();
        LeaderPageOrderFragment orders = t.openRow(R.id.rl_trade_entrust, LeaderPageOrderFragment.class);
        waitShows(orders::getView, "螺纹钢2410|881305|卖出|平自动|");
    }

    /** On a 1.1 PC: the quick order dialog open on a position row follows the PC closing that position. */
    @Test
    public void pagedQuickOrderShowsNoLotsToCloseOnceThePcClosesThem() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881307", "990", "1.1.0.0");
        waitFor(() -> TBQuantMutualManager.getInstance().isPageData());
        StandInServer.get().pc.placeOrder(pc, "881307", "rb2410.SHFE", true, true, 9000, 2);
        LeaderPagePositionFragment positions = t.openRow(R.id.rl_today_position, LeaderPagePositionFragment.class);
        RecyclerView table = positions.getView().findViewById(com.garriro.common.R.id.tableRecyclerView);
        waitShows(() -> table, "螺纹钢2410|881307|");
        table.getChildAt(0).findViewById(com.garriro.common.R.id.rlAccount).performLongClick();
        MonitorTab.idle();
        MonitorTab.clickText(MonitorTab.popup().getContentView(), "快速下单");
        waitFor(() -> t.main.getSupportFragmentManager().findFragmentByTag("QuickSendOrderDialogFragment") != null);
        View quick = t.dialog("QuickSendOrderDialogFragment").getDialog().getWindow().getDecorView();
        waitFor(() -> MonitorTab.text(quick, com.garriro.trade.R.id.tv_close_long).equals("2"));
        // the 2 lots sold on the PC under the market (filled): the account holds nothing now
        StandInServer.get().pc.placeOrder(pc, "881307", "rb2410.SHFE", false, false, 1000, 2);
        waitFor(() -> MonitorTab.text(quick, com.garriro.trade.R.id.tv_close_long).equals("0"));
    }

    /** A limit price typed on the ticket's price keyboard over the ask taken before is the price the order goes at. */
    @Test
    public void typedLimitPriceIsTheOrdersPrice() throws Exception {
        MonitorTab t = MonitorTab.open();
        t.bindByScan("881304");
        LeaderTradeOrderFragment order = t.openRow(R.id.rl_trade_order, LeaderTradeOrderFragment.class);
        View v = ticket(order, "ag2412.SHFE").getView();
        waitFor(() -> MonitorTab.text(v, R.id.tv_entrust_sell_price).matches("[0-9.]+"));
        // the quote's ask taken as the price, then the price field tapped and 7400 typed, 完成
        v.findViewById(R.id.tv_entrust_sell_price).performClick();
        MonitorTab.idle();
        EditText price = v.findViewById(R.id.edit_price_type);
        long now = SystemClock.uptimeMillis();
        price.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        price.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        MonitorTab.idle();
        for (char c : "7400".toCharArray()) key(v, c);
        key(v, 9011);
        assertEquals("7400", MonitorTab.text(v, R.id.tv_buy_price));
        ((EditText) v.findViewById(R.id.edit_num_type)).setText("1");
        v.findViewById(R.id.ll_buy).performClick();
        MonitorTab.idle();
        t.dialog("TradeFutureDialogFragment").getDialog().findViewById(R.id.btn_make_sure).performClick();
        // under the market, the buy rests on the PC at the typed price
        order.pop();
        LeaderTradeCancelEntrustFragment open = t.openRow(R.id.rl_trade_hang_up, LeaderTradeCancelEntrustFragment.class);
        waitShows(open::getView, "|881304|买入|开仓|已报|7400.00|1|");
        open.pop();
        MonitorTab.idle();
    }

    /** A "." pressed first by mistake on the ticket's price keyboard, deleted, then the price typed. */
    @Test
    public void strayDecimalPointOnThePriceKeyboard() throws Exception {
        MonitorTab t = MonitorTab.open();
        t.bindByScan("881306");
        LeaderTradeOrderFragment order = t.openRow(R.id.rl_trade_order, LeaderTradeOrderFragment.class);
        View v = ticket(order, "ag2412.SHFE").getView();
        waitFor(() -> MonitorTab.text(v, R.id.tv_entrust_sell_price).matches("[0-9.]+"));
        v.findViewById(R.id.tv_entrust_sell_price).performClick();
        MonitorTab.idle();
        EditText price = v.findViewById(R.id.edit_price_type);
        long now = SystemClock.uptimeMillis();
        price.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        price.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        MonitorTab.idle();
        key(v, '.');
        key(v, Keyboard.KEYCODE_DELETE);
        for (char c : "7400".toCharArray()) key(v, c);
        key(v, 9011);
        assertEquals("7400", MonitorTab.text(v, R.id.tv_buy_price));
    }

    /** A sell from the ticket with the account's multiple on goes at the lots its confirmation shows. */
    @Test
    public void sellWithTheAccountsMultipleGoesAtTheConfirmedLots() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881307");
        PcUserData.setFutureMultiple(pc, "881307", 3f);
        LeaderTradeOrderFragment order = t.openRow(R.id.rl_trade_order, LeaderTradeOrderFragment.class);
        TradePCNormalChildFragment ticket = ticket(order, "rb2410.SHFE");
        waitShows(ticket::getView, "螺纹钢2410");
        waitFor(() -> MonitorTab.text(ticket.getView(), R.id.tv_sell_price).matches("[1-9][0-9.]*"));
        // the screen has asked the PC for the account's multiple and has it
        waitFor(() -> order.getAccountList() != null && !order.getAccountList().isEmpty()
                && order.getAccountList().get(0).getMultiple() == 3f);
        // the title bar's account button: the multiple switched on and confirmed
        order.getView().findViewById(R.id.ll_account).performClick();
        MonitorTab.idle();
        Dialog accounts = t.dialog("PCAccountSelectedDialogFragment").getDialog();
        ((CheckBox) accounts.findViewById(R.id.cb_usable)).setChecked(true);
        accounts.findViewById(R.id.tvMakeSure).performClick();
        MonitorTab.idle();
        ((EditText) ticket.getView().findViewById(R.id.edit_num_type)).setText("1");
        ticket.getView().findViewById(R.id.ll_sell).performClick();
        MonitorTab.idle();
        Dialog confirm = t.dialog("TradeFutureDialogFragment").getDialog();
        assertEquals("1*3.0", MonitorTab.text(confirm.getWindow().getDecorView(), R.id.tv_trade_total));
        confirm.findViewById(R.id.btn_make_sure).performClick();
        // the PC has the sell at 1 lot times the multiple 3
        order.pop();
        LeaderTradeEntrustFragment orders = t.openRow(R.id.rl_trade_entrust, LeaderTradeEntrustFragment.class);
        // the row: contract, account, side, offset, status, price, lots
        waitFor(() -> MonitorTab.shown(orders.getView()).matches("(?s).*\\|螺纹钢2410\\|881307\\|卖出\\|开仓\\|[^|]*\\|[0-9.]+\\|3\\|.*"));
        orders.pop();
        MonitorTab.idle();
    }

    /** The orders of the PC's two logged-in accounts show newest first, whichever account placed them. */
    @Test
    public void ordersOfTwoAccountsShowNewestFirst() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881308");
        // the account manager logs the PC's saved account 8813089 in too
        t.childView().findViewById(R.id.rl_account_manager).performClick();
        MonitorTab.idle();
        t.dialog("AccountManagerDialogFragment").getDialog().findViewById(R.id.btn_login).performClick();
        waitFor(() -> t.main.getSupportFragmentManager().findFragmentByTag("TbQuantAccountLoginDialogFragment") != null);
        DialogFragment login = t.dialog("TbQuantAccountLoginDialogFragment");
        RecyclerView offered = login.getDialog().findViewById(R.id.rv_account);
        waitFor(() -> offered.getChildCount() == 1);
        login.getDialog().findViewById(R.id.btn_submit).performClick();
        waitFor(() -> MonitorTab.text(t.childView(), R.id.tvAccountTotal).equals("2"));
        // on the PC, buys resting under the market: 3000 on 881308, then 3100 on 8813089, then 3200 on 881308
        StandInServer.get().pc.placeOrder(pc, "881308", "rb2410.SHFE", true, true, 3000, 1);
        Thread.sleep(5);
        StandInServer.get().pc.placeOrder(pc, "8813089", "rb2410.SHFE", true, true, 3100, 1);
        Thread.sleep(5);
        StandInServer.get().pc.placeOrder(pc, "881308", "rb2410.SHFE", true, true, 3200, 1);
        LeaderTradeEntrustFragment orders = t.openRow(R.id.rl_trade_entrust, LeaderTradeEntrustFragment.class);
        waitShows(orders::getView, "|8813089|");
        waitFor(() -> MonitorTab.shown(orders.getView()).matches("(?s).*\\|881308\\|[^|]*\\|[^|]*\\|[^|]*\\|3200[.0]*\\|.*"
                + "\\|8813089\\|[^|]*\\|[^|]*\\|[^|]*\\|3100[.0]*\\|.*\\|881308\\|[^|]*\\|[^|]*\\|[^|]*\\|3000[.0]*\\|.*"));
        orders.pop();
        MonitorTab.idle();
    }

    /** The orders poll the PC every 3 s while shown, and only then. */
    @Test
    public void ordersPollOnlyWhileShown() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881309");
        StandInServer.get().pc.placeOrder(pc, "881309", "rb2410.SHFE", true, true, 3000, 1);
        LeaderTradeEntrustFragment orders = t.openRow(R.id.rl_trade_entrust, LeaderTradeEntrustFragment.class);
        waitShows(orders::getView, "螺纹钢2410|881309|");
        pollsOnlyWhileShown(t);
        orders.pop();
        MonitorTab.idle();
    }

    /** The open orders poll the PC every 3 s while shown, and only then. */
    @Test
    public void openOrdersPollOnlyWhileShown() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881310");
        StandInServer.get().pc.placeOrder(pc, "881310", "rb2410.SHFE", true, true, 3000, 1);
        LeaderTradeCancelEntrustFragment open = t.openRow(R.id.rl_trade_hang_up, LeaderTradeCancelEntrustFragment.class);
        waitShows(open::getView, "螺纹钢2410|881310|");
        pollsOnlyWhileShown(t);
        open.pop();
        MonitorTab.idle();
    }

    /**
     * The 3 s poll of the shown order list goes out, and before its answer the bottom bar's home
     * tab is tapped: no poll in the next 30 s; the monitor tab again: the orders are asked for again.
     */
    private static void pollsOnlyWhileShown(MonitorTab t) throws InterruptedException {
        List<EntrustListResult> answers = new CopyOnWriteArrayList<>();
        Subscription s = RxBus.getInstance().toObservable(EntrustListResult.class).subscribe(answers::add);
        Fragment shell = t.main.getSupportFragmentManager().findFragmentById(com.garriro.tbleader.R.id.fm_activity_content);
        ViewGroup bar = shell.getView().findViewById(com.garriro.tbleader.R.id.bottom_bar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        bar.getChildAt(0).performClick();
        waitFor(() -> answers.size() >= 1);
        Thread.sleep(500);
        MonitorTab.idle();
        // an answer to a request of the opening may come before the poll's: the count so far
        int answered = answers.size();
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Thread.sleep(500);
            MonitorTab.idle();
        }
        assertEquals(answered, answers.size());
        bar.getChildAt(3).performClick();
        waitFor(() -> answers.size() > answered);
        s.unsubscribe();
    }

    /** The order ticket with the contract the search screen hands back. */
    private static TradePCNormalChildFragment ticket(LeaderTradeOrderFragment order, String code) {
        ContractBean c = new ContractBean();
        c.setTradeCode(code);
        Bundle picked = new Bundle();
        picked.putParcelable("object", c);
        order.onFragmentResult(LeaderTradeOrderFragment.REQUEST_SEARCH_CODE, Activity.RESULT_OK, picked);
        return order.findChildFragment(TradePCNormalChildFragment.class);
    }

    /** A key of the ticket's price keyboard, as its keyboard view reports a tap. */
    private static void key(View ticket, int code) throws Exception {
        KeyboardView kv = ticket.findViewById(R.id.kv_keyboard_price);
        Method m = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        m.setAccessible(true);
        ((KeyboardView.OnKeyboardActionListener) m.invoke(kv)).onKey(code, null);
        MonitorTab.idle();
    }

    /** A finger held on a row past the long-press time, then lifted. */
    private static void longPress(View row) {
        RecyclerView list = (RecyclerView) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        long up = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
        MonitorTab.idle();
    }
}
