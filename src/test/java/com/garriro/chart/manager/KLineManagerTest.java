/*
 * Starts the data center, subscribes to the RxBus for candle updates and indicator results, and
 * keeps only full updates, not last-bar ones. It then points the KLineManager singleton at
 * rb2410.SHFE day bars with the MA strategy. The test polls the main looper until the candles, the
 * plots and a non-empty MA5 plot have all arrived, or 8 s pass. It then checks the candles against
 * the runner's bars and each MA5 point against the mean of five closes, and stops the runner.
 */
package com.garriro.chart.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.braretro.charting.data.Entry;
import com.garriro.chart.bean.PlotPushBean;
import com.garriro.chart.event.UpDateCandleEvent;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.jcommon.JProductField;
import com.garriro.jdatacenter.JDataCenter;
import com.garriro.jrunner.KBarNode;
import com.garriro.router.extern.chart.result.CandleUpdateResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The K-line screen's data: KLineManager switches the runner to a contract's day bars and the MA
 * indicator, and posts the candles and the MA lines placed on the candles' x slots.
 */
@RunWith(RobolectricTestRunner.class)
public class KLineManagerTest {

    @Test
    public void runnerBarsAndMovingAveragesReachTheChart() throws Exception {
        // The data center must be initialized before the manager is used; the assertion stops the
        // test early if it is not.
        assertTrue(JDataCenter.getInstance().initialize(RuntimeEnvironment.getApplication(), new JProductField()));
        AtomicReference<UpDateCandleEvent> candles = new AtomicReference<>();
        AtomicReference<CandleUpdateResult> plots = new AtomicReference<>();
        // Subscriptions are made before the switch so the first full update is not missed.
        // Last-bar updates are dropped so the checks compare a whole history.
        RxBus.getInstance().toObservable(UpDateCandleEvent.class).subscribe(e -> {
            if (!e.getCandleUpdateLast()) candles.set(e);
        });
        RxBus.getInstance().toObservable(CandleUpdateResult.class).subscribe(r -> {
            if (!r.getStrategyUpdateLast()) plots.set(r);
        });

        KLineManager manager = KLineManager.getInstance();
        manager.switchKLine("rb2410.SHFE", "1D");
        // The first of the three strategy slots is set to MA, and the other two are left empty.
        manager.switchStrategy(new String[]{"MA", "", ""});
        long end = System.currentTimeMillis() + 8000;
        // Idling the main looper lets posted work run between sleeps; after 8 s the assertions run
        // on whatever has arrived.
        while ((candles.get() == null || plots.get() == null || ma(plots.get(), "MA5") == null)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        List<KBarNode> bars = candles.get().getMKlines();
        assertTrue(bars.size() > 20);
        assertEquals(bars.size(), candles.get().getCandleEntry().size());
        assertEquals((float) bars.get(7).close, candles.get().getCandleEntry().get(7).getClose(), 1e-3);
        assertTrue(plots.get().getChartIdNameMap().containsValue("main"));

        PlotPushBean ma5 = ma(plots.get(), "MA5");
        assertNotNull(ma5);
        List<Entry> entries = new ArrayList<>(ma5.doubleNodeEntrys);
        // MA5 starts on the fifth bar; each point sits on its bar's x slot with the mean of five closes
        assertEquals(bars.size() - 4, entries.size());
        for (Entry e : entries) {
            int i = (int) e.getX();
            // The last bar can still change after its MA point was computed, so it is not
            // compared.
            if (i == bars.size() - 1) continue; // the live bar may have moved since
            double sum = 0;
            for (int k = i - 4; k <= i; k++) sum += bars.get(k).close;
            assertEquals(sum / 5, e.getY(), 0.01);
        }
        manager.destroyRunner();
    }

    /**
     * Returns the first plot whose name property matches and that has points, or null when the
     * result is null or no such plot exists.
     */
    private static PlotPushBean ma(CandleUpdateResult r, String name) {
        if (r == null) return null;
        for (PlotPushBean b : r.getJPlotPushsMap().values()) {
            if (name.equals(b.stringProps.get("name")) && !b.doubleNodeEntrys.isEmpty()) return b;
        }
        return null;
    }
}
