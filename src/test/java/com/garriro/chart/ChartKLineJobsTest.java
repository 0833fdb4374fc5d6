package com.garriro.chart;

import static com.garriro.chart.ChartHost.contract;
import static com.garriro.chart.ChartHost.fragment;
import static com.garriro.chart.ChartHost.idle;
import static com.garriro.chart.ChartHost.openStarted;
import static com.garriro.chart.ChartHost.waitFor;
import static com.garriro.chart.ChartHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;


import com.garriro.chart.activity.ContractKLineActivity;
import com.garriro.chart.activity.QuoteSettingActivity;
import com.garriro.chart.dialog.HistoryMinuteDialogFragment;
import com.garriro.chart.event.CompletePaintEvent;
import com.garriro.marketDetail.view.CommonMarketFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;


import static com.garriro.chart.ChartJobsTest.hasPoints;

/** The K-line page of a contract's chart for a signed-in user (the indicators come with the account): past day's minute chart, formula editor, drawing. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class ChartKLineJobsTest {

    /** On the index future, a long press on a past day's candle, then the marker, shows that day's minute chart. */
    @Test
    public void pastDayCandleOpensItsMinuteChart() throws Exception {
        ChartHost.signIn("hist1", "13900000091", "pw910000");
        ContractKLineActivity screen = ChartHost.tapRow(ChartHost.marketTab(), "IF2409.CFFEX");
        ChartHost.tapPeriod(screen, "日线");
        com.garriro.chart.chart.CombinedChartKline chart = screen.findViewById(R.id.k_line_chart);
        waitFor(() -> chart.getCandleData() != null && chart.getCandleData().getEntryCount() > 20);
        ChartHost.layoutScreen(chart);
        float[] at = {chart.getCandleData().getEntryCount() - 5, 0};
        chart.getTransformer(com.braretro.charting.components.YAxis.AxisDependency.LEFT).pointValuesToPixel(at);
        ChartHost.press(chart, at[0], 100, 700);
        View marker = screen.findViewById(R.id.marker_tv);
        assertEquals(View.VISIBLE, marker.getVisibility());
        ChartHost.tap(marker);

        HistoryMinuteDialogFragment dialog = fragment(screen, HistoryMinuteDialogFragment.class);
        assertNotNull(dialog);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        waitFor(() -> hasPoints(dialog.getView()));
        String day = ((TextView) dialog.getView().findViewById(R.id.tv_time)).getText().toString();
        assertTrue(day, day.matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    /** Settings -> indicator library -> new formula: a formula that parses compiles, one that does not shows the runner's error. */
    @Test
    public void formulaEditorCompilesOrShowsTheError() throws Exception {
        ChartHost.signIn("formula1", "13900000111", "pw111000");
        ContractKLineActivity screen = ChartHost.tapRow(ChartHost.marketTab(), "rb2410.SHFE");
        ChartHost.tap(screen.findViewById(R.id.imgSetting));
        QuoteSettingActivity settings = openStarted(QuoteSettingActivity.class);
        ChartHost.tap(settings.findViewById(R.id.rl_index_set));
        com.garriro.chart.activity.KLineIndexSetActivity library = openStarted(com.garriro.chart.activity.KLineIndexSetActivity.class);
        ChartHost.tap(library.findViewById(R.id.rlCreate));
        com.garriro.chart.activity.KLineIndexCodeEditActivity editor = openStarted(com.garriro.chart.activity.KLineIndexCodeEditActivity.class);

        View page = fragment(editor, com.garriro.chart.view.TBIndexCodeEditFragment.class).getView();
        android.widget.EditText code = page.findViewById(R.id.code_editor);
        code.setText("MID:MA(CLOSE,7);");
        ChartHost.tap(page.findViewById(R.id.tv_compile));
        assertEquals("源代码编译通过！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        code.setText("MID:MA(CLOSE,;");
        ChartHost.tap(page.findViewById(R.id.tv_compile));
        com.garriro.chart.dialog.KLineIndexEditCompileResultDialogFragment error =
                fragment(editor, com.garriro.chart.dialog.KLineIndexEditCompileResultDialogFragment.class);
        assertNotNull("the compile error is shown", error);
        String note = ((TextView) error.getDialog().findViewById(R.id.tv_content)).getText().toString();
        assertTrue(note, !note.isEmpty());

        // the device turned: the editor built anew, its dialog still tells the error
        editor = ChartHost.recreate(editor);
        error = fragment(editor, com.garriro.chart.dialog.KLineIndexEditCompileResultDialogFragment.class);
        assertEquals(note, ((TextView) error.getDialog().findViewById(R.id.tv_content)).getText().toString());
        ChartHost.close(editor);
    }

    /** Horizontal lines picked from the palette and placed on the day K-line are drawn, saved, and drawn again when the chart reopens; a left chart's drawing leaves the event bus. */
    @Test
    public void drawnLinesComeBackWhenTheChartReopens() throws Exception {
        ChartHost.signIn("draw1", "13900000121", "pw121000");
        CommonMarketFragment watchlist = ChartHost.marketTab();
        ContractKLineActivity screen = ChartHost.tapRow(watchlist, "rb2410.SHFE");
        ChartHost.tapPeriod(screen, "日线");
        com.garriro.chart.chart.CombinedChartKline chart = screen.findViewById(R.id.k_line_chart);
        // the history comes in batches, each redrawing the chart and reading its saved drawings again
        // on a worker thread (they replace the drawn list): the user draws once all the candles are in
        // (the 1000 the chart asks for, none since for 2 s)
        int[] seen = {-1};
        long[] since = {0};
        waitFor(() -> {
            int n = chart.getCandleData() == null ? 0 : chart.getCandleData().getEntryCount();
            if (n != seen[0]) {
                seen[0] = n;
                since[0] = System.currentTimeMillis();
            }
            return n >= 1000 && System.currentTimeMillis() - since[0] > 2000;
        });
        ChartHost.layoutScreen(chart);
        drawHorizontalLine(screen, chart, 10);
        waitFor(() -> drawnOn(chart) == 1);
        drawHorizontalLine(screen, chart, 5);
        waitFor(() -> drawnOn(chart) == 2);

        // left (back to the watchlist) and opened again by the row, on the day K-line: both lines are read back and drawn
        ChartHost.close(screen);
        ContractKLineActivity again = ChartHost.tapRow(watchlist, "rb2410.SHFE");
        ChartHost.tapPeriod(again, "日线");
        com.garriro.chart.chart.CombinedChartKline reopened = again.findViewById(R.id.k_line_chart);
        waitFor(() -> reopened.getCandleData() != null && reopened.getCandleData().getEntryCount() > 20);
        waitFor(() -> drawnOn(reopened) > 0);
        assertEquals(2, drawnOn(reopened));

        // left again: the drawing kept for neither chart stays on the event bus (nor the chart it holds)
        ChartHost.close(again);
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(CompletePaintEvent.class));
    }

    /** Paint, the palette's horizontal line, a tap on the close of the candle this far from the end, end drawing. */
    private static void drawHorizontalLine(ContractKLineActivity screen, com.garriro.chart.chart.CombinedChartKline chart, int fromEnd) {
        ChartHost.tap(screen.findViewById(R.id.paint));
        View item = withText(screen.findViewById(R.id.draw_line_type), "水平线");
        while (!item.hasOnClickListeners() && item.getParent() instanceof View) item = (View) item.getParent();
        ChartHost.tap(item);
        int index = chart.getCandleData().getEntryCount() - fromEnd;
        float[] at = {index, chart.getCandleData().getDataSetByIndex(0).getEntryForIndex(index).getClose()};
        chart.getTransformer(com.braretro.charting.components.YAxis.AxisDependency.LEFT).pointValuesToPixel(at);
        ChartHost.press(chart, at[0], at[1], 50);
        ChartHost.tap(screen.findViewById(R.id.end_draw_line));
    }

    /** The drawings among the chart's line data sets. */
    private static int drawnOn(com.garriro.chart.chart.CombinedChartKline chart) {
        int n = 0;
        if (chart.getLineData() == null) return n;
        for (com.braretro.charting.interfaces.datasets.ILineDataSet set : chart.getLineData().getDataSets()) {
            if (set instanceof com.braretro.charting.data.drawdata.BaseDrawDataSet) n++;
        }
        return n;
    }
}
