/*
 * Starts MembershipPositionActivity directly with an explicit intent and checks its tabs through
 * the views they render, using ChartHost helpers to lay out, wait and read text. Data arrives in
 * the background, so each check repeats a layout pass at 1080 by 1800 inside waitFor until the
 * expected rows are bound. The second test opens the calendar dialog from the ranking tab, taps
 * the first clickable day of the last month shown, and checks the date the tab then displays.
 */
package com.garriro.tbleader.view;

import static com.garriro.chart.ChartHost.app;
import static com.garriro.chart.ChartHost.idle;
import static com.garriro.chart.ChartHost.layout;
import static com.garriro.chart.ChartHost.texts;
import static com.garriro.chart.ChartHost.waitFor;
import static com.garriro.chart.ChartHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.ChartHost;
import com.garriro.common.widget.CalendarSelectorDialogFragment;
import com.garriro.tbleader.R;
import com.garriro.tbleader.view.activity.MembershipPositionActivity;
import com.garriro.tbleader.view.fragment.main.BandsProfitLossChildContractFragment;
import com.garriro.tbleader.view.fragment.main.BandsRankingChildLongShortFragment;
import com.garriro.tbleader.view.fragment.main.BandsRankingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Futures-broker position analysis. No built screen opens it (the module home and chart
 * open the web member page instead), so it is started by the intent the older home's position
 * shortcut sends. The ranking tab lists the stand-in's brokers with their long and short
 * positions; the profit-and-loss tab lists each broker's gain or loss.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class MembershipPositionTest {

    /**
     * The broker names each table must list; the long table's item count must also equal this
     * array's length.
     */
    private static final String[] BROKERS = {"中信期货", "国泰君安", "永安期货", "华泰期货", "银河期货"};

    @Test
    public void rankingListsBrokersThenProfitLossTabShowsTheirResults() throws Exception {
        MembershipPositionActivity screen = Robolectric.buildActivity(MembershipPositionActivity.class,
                new Intent(app(), MembershipPositionActivity.class)).setup().get();
        idle();
        View root = screen.findViewById(android.R.id.content);

        // ranking tab (default contract: rebar summary): long and short tables of every broker
        BandsRankingChildLongShortFragment ranking = ChartHost.fragment(screen, BandsRankingChildLongShortFragment.class);
        RecyclerView longTable = ranking.getView().findViewById(R.id.rvLong);
        // Each poll lays the content out again, so rows loaded since the last poll are bound as
        // children before they are counted and read.
        waitFor(() -> {
            layout(root, 1080, 1800);
            // Waits for the full row count and for the last name in both the long and the short
            // table, so that both lists have loaded.
            return longTable.getAdapter().getItemCount() == BROKERS.length && texts(longTable).contains("银河期货")
                    && texts(ranking.getView().findViewById(R.id.rvshort)).contains("银河期货");
        });
        String longRows = texts(longTable);
        for (String broker : BROKERS) assertTrue(broker + " in " + longRows, longRows.contains(broker));
        // the total above the tables is the sum of the long positions listed
        long sum = 0;
        // Sums the long-position number of each laid-out row; with every broker bound, this is the
        // whole table, e.g. rows of 120, 80 and 50 give 250.
        for (int i = 0; i < longTable.getChildCount(); i++) {
            sum += Long.parseLong(((TextView) longTable.getChildAt(i).findViewById(R.id.tvTotalNum)).getText().toString());
        }
        assertTrue(sum > 0);
        // The total must be that sum, written as a plain decimal string.
        assertEquals(String.valueOf(sum), ((TextView) ranking.getView().findViewById(R.id.tvAmountLongTotal)).getText().toString());
        // Only the form of the percentage is checked, not its value.
        assertTrue(((TextView) ranking.getView().findViewById(R.id.tvLongP)).getText().toString().endsWith("%"));

        // the profit-and-loss tab: each broker's result in the contract, in 万
        View tab = withText(screen.findViewById(R.id.tableIndicator), "席位盈亏");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        // The label found by text may sit inside a view that takes no clicks, so the loop above
        // climbs parents to the nearest clickable one.
        tab.performClick();
        idle();
        // Page index 2 of the pager holds the profit-and-loss tab.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.view_pager)).getCurrentItem());
        BandsProfitLossChildContractFragment profitLoss = ChartHost.fragment(screen, BandsProfitLossChildContractFragment.class);
        RecyclerView rows = profitLoss.getView().findViewById(R.id.rvContent);
        waitFor(() -> {
            layout(root, 1080, 1800);
            return texts(rows).contains("银河期货");
        });
        String shown = texts(rows);
        for (String broker : BROKERS) assertTrue(broker + " in " + shown, shown.contains(broker));
        // (?s) lets . match newlines; at least one row must show a value such as -12.3 万, with an
        // optional sign, digits, one decimal and the unit, between '|' characters.
        assertTrue(shown, shown.matches("(?s).*\\|-?\\d+\\.\\d 万\\|.*"));
    }

    @Test
    public void rankingDateIsPickedFromTheCalendar() throws Exception {
        MembershipPositionActivity screen = Robolectric.buildActivity(MembershipPositionActivity.class,
                new Intent(app(), MembershipPositionActivity.class)).setup().get();
        idle();
        View ranking = ChartHost.fragment(screen, BandsRankingFragment.class).getView();
        // Tapping the time row opens the calendar dialog that is looked up next.
        ChartHost.tap(ranking.findViewById(R.id.llTime));
        CalendarSelectorDialogFragment calendar = ChartHost.fragment(screen, CalendarSelectorDialogFragment.class);
        RecyclerView months = calendar.getView().findViewById(R.id.pickerView);
        // The picker is laid out at 1080 by 1280 so that its month rows exist as children before
        // they are read.
        layout(months, 1080, 1280);
        // the first day of the last month shown
        LinearLayout month = (LinearLayout) months.getChildAt(months.getChildCount() - 1);
        TextView day = null;
        // Skips cells without a click listener, such as blanks before the first day; the loop has
        // no upper bound, so if no cell is clickable it runs past the last child and getChildAt
        // returns null.
        for (int i = 0; day == null; i++) {
            TextView cell = (TextView) ((LinearLayout) month.getChildAt(1)).getChildAt(i);
            if (cell.hasOnClickListeners()) day = cell;
        }
        day.performClick();
        idle();
        // The expected text is the month title, then -0, then the day, e.g. a title Y-M and day 1
        // give Y-M-01; the fixed 0 holds only for a one-digit day.
        String picked = ((TextView) month.getChildAt(0)).getText() + "-0" + day.getText();
        assertEquals(picked, ((TextView) ranking.findViewById(R.id.tvTime)).getText().toString());
    }
}
