package com.garriro.chart;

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
import com.garriro.chart.dialog.KLineIndexTrendDialogFragment;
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
 * The K-line with indicators and cycles: the chart's main chart shows the day candles and
 * the index lines that the data center's formula runner computed from the stand-in feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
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

    /** A tap on the index name above a chart: the picker dialog, then its entry with this name. */
    static void pickIndex(ContractKLineActivity screen, View chartHead, String name) {
        ChartHost.tap(chartHead);
        KLineIndexTrendDialogFragment picker = ChartHost.fragment(screen, KLineIndexTrendDialogFragment.class);
        assertNotNull("the index picker opens", picker);
        View list = picker.getView().findViewById(R.id.index_type_recycle);
        ChartHost.layout(list.getRootView(), 1080, 1920);
        TextView entry = withText(list, name);
        assertNotNull(name + " offered: " + ChartHost.texts(list), entry);
        View row = entry;
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        ChartHost.tap(row);
    }

    /** The device turned while the index picker is open: the screen is built anew, a tap on the picker's entry does not crash. */
    @Test
    public void indexPickerTappedAfterTheScreenIsBuiltAnew() throws Exception {
        ChartHost.signIn("kline2", "13900000022", "pw220000");
        ContractKLineActivity screen = ChartHost.tapRow(ChartHost.marketTab(), "rb2410.SHFE");
        ChartHost.tapPeriod(screen, "日线");
        CombinedChartKline chart = screen.findViewById(R.id.k_line_chart);
        waitFor(() -> chart.getCandleData() != null && chart.getCandleData().getEntryCount() > 20);
        View page = ChartHost.fragment(screen, ChartChildKLineFragment.class).getView();
        ChartHost.tap(page.findViewById(R.id.mc_type_switch));
        assertNotNull(ChartHost.fragment(screen, KLineIndexTrendDialogFragment.class));

        ContractKLineActivity turned = ChartHost.recreate(screen);
        KLineIndexTrendDialogFragment picker = ChartHost.fragment(turned, KLineIndexTrendDialogFragment.class);
        assertNotNull("the picker is shown again", picker);
        View list = picker.getView().findViewById(R.id.index_type_recycle);
        ChartHost.layout(list.getRootView(), 1080, 1920);
        View row = withText(list, "MA");
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        ChartHost.tap(row);
        ChartHost.close(turned);
    }

    /** Bars of the chart's last cycle switch (not a last-bar update) that are this far apart. */
    private static AtomicReference<UpDateCandleEvent> barsApart(long millis) {
        AtomicReference<UpDateCandleEvent> got = new AtomicReference<>();
        RxBus.getInstance().toObservable(UpDateCandleEvent.class).subscribe(e -> {
            List<KBarNode> bars = e.getMKlines();
            if (!e.getCandleUpdateLast() && bars.size() > 2
                    && bars.get(1).time - bars.get(0).time == millis) got.set(e);
        });
        return got;
    }

    /** The chart shows these bars as its candles. */
    private static boolean shows(CombinedChartKline chart, List<KBarNode> bars) {
        if (chart.getCandleData() == null) return false;
        ICandleDataSet shown = chart.getCandleData().getDataSetByIndex(0);
        return shown != null && shown.getEntryCount() == bars.size()
                && shown.getEntryForIndex(5).getOpen() == (float) bars.get(5).open;
    }

    /**
     * From the watchlist: a row's tap opens the chart, the period tab 日线 shows the day candles;
     * the main chart's index picker puts the runner's MA on it, the first sub-chart's picker
     * another index; 周线 and 5分 switch the cycle.
     */
    @Test
    public void dayCandlesIndicatorsAndCycles() throws Exception {
        ChartHost.signIn("kline1", "13900000021", "pw210000");
        ContractKLineActivity screen = ChartHost.tapRow(ChartHost.marketTab(), "rb2410.SHFE");
        ChartHost.tapPeriod(screen, "日线");

        CombinedChartKline chart = screen.findViewById(R.id.k_line_chart);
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
        // the screen keeps polling its latest deals beside the chart
        ChartHost.settle(7000);

        // the main chart's index: MA from the picker, drawn by the formula runner
        View page = ChartHost.fragment(screen, ChartChildKLineFragment.class).getView();
        pickIndex(screen, page.findViewById(R.id.mc_type_switch), "MA");
        waitFor(() -> "MA".contentEquals(((TextView) page.findViewById(R.id.kline_mc_entity)).getText())
                && ChartHost.texts(page.findViewById(R.id.main_index)).contains("MA5"));
        waitFor(() -> ma5(chart, chart.getCandleData().getDataSetByIndex(0)) != null);
        // the first sub-chart's index: another one from its picker, with its values
        View first = page.findViewById(R.id.auxiliaryChartContent_f);
        String sub = ((TextView) first.findViewById(R.id.kline_tv_entity_s)).getText().toString();
        String other = "MACD".equals(sub) ? "KDJ" : "MACD";
        pickIndex(screen, first.findViewById(R.id.changeKLineIndex_s), other);
        waitFor(() -> other.contentEquals(((TextView) first.findViewById(R.id.kline_tv_entity_s)).getText())
                && ChartHost.texts(first.findViewById(R.id.deputy_index)).contains("MACD".equals(other) ? "DIF" : "K:"));

        // the week cycle: the runner's bars a week apart become the chart's candles
        AtomicReference<UpDateCandleEvent> week = barsApart(7 * 86_400_000L);
        ChartHost.tapPeriod(screen, "周线");
        waitFor(() -> week.get() != null);
        waitFor(() -> shows(chart, week.get().getMKlines()));

        // a minute cycle: bars five minutes apart
        AtomicReference<UpDateCandleEvent> five = barsApart(5 * 60_000L);
        ChartHost.tapPeriod(screen, "5分");
        waitFor(() -> five.get() != null);
        waitFor(() -> shows(chart, five.get().getMKlines()));
    }
}
