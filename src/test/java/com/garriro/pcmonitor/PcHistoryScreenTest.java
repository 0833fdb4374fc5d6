package com.garriro.pcmonitor;

import static com.garriro.pcmonitor.MonitorTab.text;
import static com.garriro.pcmonitor.MonitorTab.waitFor;
import static com.garriro.pcmonitor.MonitorTab.waitShows;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.garriro.pcmonitor.view.LeaderHistoryAccountFragment;
import com.garriro.pcmonitor.view.LeaderMonitorHistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 10: the PC accounts' history over a date range, from the monitor tab's history row. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class PcHistoryScreenTest {

    @Test
    public void historyOfTheCurrentDayWithNothingSettledShowsTheEmptyResult() throws Exception {
        MonitorTab t = MonitorTab.open();
        t.bindByScan("881001");
        LeaderMonitorHistoryFragment page = t.openRow(R.id.rl_history_position, LeaderMonitorHistoryFragment.class);
        // the query covers all the PC's local accounts over the current trading day
        waitFor(() -> text(page.getView(), R.id.tv_account).equals("多账户(2)"));
        LeaderHistoryAccountFragment capital = page.findChildFragment(LeaderHistoryAccountFragment.class);
        View empty = capital.getView().findViewById(R.id.emptyView);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        waitShows(() -> empty, "当前条件下无记录");
        assertEquals("-", text(capital.getView(), R.id.tvAccountTotal));
    }
}
