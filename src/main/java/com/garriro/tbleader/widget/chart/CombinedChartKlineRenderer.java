/*
 * Builds the drawing renderers for a kline combined chart by walking the chart's draw order and
 * adding one renderer for each data type that has data. Bar and candle entries get the Tb renderer
 * subclasses, and the other types use the library renderers. The candle renderer is also kept in a
 * public field.
 */
package com.garriro.tbleader.widget.chart;

import com.braretro.charting.animation.ChartAnimator;
import com.braretro.charting.charts.CombinedChart;
import com.braretro.charting.renderer.BubbleChartRenderer;
import com.braretro.charting.renderer.CombinedChartRenderer;
import com.braretro.charting.renderer.LineChartRenderer;
import com.braretro.charting.renderer.ScatterChartRenderer;
import com.braretro.charting.utils.ViewPortHandler;

public class CombinedChartKlineRenderer extends CombinedChartRenderer {
    /**
     * Set only when the draw order holds CANDLE and candle data exists. It is not reset when the
     * renderers are rebuilt, so it can still point to a renderer from an earlier build.
     */
    public TbCandleStickChartRenderer mCandleStickChartRenderer;

    public CombinedChartKlineRenderer(CombinedChartKline chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void createRenderers() {
        // Each call rebuilds the list from scratch, so renderers from an earlier call are dropped
        // before new ones are added.
        mRenderers.clear();

        // The chart is held through a reference that can yield null, and in that case the list is
        // left empty.
        CombinedChartKline chart = (CombinedChartKline) mChart.get();
        if (chart == null) {
            return;
        }
        // List order follows getDrawOrder, and a type whose data is null adds no renderer even
        // when it is listed.
        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {

            switch (order){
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
                    if (chart.getCandleData()!= null) {
                        mCandleStickChartRenderer = new TbCandleStickChartRenderer(chart, mAnimator, mViewPortHandler);
                        mRenderers.add(mCandleStickChartRenderer);
                    }
                    break;
                case SCATTER:
                    if (chart.getScatterData() != null) {
                        mRenderers.add(new ScatterChartRenderer(chart, mAnimator, mViewPortHandler));
                    }
                    break;
                default:
                    break;
            }


        }
    }
}
