/*
 * Follows a draw-line order from the K-line chart to a conditional order. A real account logs in
 * on the trade tab and the chart opens for rb2410.SHFE. Then the panel's buy button starts a buy
 * line, a synthetic tap on the intraday chart moves it, and the option dialog's price trigger
 * sends it. The result is checked twice: on the server's conditional orders for investor 300152,
 * and on the card in ConditionSheetActivity. find and openChart come from QuickCloudOrderJobTest.
 * Where await gets a second lambda, that lambda builds extra text to explain a wait that never
 * comes true.
 */
package com.garriro.trade;

import static com.garriro.trade.QuickCloudOrderJobTest.find;
import static com.garriro.trade.QuickCloudOrderJobTest.openChart;
import static com.garriro.trade.TradeScreens.await;
import static com.garriro.trade.TradeScreens.texts;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.activity.ContractKLineActivity;
import com.garriro.cond.view.ConditionSheetActivity;
import com.garriro.standin.StandInServer;
import com.garriro.trade.fragment.BaseTradeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The paused looper means no posted work runs until the test idles, sleeps or waits through
 * TradeScreens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class DrawLineOrderJobTest {

    /**
     * The draw-line order. On the chart the "draw-line order" button opens the order panel
     * under the chart; its buy button puts a buy line at the last price, a tap on the intraday
     * chart below the price moves the line there, and the dialog that asks how the line orders
     * ("price trigger") makes it a conditional order, shown in the cond sheet.
     */
    @Test
    public void lineDrawnOnTheChartBecomesAConditionalOrder() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("qline1");
        TradeScreens.addRealAccountAndLogin(tab, "300152", "pw300152");
        ContractKLineActivity chart = openChart("rb2410.SHFE");

        chart.findViewById(com.garriro.chart.R.id.paint_order).performClick();
        // The panel fragment is added to the chart's support manager after the click, so the test
        // waits for it before reading its view.
        await("draw-line order panel", () -> find(chart.getSupportFragmentManager(), com.garriro.cond.view.PaintOrderFragment.class) != null);
        View panel = find(chart.getSupportFragmentManager(), com.garriro.cond.view.PaintOrderFragment.class).getView();
        TradeScreens.sleep(1500); // the panel's quote
        // the panel under the chart, which stays uncovered above it; its buy button reads 买开
        com.garriro.chart.ChartHost.layout(chart.getWindow().getDecorView(), 1080, 1920);
        android.graphics.Rect shownPanel = new android.graphics.Rect(), shownChart = new android.graphics.Rect();
        chart.findViewById(com.garriro.chart.R.id.draw_line_order_fragment).getGlobalVisibleRect(shownPanel);
        chart.findViewById(com.garriro.chart.R.id.fl_main_container).getGlobalVisibleRect(shownChart);
        // The panel must have height and the chart's visible bottom must not pass the panel's top,
        // so the panel leaves the chart uncovered.
        assertTrue(shownChart + " over " + shownPanel, shownPanel.height() > 0 && shownChart.bottom <= shownPanel.top);
        assertTrue(texts(panel.findViewById(com.garriro.cond.R.id.ll_buy)), texts(panel.findViewById(com.garriro.cond.R.id.ll_buy)).contains("买开"));
        panel.findViewById(com.garriro.cond.R.id.ll_buy).performClick();
        TradeScreens.idle();
        // The buy click must leave a current data set in the manager singleton; that data set is
        // the line being drawn.
        assertTrue("buy line", com.garriro.cond.manager.TBDrawLineOrderManager.getInstance().currentDataSet() != null);

        com.garriro.chart.chart.TbTimeLineChart line = chart.findViewById(com.garriro.chart.R.id.line_chart);
        // The chart's transformer can map a price to a pixel only once the chart has data and a
        // height.
        await("intraday line drawn", () -> line.getData() != null && line.getData().getEntryCount() > 0 && line.getHeight() > 0);
        // my price: 50 under the last; a tap on the chart where that price is moves the buy line there
        com.garriro.stubs.jni.MarketFeed.Instrument rb = com.garriro.stubs.jni.MarketFeed.instrument("rb2410.SHFE");
        // If the last price were 3500, the target would be 3450, a buy price under the market.
        double target = rb.last - 50;
        float x = line.getWidth() / 2f;
        // The tap goes at the chart's horizontal middle, at the y pixel the left axis gives for
        // the target price.
        float y = (float) line.getTransformer(com.braretro.charting.components.YAxis.AxisDependency.LEFT).getPixelForValues(x, (float) target).y;
        long t = android.os.SystemClock.uptimeMillis();
        // DOWN and UP share down time t and come 50 ms apart at one point, which makes a short tap
        // rather than a drag.
        line.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        line.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        TradeScreens.idle();
        await("order options dialog", () -> find(chart.getSupportFragmentManager(), "PaintAddCondOrderDialog") != null,
                () -> {
                    // These diagnostics show the chart size, the latest toast, the manager's start
                    // state and the draft line's side, value, last price, status and highlight.
                    com.garriro.cond.manager.TBDrawLineOrderManager m = com.garriro.cond.manager.TBDrawLineOrderManager.getInstance();
                    com.braretro.charting.data.draworder.DrawOrderDataSet d = m.currentDataSet();
                    return "line " + line.getWidth() + "x" + line.getHeight() + " toast " + ShadowToast.getTextOfLatestToast()
                            + " started " + m.checkOrderStateIsStart() + " draft " + (d == null ? "none" : d.side + " y=" + d.yValue
                            + " last=" + d.lastPrice + " " + d.orderLineStatus + " hl=" + d.highlight) + " touch " + line.getOnTouchListener()
                            + " listener " + line.getOnChartGestureListener();
                });
        // The dialog is found by its tag, and its window's decor view holds the dialog content.
        DialogFragment ask = (DialogFragment) find(chart.getSupportFragmentManager(), "PaintAddCondOrderDialog");
        View av = ask.getDialog().getWindow().getDecorView();
        String shown = texts(av);
        assertTrue(shown, shown.contains("新建条件单选项") && shown.contains("300152"));
        // the line's price: where the tap was (the chart's price for that pixel, on the tick grid)
        double price = Double.parseDouble(((android.widget.TextView) av.findViewById(com.garriro.cond.R.id.price)).getText().toString());
        // This is the price span of one pixel: the left axis range divided by the content height.
        // For example, a range of 200 over 1000 pixels gives 0.2.
        double pixel = (line.getAxisLeft().getAxisMaximum() - line.getAxisLeft().getAxisMinimum()) / line.getViewPortHandler().contentHeight();
        // The shown price may be off from the target by one pixel's worth plus 1, which allows for
        // snapping to the tick grid. It must also stay under the last price.
        assertTrue(shown + " for " + target, Math.abs(price - target) <= pixel + 1 && price < rb.last);
        av.findViewById(com.garriro.cond.R.id.price_trigger).performClick();
        // Exactly one conditional order for 300152 on the server shows the price trigger sent it.
        await("on the cloud server", () -> StandInServer.get().trade.condOrdersOf("300152").size() == 1,
                () -> "toast " + ShadowToast.getTextOfLatestToast());

        // The sleep keeps the cond_list click more than a second after the earlier clicks on the
        // chart.
        TradeScreens.sleep(1100);
        chart.findViewById(com.garriro.chart.R.id.cond_list).performClick();
        ConditionSheetActivity sheet = (ConditionSheetActivity) TradeScreens.startNext(ConditionSheetActivity.class);
        RecyclerView cards = sheet.findViewById(com.garriro.cond.R.id.rvCond);
        // The sheet must list exactly one card, matching the single order sent.
        await("card", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1);
        com.garriro.cond.Ui.row(cards, 0);
        // The card's text comes in later than the item count, so it has its own wait.
        await("card text", () -> texts(cards).contains("螺纹钢2410"), () -> texts(cards));
        String card = texts(cards);
        // 买, 开 and 暂停 are checked separately because they need not sit next to each other in the
        // card's text.
        assertTrue(card, card.contains("买") && card.contains("开") && card.contains("暂停"));
    }
}
