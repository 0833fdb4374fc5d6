/*
 * Each test starts the data center in setUp, makes a fresh TimeDataManage, asks it for two days of
 * minute lines for rb2410.SHFE, and polls the main looper for up to 8 s, since the replies are
 * delivered there. The first test fetches the same endpoint directly from StandInServer with
 * OkHttp and compares that reply with the points, slot count and time-to-slot map the manager
 * holds. The second test then pushes a tick with a previous close of 3000 and checks that each
 * point's change and change ratio are recomputed from it.
 */
package com.garriro.chart.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garriro.chart.bean.MinuteLineListBean;
import com.garriro.chart.event.MineLastBeatEvent;
import com.garriro.chart.event.UpDateMinuteLineEvent;
import com.garriro.field.TickField;
import com.garriro.jcommon.JProductField;
import com.garriro.jdatacenter.JDataCenter;
import com.garriro.standin.StandInServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The intraday chart's data: TimeDataManage asks the market backend for two days of minute lines
 * (as the minute chart does) and holds the bars in time order with the prices and averages the
 * reply gives, one x slot per trading minute.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeDataManageTest {
    private static final String SYMBOL = "rb2410.SHFE";

    @Before
    public void setUp() {
        assertTrue(JDataCenter.getInstance().initialize(RuntimeEnvironment.getApplication(), new JProductField()));
    }

    @Test
    public void minuteLineHistoryBecomesTheChartPoints() throws Exception {
        TimeDataManage data = new TimeDataManage();
        // The 2 matches days=2 in the direct request below, so both see the same two days.
        data.refreshMinuteLineChart(1L, SYMBOL, 2, 0);
        long end = System.currentTimeMillis() + 8000;
        while (data.getDatas().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); // Retrofit answers on the main thread
            Thread.sleep(20);
        }

        // Stripping a trailing slash from the server URL keeps the path from gaining a double
        // slash.
        String body = new OkHttpClient().newCall(new Request.Builder()
                .url(StandInServer.start().replaceAll("/$", "") + "/q/quote/get_timesale_days?symbol=" + SYMBOL + "&days=2")
                .build()).execute().body().string();
        JsonObject reply = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("content").getAsJsonObject("data");
        JsonArray bars = reply.getAsJsonArray("list"); // newest first
        // the earlier day is complete: 21:00-23:00 (the evening before), 09:00-10:15, 10:30-11:30, 13:30-15:00
        assertEquals(2, reply.getAsJsonArray("period").size());
        // Each day has 120 + 75 + 60 + 90 = 345 minutes across its four sessions, so two days give
        // 690 x slots and 690 map keys.
        assertEquals(690, data.getXLabelsCount());
        assertEquals(690, data.timeIndexMap.size());

        List<MinuteLineListBean> points = data.getDatas();
        assertEquals(bars.size(), points.size());
        // Only the first 345 points, the earlier, complete day, are compared. The reply list is
        // newest first, so point i pairs with list entry size - 1 - i.
        for (int i = 0; i < 345; i++) {
            JsonObject bar = bars.get(bars.size() - 1 - i).getAsJsonObject();
            JsonObject d = bar.getAsJsonObject("data");
            MinuteLineListBean p = points.get(i);
            assertEquals(bar.get("pub_time").getAsLong(), p.getPub_time());
            assertEquals(d.get("close").getAsFloat(), p.getData().getClose(), 1e-3);
            assertEquals(d.get("avg_price").getAsFloat(), p.getData().getAvg_price(), 1e-3);
            assertEquals(d.get("volume").getAsLong(), p.getData().getVolume());
            if (i > 0) {
                assertTrue(p.getPub_time() > points.get(i - 1).getPub_time());
            }
        }
        // the first minute of the earlier day is x slot 0
        long firstBegin = reply.getAsJsonArray("period").get(1).getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().get("begin").getAsLong();
        // The second period entry is the earlier day. Its first session's begin maps to slot 0,
        // and the first point's pub_time is that begin times 1,000,000.
        assertEquals(Integer.valueOf(0), data.timeIndexMap.get(firstBegin));
        assertEquals(firstBegin * 1_000_000L, points.get(0).getPub_time());
    }

    @Test
    public void barsChangeFollowsThePreviousCloseOfATickThatComesAfterTheHistory() throws Exception {
        TimeDataManage data = new TimeDataManage();
        boolean[] shown = {false};
        // The listener only records that a minute-line update was delivered.
        data.setListener(new TimeDataManage.TimeDataManageListener() {
            @Override
            public void onUpDateMinuteLineEvent(UpDateMinuteLineEvent event) {
                shown[0] = true;
            }

            @Override
            public void onMineLineBeanEvent(MineLastBeatEvent event) {
            }
        });
        data.refreshMinuteLineChart(1L, SYMBOL, 2, 0);
        long end = System.currentTimeMillis() + 8000;
        while (data.getDatas().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        TickField tick = new TickField(1L);
        tick.setPreClosePrice(3000);
        // With a previous close of 3000, a close of 3060 gives a change of 60 and a ratio of 60 /
        // 3000 = 0.02.
        data.setNewTick(tick);
        // Idling the looper for 1 s runs the delayed update that the tick schedules.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the chart waits for the tick

        assertTrue(shown[0]);
        MinuteLineListBean first = data.getDatas().get(0);
        assertEquals(first.getData().getClose() - 3000, first.getData().getCha(), 1e-3);
        assertEquals((first.getData().getClose() - 3000) / 3000, first.getData().getPer(), 1e-6);
    }
}
