package com.garriro.chart;

import static com.garriro.chart.ChartHost.contract;
import static com.garriro.chart.ChartHost.waitFor;
import static com.garriro.chart.ChartHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.interfaces.datasets.ICandleDataSet;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.garriro.chart.activity.ContractKLineActivity;
import com.garriro.chart.chart.CombinedChartKline;
import com.garriro.chart.event.UpDateCandleEvent;
import com.garriro.chart.view.ChartChildKLineFragment;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.jrunner.KBarNode;
import com.garriro.stubs.jni.MarketFeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A quote row's tap with the day period (TBRouter.jumpToKChart) opens the K-line screen: its main
 * chart shows the day candles and the MA lines that the data center's formula runner computed from
 * the stand-in feed; the week tab switches the cycle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class ContractKLineScreenTest {

    /** The runner's MA5 line on the main chart: the line whose points are the means of five closes. */
    private static ILineDataSet ma5(CombinedChartKline chart, ICandleDataSet candles) {
        if (chart.getLineData() == null) return null;
        for (ILineDataSet line : chart.getLineData().getDataSets()) {
            if (line.getEntryCount() < 10) continue;
            Entry e = line.getEntryForIndex(line.getEntryCount() - 2);
            int i = (int) e.getX();
            if (i < 4 || i >= candles.getEntryCount()) continue;
            double sum = 0;
            for (int k = i - 4; k <= i; k++) sum += candles.getEntryForIndex(k).getClose();
            if (Math.abs(sum / 5 - e.getY()) < 0.01) return line;
        }
        return null;
    }

    @Test
    public void dayCandlesWithMovingAverageThenWeekCycle() throws Exception {
        ChartHost.signIn("kline1", "13900000021", "pw210000");
        ChartHost.startDataCenter();
        ContractKLineActivity screen = ChartHost.openChart(null, contract("rb2410.SHFE"), "1D");

        CombinedChartKline chart = screen.findViewById(R.id.k_line_chart);
        assertNotNull(chart);
        waitFor(() -> chart.getCandleData() != null && chart.getCandleData().getEntryCount() > 20);
        ICandleDataSet set = chart.getCandleData().getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            CandleEntry e = set.getEntryForIndex(i);
            assertTrue(e.getHigh() >= Math.max(e.getOpen(), e.getClose()));
            assertTrue(e.getLow() <= Math.min(e.getOpen(), e.getClose()));
        }
        // the last day's candle closes at (about: the feed keeps moving) the feed's live price
        float lastClose = set.getEntryForIndex(set.getEntryCount() - 1).getClose();
        double live = MarketFeed.instrument("rb2410.SHFE").last;
        assertEquals(live, lastClose, live * 0.01);
        // the main chart's indicators come from the formula runner: a double tap on the chart's
        // right half moves on to the next common main indicator, MA
        long t = android.os.SystemClock.uptimeMillis();
        chart.getOnChartGestureListener().onChartDoubleTapped(
                android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 900, 100, 0));
        waitFor(() -> {
            View shown = ChartHost.fragment(screen, ChartChildKLineFragment.class).getView();
            return "MA".contentEquals(((TextView) shown.findViewById(R.id.kline_mc_entity)).getText())
                    && ChartHost.texts(shown.findViewById(R.id.main_index)).contains("MA5");
        });
        waitFor(() -> ma5(chart, chart.getCandleData().getDataSetByIndex(0)) != null);

        // the week cycle: the runner's bars a week apart become the chart's candles
        AtomicReference<UpDateCandleEvent> week = new AtomicReference<>();
        RxBus.getInstance().toObservable(UpDateCandleEvent.class).subscribe(e -> {
            List<KBarNode> bars = e.getMKlines();
            if (!e.getCandleUpdateLast() && bars.size() > 2
                    && bars.get(1).time - bars.get(0).time == 7 * 86_400_000L) week.set(e);
        });
        withText(screen.findViewById(R.id.tab_indicator), "周线").performClick();
        waitFor(() -> week.get() != null);
        List<KBarNode> bars = week.get().getMKlines();
        waitFor(() -> {
            if (chart.getCandleData() == null) return false;
            ICandleDataSet shown = chart.getCandleData().getDataSetByIndex(0);
            return shown != null && shown.getEntryCount() == bars.size()
                    && shown.getEntryForIndex(5).getOpen() == (float) bars.get(5).open;
        });
    }
}
