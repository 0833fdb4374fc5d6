package com.garriro.pcmonitor;

import static com.garriro.pcmonitor.MonitorTab.waitFor;
import static com.garriro.pcmonitor.MonitorTab.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.recycler.excel.TbExcelFragment;
import com.garriro.pcmonitor.view.LeaderBalanceMonitorFragment;
import com.garriro.standin.PcLinkService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The position monitor of a TBQuant3 PC: the account's position against the strategies'
 * plus the manual one; a manual sync places the missing lots on the PC; clearing the manual
 * position; the refresh settings read from and written to the PC.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class PcPositionMonitorScreenTest {

    @Test
    public void unmatchedContractSynced_manualPositionCleared_refreshSettingsKept() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881701", "991");
        // the strategies want 2 long rebar lots, the user keeps 1 more by hand; the account holds none
        pc.addSignal("881701", "趋势组", "rb2410.SHFE", 2, 0, 0);
        pc.setManual("881701", "rb2410.SHFE", 1, 0);
        pc.setMonitorRefresh(true, 30, false, 3);
        LeaderBalanceMonitorFragment page = t.openRow(R.id.rl_position_monitor, LeaderBalanceMonitorFragment.class);
        View v = page.getView();
        // account, variety, lever, account net 0, system net 2, active 2, unsent 0, manual 1, difference -3, three mismatches
        waitShows(() -> v, "rb2410|881701|rb|0.000|0|2|2|0|1|-3|不匹配|不匹配|不匹配|");

        // manual sync of the selected row: the PC proposes buying 3 to open, which is sent
        select(page);
        action(page, R.id.tv_selected_syn);
        t.dialog("MonitorSyncDialogFragment").getDialog().findViewById(R.id.btn_make_sure).performClick();
        waitFor(() -> t.main.getFragmentManager().findFragmentByTag("MonitorSyncSettingDialogFragment") != null);
        Dialog orders = ((android.app.DialogFragment) t.main.getFragmentManager().findFragmentByTag("MonitorSyncSettingDialogFragment")).getDialog();
        waitShows(() -> orders.findViewById(R.id.btn_make_sure).getRootView(), "3");
        orders.findViewById(R.id.btn_make_sure).performClick();
        MonitorTab.idle();
        v.findViewById(R.id.img_right_second).performClick();
        waitShows(() -> v, "|3|2|2|0|1|0|匹配|匹配|匹配|");

        // clearing the manual position: the account now holds 1 more than the strategies
        select(page);
        action(page, R.id.tv_edit_manual);
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag("AlertMessageDialogFragment") != null);
        ((androidx.fragment.app.DialogFragment) page.getChildFragmentManager().findFragmentByTag("AlertMessageDialogFragment"))
                .getDialog().findViewById(com.garriro.common.R.id.btn_make_sure).performClick();
        waitShows(() -> v, "|3|2|2|0|0|1|不匹配|不匹配|不匹配|");

        // refresh settings: the PC's 30 s shows; 45 s is kept on the PC and shows when opened again
        select(page);
        action(page, R.id.tv_monitor_manager);
        View settings = refreshSettings(t);
        assertEquals("30", MonitorTab.text(settings, R.id.et_time));
        ((EditText) settings.findViewById(R.id.et_time)).setText("45");
        settings.findViewById(R.id.btn_submit).performClick();
        MonitorTab.idle();
        select(page);
        action(page, R.id.tv_monitor_manager);
        assertEquals("45", MonitorTab.text(refreshSettings(t), R.id.et_time));
    }

    @Test
    public void filterContractsTickedAgainBySelectAllAfterOneWasUnticked() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881702", "991");
        pc.addSignal("881702", "趋势组", "rb2410.SHFE", 2, 0, 0);
        LeaderBalanceMonitorFragment page = t.openRow(R.id.rl_position_monitor, LeaderBalanceMonitorFragment.class);
        View v = page.getView();
        waitShows(() -> v, "rb2410|881702|rb|");
        v.findViewById(R.id.img_right_search).performClick();
        MonitorTab.idle();
        View filter = t.dialog("LeaderPositionMonitorFilterDialog").getDialog().findViewById(R.id.tvMakeSure).getRootView();
        RecyclerView contracts = filter.findViewById(R.id.rvContract);
        waitShows(() -> contracts, "rb2410|");
        // the one contract unticked, then 全选 of the contracts: it is ticked again
        tap(contracts, 0);
        assertEquals(View.INVISIBLE, contracts.getChildAt(0).findViewById(R.id.imMark).getVisibility());
        filter.findViewById(R.id.cbSelectorAllContract).performClick();
        MonitorTab.idle();
        assertEquals(View.VISIBLE, contracts.getChildAt(0).findViewById(R.id.imMark).getVisibility());
        // confirmed: the dialog closes and the row still shows
        filter.findViewById(R.id.tvMakeSure).performClick();
        MonitorTab.idle();
        waitFor(() -> t.main.getSupportFragmentManager().findFragmentByTag("LeaderPositionMonitorFilterDialog") == null);
        waitShows(() -> v, "rb2410|881702|rb|");
    }

    /** The filter shows when the device turns: the screen is built anew without it. */
    @Test
    public void filterOpenWhenTheDeviceTurns() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881703", "991");
        pc.addSignal("881703", "趋势组", "rb2410.SHFE", 2, 0, 0);
        LeaderBalanceMonitorFragment page = t.openRow(R.id.rl_position_monitor, LeaderBalanceMonitorFragment.class);
        waitShows(page::getView, "rb2410|881703|rb|");
        page.getView().findViewById(R.id.img_right_search).performClick();
        MonitorTab.idle();
        t.dialog("LeaderPositionMonitorFilterDialog");
        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(t.main), "controller");
        screen.recreate();
        MonitorTab.idle();
        assertNull(((FragmentActivity) screen.get()).getSupportFragmentManager().findFragmentByTag("LeaderPositionMonitorFilterDialog"));
        screen.pause().stop().destroy();
        MonitorTab.idle();
    }

    /** The manual sync's orders show when the device turns: the screen is built anew without them (none sent unseen). */
    @Test
    public void syncOrdersOpenWhenTheDeviceTurns() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881704", "991");
        pc.addSignal("881704", "趋势组", "rb2410.SHFE", 2, 0, 0);
        LeaderBalanceMonitorFragment page = t.openRow(R.id.rl_position_monitor, LeaderBalanceMonitorFragment.class);
        waitShows(page::getView, "rb2410|881704|rb|");
        select(page);
        action(page, R.id.tv_selected_syn);
        t.dialog("MonitorSyncDialogFragment").getDialog().findViewById(R.id.btn_make_sure).performClick();
        waitFor(() -> t.main.getFragmentManager().findFragmentByTag("MonitorSyncSettingDialogFragment") != null);
        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(t.main), "controller");
        screen.recreate();
        MonitorTab.idle();
        assertNull(screen.get().getFragmentManager().findFragmentByTag("MonitorSyncSettingDialogFragment"));
        screen.pause().stop().destroy();
        MonitorTab.idle();
    }

    /** The manual sync's, the manual position's and the refresh settings' dialogs show when the device turns: the screen is built anew without them (none confirmed unheard). */
    @Test
    public void settingDialogsOpenWhenTheDeviceTurns() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881705", "991");
        pc.addSignal("881705", "趋势组", "rb2410.SHFE", 2, 0, 0);
        LeaderBalanceMonitorFragment page = t.openRow(R.id.rl_position_monitor, LeaderBalanceMonitorFragment.class);
        waitShows(page::getView, "rb2410|881705|rb|");
        select(page);
        action(page, R.id.tv_selected_syn);
        t.dialog("MonitorSyncDialogFragment");
        action(page, R.id.tv_setting_manual);
        ((androidx.fragment.app.DialogFragment) page.getChildFragmentManager().findFragmentByTag("AlertMessageDialogFragment"))
                .getDialog().findViewById(com.garriro.common.R.id.btn_make_sure).performClick();
        waitFor(() -> t.main.getFragmentManager().findFragmentByTag("MonitorMutualSettingDialogFragment") != null);
        action(page, R.id.tv_monitor_manager);
        refreshSettings(t);
        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(t.main), "controller");
        screen.recreate();
        MonitorTab.idle();
        FragmentActivity turned = (FragmentActivity) screen.get();
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("MonitorSyncDialogFragment"));
        assertNull(turned.getFragmentManager().findFragmentByTag("MonitorMutualSettingDialogFragment"));
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("MonitorRefreshDialogFragment"));
        screen.pause().stop().destroy();
        MonitorTab.idle();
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

    /** A "." typed over the proposed price of a manual sync (a decimal price begun) leaves that price; the sync goes through. */
    @Test
    public void decimalPointTypedInTheManualSyncsPrice() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881702", "991");
        pc.addSignal("881702", "趋势组", "rb2410.SHFE", 2, 0, 0);
        LeaderBalanceMonitorFragment page = t.openRow(R.id.rl_position_monitor, LeaderBalanceMonitorFragment.class);
        View v = page.getView();
        waitShows(() -> v, "rb2410|881702|rb|0.000|0|2|2|0|0|-2|不匹配|不匹配|不匹配|");
        select(page);
        action(page, R.id.tv_selected_syn);
        t.dialog("MonitorSyncDialogFragment").getDialog().findViewById(R.id.btn_make_sure).performClick();
        waitFor(() -> t.main.getFragmentManager().findFragmentByTag("MonitorSyncSettingDialogFragment") != null);
        Dialog orders = ((android.app.DialogFragment) t.main.getFragmentManager().findFragmentByTag("MonitorSyncSettingDialogFragment")).getDialog();
        waitFor(() -> orders.findViewById(R.id.edit_price) != null);
        ((EditText) orders.findViewById(R.id.edit_price)).setText(".");
        orders.findViewById(R.id.btn_make_sure).performClick();
        MonitorTab.idle();
        v.findViewById(R.id.img_right_second).performClick();
        waitShows(() -> v, "|2|2|2|0|0|0|匹配|匹配|匹配|");
    }

    /** The refresh settings dialog, once the PC's settings have come back. */
    private static View refreshSettings(MonitorTab t) throws InterruptedException {
        waitFor(() -> {
            androidx.fragment.app.Fragment f = t.main.getSupportFragmentManager().findFragmentByTag("MonitorRefreshDialogFragment");
            return f != null && f.getView() != null;
        });
        return t.dialog("MonitorRefreshDialogFragment").getDialog().findViewById(R.id.et_time).getRootView();
    }

    /** Taps the table's first row unless it is still selected (a tap on a selected row unselects it). */
    private static void select(LeaderBalanceMonitorFragment page) throws InterruptedException {
        if (!page.findChildFragment(TbExcelFragment.class).getSelectedData().isEmpty()) return;
        RecyclerView table = page.getView().findViewById(com.garriro.common.R.id.tableRecyclerView);
        waitFor(() -> table.getChildCount() > 0);
        table.getChildAt(0).findViewById(com.garriro.common.R.id.rlAccount).performClick();
        MonitorTab.idle();
    }

    /** An item of the settings button's menu. */
    private static void action(LeaderBalanceMonitorFragment page, int item) {
        page.getView().findViewById(R.id.img_monitor_setting).performClick();
        MonitorTab.idle();
        MonitorTab.popup().getContentView().findViewById(item).performClick();
        MonitorTab.idle();
    }
}
