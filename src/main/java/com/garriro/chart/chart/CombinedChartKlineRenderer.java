/*
 * Fills the combined renderer list for CombinedChartKline in the chart's draw order, adding one
 * renderer for each data type the chart holds and skipping absent types. Bars and candles get the
 * Tb renderers, while bubbles, lines and scatter get the library's own. The candle renderer is
 * also exposed through a public field.
 */
package com.garriro.chart.chart;

import com.braretro.charting.animation.ChartAnimator;
import com.braretro.charting.charts.CombinedChart;
import com.braretro.charting.renderer.BubbleChartRenderer;
import com.braretro.charting.renderer.CombinedChartRenderer;
import com.braretro.charting.renderer.LineChartRenderer;
import com.braretro.charting.renderer.ScatterChartRenderer;
import com.braretro.charting.utils.ViewPortHandler;

public class CombinedChartKlineRenderer extends CombinedChartRenderer {
    public CombinedChartKlineRenderer(CombinedChartKline chart, ChartAnimator animator,
                                      ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);

    }

    public TbCandleStickChartRenderer mCandleStickChartRenderer;
    @Override
    public void createRenderers() {
        // The list is cleared before rebuilding so that repeated calls don't stack duplicate
        // renderers. When the chart reference yields null, the list stays empty.
        mRenderers.clear();
        // The cast holds because the constructor's parameter type requires a CombinedChartKline.
        CombinedChartKline chart = (CombinedChartKline) mChart.get();
        if (chart == null) {
            return;
        }
        CombinedChart.DrawOrder[] orders = chart.getDrawOrder();
        for (CombinedChart.DrawOrder order : orders) {
            switch (order) {
                case BAR:
                    if (chart.getBarData() != null) {
                        mRenderers.add(new TbBarCharRenderer(chart, mAnimator, mViewPortHandler));
                    }
                    break;
                case BUBBLE:
                    if (chart.getBubbleData() != null) {
                        mRenderers.add(new BubbleChartRenderer(chart, mAnimator, mViewPortHandler));
                    }
                    break;
                case LINE:
                    if (chart.getLineData() != null) {
                        mRenderers.add(new LineChartRenderer(chart, mAnimator, mViewPortHandler));
                    }
                    break;
                case CANDLE:
                    if (chart.getCandleData() != null) {
                        // This field is replaced only when candle data exists. After a pass
                        // without candle data, it still holds the renderer from an earlier pass,
                        // or null if there never was one.
                        mCandleStickChartRenderer = new TbCandleStickChartRenderer(chart, mAnimator, mViewPortHandler);
                        mRenderers.add(mCandleStickChartRenderer);
                    }
                    break;
                case SCATTER:
                    if (chart.getScatterData() != null)
                        mRenderers.add(new ScatterChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;

            }
        }
    }
}
