package com.garriro.pcmonitor;

import static com.garriro.pcmonitor.MonitorTab.waitFor;
import static com.garriro.pcmonitor.MonitorTab.waitShows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.pcmonitor.view.LeaderStrategyOrderFragment;
import com.garriro.standin.PcLinkService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The PC's strategy units from the monitor tab's strategy row: open the workspace, start and stop a unit, automatic trading with the PC's risk control. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class PcStrategyScreenTest {

    @Test
    public void strategyUnitStartsAndStops() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881501", "999");
        pc.addStrategyUnit("双均线", "MA_rb", "rb2410", "螺纹钢2410");
        // the PC's global risk control: 30% capital, 1,250,000 net market value, 500 orders, 400 cancels
        pc.setRisk(30, 1250000, 500, 400);
        // openRow returns the page fragment itself, so its view and its lists can be read
        // directly.
        LeaderStrategyOrderFragment page = t.openRow(R.id.rl_strategy_order, LeaderStrategyOrderFragment.class);
        RecyclerView units = page.getView().findViewById(R.id.rv_strategy_list);
        // the first workspace is closed: the empty view offers to open it
        waitShows(page::getView, "当前无正在运行的策略单元,请先打开工作区");
        page.getView().findViewById(R.id.btn_more).performClick();
        MonitorTab.idle();
        // the unit selector lists the workspace; picking it opens it on the PC
        View selector = t.dialog("StrategyUnitSelectorFragment").getView();
        RecyclerView workspaces = selector.findViewById(R.id.rvPlate);
        waitShows(() -> workspaces, "双均线");
        // The first workspace row is picked before confirming; the selector's confirm has no idle
        // after it because the following waitShows waits for the unit row to appear.
        workspaces.getChildAt(0).performClick();
        MonitorTab.idle();
        selector.findViewById(R.id.tvMakeSure).performClick();
        // the row's columns: no., status, group, unit, contract
        waitShows(() -> units, "1|已停止|双均线|MA_rb|rb2410|");
        waitShows(() -> units, "已停止");
        // The first unit is selected by touch before the menu is used, so that start, stop and
        // automatic trading act on that unit.
        tap(units, 0);
        menu(page, R.id.tv_start);
        waitShows(() -> units, "自动交易未启动");
        menu(page, R.id.tv_stop);
        waitShows(() -> units, "已停止");
        // automatic trading: the risk form reads the PC's settings; the capital limit set here goes to the PC
        menu(page, R.id.tv_start_trade);
        View risk = t.dialog("CategoryTradeAutoDialogFragment").getDialog().findViewById(R.id.ll_make_order).getRootView();
        // The form's confirm is clicked once before its fields are checked, and only then does the
        // test wait for the PC's values to fill them.
        risk.findViewById(R.id.tv_make_sure).performClick();
        MonitorTab.idle();
        waitFor(() -> "30".equals(MonitorTab.text(risk, R.id.et_clock_open_cap)));
        assertEquals("125.00", MonitorTab.text(risk, R.id.et_marketValue));
        // Only the cancel limit is checked here; the 500 order limit is set on the PC but not read
        // back.
        assertEquals("400", MonitorTab.text(risk, R.id.et_lmt_cancel_times));
        ((EditText) risk.findViewById(R.id.et_clock_open_cap)).setText("25");
        risk.findViewById(R.id.tv_make_sure).performClick();
        MonitorTab.idle();
        // After the second confirm, the unit's row shows full automatic trading, which means the
        // form was accepted.
        waitShows(() -> units, "全自动");
        // opened again, the form shows what the PC now holds
        menu(page, R.id.tv_start_trade);
        View again = t.dialog("CategoryTradeAutoDialogFragment").getDialog().findViewById(R.id.ll_make_order).getRootView();
        // No idle follows this click; the waitFor keeps checking until the PC's stored limit of 25
        // replaces the default.
        again.findViewById(R.id.tv_make_sure).performClick();
        waitFor(() -> "25".equals(MonitorTab.text(again, R.id.et_clock_open_cap)));
    }

    /** The automatic-trading risk form with a lone "." as the net market value: a toast, the form stays open. */
    @Test
    public void riskFormRefusesAMarketValueThatIsNoNumber() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881503", "999");
        pc.addStrategyUnit("双均线", "MA_rb", "rb2410", "螺纹钢2410");
        pc.setRisk(30, 1250000, 500, 400);
        LeaderStrategyOrderFragment page = t.openRow(R.id.rl_strategy_order, LeaderStrategyOrderFragment.class);
        RecyclerView units = page.getView().findViewById(R.id.rv_strategy_list);
        waitShows(page::getView, "当前无正在运行的策略单元,请先打开工作区");
        page.getView().findViewById(R.id.btn_more).performClick();
        MonitorTab.idle();
        View selector = t.dialog("StrategyUnitSelectorFragment").getView();
        waitShows(() -> selector.findViewById(R.id.rvPlate), "双均线");
        ((RecyclerView) selector.findViewById(R.id.rvPlate)).getChildAt(0).performClick();
        MonitorTab.idle();
        selector.findViewById(R.id.tvMakeSure).performClick();
        waitShows(() -> units, "已停止");
        tap(units, 0);
        menu(page, R.id.tv_start_trade);
        View risk = t.dialog("CategoryTradeAutoDialogFragment").getDialog().findViewById(R.id.ll_make_order).getRootView();
        risk.findViewById(R.id.tv_make_sure).performClick();
        MonitorTab.idle();
        waitFor(() -> "30".equals(MonitorTab.text(risk, R.id.et_clock_open_cap)));
        ((EditText) risk.findViewById(R.id.et_marketValue)).setText(".");
        risk.findViewById(R.id.tv_make_sure).performClick();
        MonitorTab.idle();
        assertEquals("请输入有效数字", ShadowToast.getTextOfLatestToast());
        // The dialog is looked up again to show that the refused confirm left the form open.
        t.dialog("CategoryTradeAutoDialogFragment");
        // Cancel closes the form and the page is popped, so nothing is left open or queued when
        // the test ends.
        risk.findViewById(R.id.tv_cancel).performClick();
        page.pop();
        MonitorTab.idle();
    }

    @Test
    public void unitSelectorClosesOnCancel() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881502", "999");
        pc.addStrategyUnit("双均线", "MA_rb", "rb2410", "螺纹钢2410");
        LeaderStrategyOrderFragment page = t.openRow(R.id.rl_strategy_order, LeaderStrategyOrderFragment.class);
        waitShows(page::getView, "当前无正在运行的策略单元,请先打开工作区");
        page.getView().findViewById(R.id.btn_more).performClick();
        MonitorTab.idle();
        View selector = t.dialog("StrategyUnitSelectorFragment").getView();
        waitShows(() -> selector.findViewById(R.id.rvPlate), "双均线");
        // 取消 closes the selector; the workspace stays closed
        selector.findViewById(R.id.btn_cancel).performClick();
        MonitorTab.idle();
        // The selector is gone only once its tag is no longer found in the support fragment
        // manager, which the test waits for rather than checking once.
        waitFor(() -> t.main.getSupportFragmentManager().findFragmentByTag("StrategyUnitSelectorFragment") == null);
        waitShows(page::getView, "当前无正在运行的策略单元,请先打开工作区");
    }

    /**
     * The events are sent to the list, not to the row, so they pass through the list's own touch
     * listener as a real finger would.
     */
    private static void tap(RecyclerView list, int row) {
        View v = list.getChildAt(row);
        // Touching 5 pixels inside the row's top-left corner keeps the point within the row's
        // bounds whatever its size.
        float x = v.getLeft() + 5, y = v.getTop() + 5;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, which makes it a tap rather
        // than a long press or a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // a single tap is confirmed once the double-tap time has passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /**
     * Opens the page's menu button and clicks the given item in the popup that appears, idling
     * after each step so the popup is shown before it is read and the item's work has run before
     * the caller checks.
     */
    private static void menu(LeaderStrategyOrderFragment page, int item) {
        page.getView().findViewById(R.id.img_more).performClick();
        MonitorTab.idle();
        // The latest popup window Robolectric recorded is the menu just opened by the click above.
        PopupWindow menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(item).performClick();
        MonitorTab.idle();
    }
}
