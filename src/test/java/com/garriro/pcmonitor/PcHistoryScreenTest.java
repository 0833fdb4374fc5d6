package com.garriro.pcmonitor;

import static com.garriro.pcmonitor.MonitorTab.text;
import static com.garriro.pcmonitor.MonitorTab.waitFor;
import static com.garriro.pcmonitor.MonitorTab.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.widget.CalendarSelectorDialogFragment;
import com.garriro.pcmonitor.view.LeaderHistoryAccountFragment;
import com.garriro.pcmonitor.view.LeaderHistoryDealFragment;
import com.garriro.pcmonitor.view.LeaderHistoryEntrustFragment;
import com.garriro.pcmonitor.view.LeaderHistoryPositionFragment;
import com.garriro.pcmonitor.view.LeaderMonitorHistoryFragment;
import com.garriro.standin.PcLinkService;
import com.garriro.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The PC accounts' history over a date range, from the monitor tab's history row. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h800dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class PcHistoryScreenTest {

    @Test
    public void settledDayShowsItsCapitalOrdersAndFillsAndTheDayBeforeIsEmpty() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881001");
        // on the PC: 2 lots of rebar bought over the market (filled), then the PC's trading day ends
        StandInServer.get().pc.placeOrder(pc, "881001", "rb2410.SHFE", true, true, 9000, 2);
        String day = StandInServer.get().pc.settleDay(pc);
        LeaderMonitorHistoryFragment page = t.openRow(R.id.rl_history_position, LeaderMonitorHistoryFragment.class);
        // the query covers all the PC's local accounts; the settled day is picked in the date dialog
        waitFor(() -> text(page.getView(), R.id.tv_account).equals("多账户(2)"));
        page.getView().findViewById(R.id.tv_time).performClick();
        MonitorTab.idle();
        CalendarSelectorDialogFragment calendar = (CalendarSelectorDialogFragment) t.main.getSupportFragmentManager()
                .findFragmentByTag(CalendarSelectorDialogFragment.class.getName());
        int y = Integer.parseInt(day.substring(0, 4)), m = Integer.parseInt(day.substring(4, 6)), d = Integer.parseInt(day.substring(6));
        calendar.onDayOfMonthSelected(y, m - 1, d);
        String shownDay = day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6);
        waitFor(() -> text(page.getView(), R.id.tv_time).equals(shownDay));
        // the capital tab: the one settled account (the one logged in) with its balance (500,000 less the fee, give or take the float)
        LeaderHistoryAccountFragment capital = page.findChildFragment(LeaderHistoryAccountFragment.class);
        waitFor(() -> text(capital.getView(), R.id.tvAccountTotal).equals("1"));
        waitShows(capital::getView, "881001|");
        assertTrue(text(capital.getView(), R.id.tvTotalLastAmount).matches("[45]\\d{5}\\.\\d"));
        assertEquals(View.GONE, capital.getView().findViewById(R.id.emptyView).getVisibility());
        // the positions tab: the 2 long lots held at the close
        tab(page, 1);
        LeaderHistoryPositionFragment positions = page.findChildFragment(LeaderHistoryPositionFragment.class);
        waitShows(positions::getView, "螺纹钢2410|881001|");
        waitShows(positions::getView, "|2|2|0|");
        // the orders tab and the fills tab show the day's buy
        tab(page, 2);
        LeaderHistoryEntrustFragment orders = page.findChildFragment(LeaderHistoryEntrustFragment.class);
        waitShows(orders::getView, "螺纹钢2410|881001|全部成交|买|开仓|9000.00|2|2|");
        tab(page, 3);
        LeaderHistoryDealFragment fills = page.findChildFragment(LeaderHistoryDealFragment.class);
        waitShows(fills::getView, "螺纹钢2410|881001|买|开仓|");
        // the trading day before: nothing settled, the app's empty result
        tab(page, 0);
        page.getView().findViewById(R.id.img_last).performClick();
        waitFor(() -> !text(page.getView(), R.id.tv_time).equals(shownDay));
        View empty = capital.getView().findViewById(R.id.emptyView);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        waitShows(() -> empty, "当前条件下无记录");
        assertEquals("-", text(capital.getView(), R.id.tvAccountTotal));
        // each query the screen left (the first range, the settled day) was ended on the PC: only the last is held
        waitFor(() -> pc.historyQueries() == 1);
    }

    /** Clicks the history screen's tab at the given position. */
    private static void tab(LeaderMonitorHistoryFragment page, int position) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) page.getView().findViewById(R.id.tab_indicator)).getChildAt(0);
        ((ViewGroup) strip.getChildAt(position)).getChildAt(0).performClick();
        MonitorTab.idle();
    }
}
