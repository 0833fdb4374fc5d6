package com.garriro.pcmonitor;

import static com.garriro.pcmonitor.MonitorTab.clickText;
import static com.garriro.pcmonitor.MonitorTab.shown;
import static com.garriro.pcmonitor.MonitorTab.waitFor;
import static com.garriro.pcmonitor.MonitorTab.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garriro.common.util.ResourceUtils;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.view.LeaderStrategyMonitorFragment;
import com.garriro.pcmonitor.view.LeaderStrategyPageFragment;
import com.garriro.standin.PcLinkService;
import com.garriro.stubs.jni.MarketFeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The strategy signal monitor of a PC before version 1.1 (the older screen) and from 1.1
 * on (the paged screen): the PC's
 * signals by unit group, variety, contract and account; a filter on the groups; the refresh
 * clears the filter task and shows everything again. (A tall screen: under the main screen's bars,
 * the title bar and the tabs, the default screen leaves the table one row.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h800dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class PcSignalMonitorScreenTest {

    @Test
    public void signalsByGroupVarietyContractAndAccount_filteredThenCleared() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881601", "999", "1.1.0.0");
        pc.addSignal("881601", "趋势组", "rb2410.SHFE", 2, 0, 1200);
        pc.addSignal("881601", "套利组", "m2409.DCE", 0, 3, -300);
        waitFor(() -> TBQuantMutualManager.getInstance().isPageData());
        LeaderStrategyPageFragment page = t.openRow(R.id.rl_strategy_monitor, LeaderStrategyPageFragment.class);
        View v = page.getView();
        // by group (first tab): the trend group's 2 rebar lots (in yuan) and day profit
        waitShows(() -> v, "趋势组|");
        waitShows(() -> v, "套利组|");
        clickText(v.findViewById(R.id.tab_indicator), ResourceUtils.getString(R.string.strategy_type));
        waitShows(() -> v, "|rb|");
        waitShows(() -> v, "|m|");
        clickText(v.findViewById(R.id.tab_indicator), ResourceUtils.getString(R.string.strategy_commodity));
        waitShows(() -> v, "螺纹钢2410|");
        waitShows(() -> v, "豆粕2409|");
        // 幅度 (after 品种): the move from the day before's close to the price the row's 2 long lots are valued at
        String[] row = shown(v).substring(shown(v).indexOf("螺纹钢2410|rb|")).split("\\|");
        MarketFeed.Instrument rb = MarketFeed.instrument("rb2410.SHFE");
        double price = Double.parseDouble(row[4]) / (2 * rb.unit);
        assertEquals(String.format(java.util.Locale.ROOT, "%.2f%%", (price - rb.preClose) / rb.preClose * 100), row[2]);
        clickText(v.findViewById(R.id.tab_indicator), ResourceUtils.getString(R.string.strategy_account));
        waitShows(() -> v, "标准期货|");
        // filter: the arbitrage group unticked
        clickText(v.findViewById(R.id.tab_indicator), ResourceUtils.getString(R.string.strategy_group));
        v.findViewById(R.id.img_right_search).performClick();
        MonitorTab.idle();
        View filter = t.dialog("StrategyFilterDialogFragment").getDialog().findViewById(R.id.tvMakeSure).getRootView();
        waitShows(() -> filter.findViewById(R.id.rv_group), "套利组");
        clickText(filter.findViewById(R.id.rv_group), "套利组");
        filter.findViewById(R.id.tvMakeSure).performClick();
        waitFor(() -> !shown(v).contains("套利组"));
        waitShows(() -> v, "趋势组|");
        clickText(v.findViewById(R.id.tab_indicator), ResourceUtils.getString(R.string.strategy_commodity));
        waitFor(() -> shown(v).contains("螺纹钢2410|") && !shown(v).contains("豆粕2409"));
        // refresh: the filter task is cleared on the PC and every signal shows again
        v.findViewById(R.id.img_right_second).performClick();
        waitShows(() -> v, "豆粕2409|");
    }

    /** On a PC before 1.1 (the older screen: a monitor task, its pull, then its default filter): the PC's signals by group, type, commodity and account. */
    @Test
    public void signalsOfAPcBefore11ShowByGroupTypeCommodityAndAccount() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881602", "999");
        pc.addSignal("881602", "趋势组", "rb2410.SHFE", 2, 0, 1200);
        pc.addSignal("881602", "套利组", "m2409.DCE", 0, 3, -300);
        LeaderStrategyMonitorFragment page = t.openRow(R.id.rl_strategy_monitor, LeaderStrategyMonitorFragment.class);
        View v = page.getView();
        waitShows(() -> v, "趋势组|");
        // the title bar on top, above the lists
        assertTrue(v.findViewById(R.id.toolbar).getBottom() <= v.findViewById(R.id.fm_monitor_content).getTop());
        waitShows(() -> v, "套利组|");
        clickText(v.findViewById(R.id.tab_indicator), ResourceUtils.getString(R.string.strategy_type));
        waitShows(() -> v, "|rb|");
        waitShows(() -> v, "|m|");
        clickText(v.findViewById(R.id.tab_indicator), ResourceUtils.getString(R.string.strategy_commodity));
        waitShows(() -> v, "螺纹钢2410|");
        waitShows(() -> v, "豆粕2409|");
        clickText(v.findViewById(R.id.tab_indicator), ResourceUtils.getString(R.string.strategy_account));
        waitShows(() -> v, "标准期货|");
    }
}
