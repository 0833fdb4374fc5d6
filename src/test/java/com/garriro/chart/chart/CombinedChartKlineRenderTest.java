/*
 * Builds a K-line chart in code with fixed axis ranges and padding, feeds it five candles and a
 * flat line, and lays it out at a set size, then checks what it draws and what a tap selects. The
 * px and py helpers repeat the same ranges and padding that chart() sets, so they turn a chart
 * value into the pixel where it should be drawn. The drawing test reads bitmap pixels at those
 * points, and the tap test sends a touch at one of them. Each test builds its own chart, so no
 * state is shared between them.
 */
package com.garriro.chart.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.CandleData;
import com.braretro.charting.data.CandleDataSet;
import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.CombinedData;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineData;
import com.braretro.charting.data.LineDataSet;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.listener.OnChartValueSelectedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The K-line chart fed five candles and a moving-average line draws them where the values say,
 * and a tap on a candle selects that candle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class CombinedChartKlineRenderTest {

    /**
     * W and H size both the laid-out chart and the bitmap it draws into, so pixel positions match
     * view positions; PAD is the viewport offset on every side.
     */
    private static final int W = 500;
    private static final int H = 300;
    private static final float PAD = 20f;
    /**
     * The three colors differ, so a single pixel read tells which element drew it; white is left
     * for empty space.
     */
    private static final int UP = Color.RED;
    private static final int DOWN = Color.GREEN;
    private static final int MA = Color.BLUE;

    // x range -0.5..4.5 and y range 0..100 over the content rectangle (PAD on every side)
    private static float px(float x) {
        // Slot width is (500 - 40) / 5 = 92 px, so for example px(2) = 20 + 2.5 / 5 * 460 = 250
        // and px(3) = 342, each a candle's centre.
        return PAD + (x + 0.5f) / 5f * (W - 2 * PAD);
    }

    /**
     * Pixel rows grow downward, so y is flipped: py(50) = 20 + 50 / 100 * 260 = 150, py(60) = 124,
     * py(85) = 59.
     */
    private static float py(float y) {
        return PAD + (100f - y) / 100f * (H - 2 * PAD);
    }

    /**
     * Description, legend, right axis, grid and labels are switched off so that only candles and
     * the line reach the canvas. The axis limits and viewport offsets must stay equal to those in
     * px and py, or every probed pixel shifts.
     */
    private CombinedChartKline chart() {
        Context ctx = RuntimeEnvironment.getApplication();
        CombinedChartKline chart = new CombinedChartKline(ctx);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawLabels(false);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setAxisMaximum(100f);
        chart.getXAxis().setAxisMinimum(-0.5f);
        chart.getXAxis().setAxisMaximum(4.5f);
        chart.setViewPortOffsets(PAD, PAD, PAD, PAD);

        List<CandleEntry> candles = new ArrayList<>();
        // The entries read as x, high, low, open, close, as the inline comments and the close of
        // 50 checked for x 3 bear out.
        candles.add(new CandleEntry(0, 35, 15, 20, 30));
        candles.add(new CandleEntry(1, 45, 25, 30, 40));
        candles.add(new CandleEntry(2, 65, 35, 40, 60));   // rising: 40 -> 60
        candles.add(new CandleEntry(3, 75, 45, 70, 50));   // falling: 70 -> 50
        candles.add(new CandleEntry(4, 60, 40, 50, 55));
        CandleDataSet set = new CandleDataSet(candles, "K");
        set.setIncreasingColor(UP);
        set.setIncreasingPaintStyle(Paint.Style.FILL);
        set.setDecreasingColor(DOWN);
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        set.setShadowColorSameAsCandle(true);
        set.setDrawValues(false);
        // The bar space leaves a gap at each slot's edge, which the white check between candles at
        // x 2.5 relies on.
        set.setBarSpace(0.1f);

        List<Entry> ma = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // 85 is above every candle high (the highest is 75), so the line never crosses a body
            // and its pixel at any x is plain blue.
            ma.add(new Entry(i, 85f));
        }
        LineDataSet maSet = new LineDataSet(ma, "MA5");
        maSet.setColor(MA);
        maSet.setLineWidth(3f);
        maSet.setDrawCircles(false);
        maSet.setDrawValues(false);
        maSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        CombinedData data = new CombinedData();
        data.setData(new CandleData(set));
        data.setData(new LineData(maSet));
        chart.setData(data);

        // Without measure and layout the chart has no size and no content rectangle, and both
        // drawing and touch would miss the computed positions.
        chart.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, W, H);
        return chart;
    }

    /**
     * Float positions are rounded to the nearest pixel before reading.
     */
    private static int at(Bitmap b, float x, float y) {
        return b.getPixel(Math.round(x), Math.round(y));
    }

    @Test
    public void candlesAndLineAreDrawnWhereTheValuesSay() throws Exception {
        CombinedChartKline chart = chart();
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill is what the empty-space assertions compare against.
        canvas.drawColor(Color.WHITE);
        chart.draw(canvas);
        // The PNG is written only for a person to look at; the assertions read the bitmap in
        // memory.
        File out = new File("target/chart-test/kline.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }

        // Value 50 is inside the rising body (40 to 60) and 60 is inside the falling body (70 down
        // to 50). At x 1.5, between two line points, a 3 px line at 85 still covers the probed
        // pixel.
        assertEquals("rising body", UP, at(bitmap, px(2), py(50)));
        assertEquals("falling body", DOWN, at(bitmap, px(3), py(60)));
        assertEquals("MA line", MA, at(bitmap, px(1.5f), py(85)));
        // above the rising candle's high (65) and below the line there is nothing
        assertEquals(Color.WHITE, at(bitmap, px(2), py(75)));
        // between candles
        assertEquals(Color.WHITE, at(bitmap, px(2.5f), py(50)));
    }

    /**
     * A down and an up at the same point, 50 ms apart, form a tap. The point (px(3), py(60)) is
     * inside candle 3's body, so the listener should get the entry with x 3 and close 50, and the
     * chart should keep a highlight.
     */
    @Test
    public void tapSelectsTheCandleUnderIt() {
        CombinedChartKline chart = chart();
        // A one-element array lets the anonymous listener hand the entry back to the test.
        final Entry[] selected = new Entry[1];
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                selected[0] = e;
            }

            @Override
            public void onNothingSelected() {
            }
        });
        long t = SystemClock.uptimeMillis();
        float x = px(3);
        float y = py(60);
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        chart.onTouchEvent(down);
        chart.onTouchEvent(up);

        assertNotNull("listener called", selected[0]);
        assertTrue(selected[0] instanceof CandleEntry);
        assertEquals(3f, selected[0].getX(), 0f);
        assertEquals(50f, ((CandleEntry) selected[0]).getClose(), 0f);
        assertNotNull(chart.getHighlighted());
    }
}
