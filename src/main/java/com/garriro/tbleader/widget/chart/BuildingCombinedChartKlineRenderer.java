/*
 * Combined renderer that rebuilds its sub-renderers in the chart's draw order. Bar and candle data
 * use their own renderer classes, and bubble, line and scatter data use the library renderers. The
 * candle renderer is also kept in a public field so other code can reach it directly.
 */
package com.garriro.tbleader.widget.chart;

import com.braretro.charting.animation.ChartAnimator;
import com.braretro.charting.charts.CombinedChart;
import com.braretro.charting.renderer.BubbleChartRenderer;
import com.braretro.charting.renderer.CombinedChartRenderer;
import com.braretro.charting.renderer.LineChartRenderer;
import com.braretro.charting.renderer.ScatterChartRenderer;
import com.braretro.charting.utils.ViewPortHandler;
import com.garriro.chart.chart.TbBarCharRenderer;
import com.garriro.chart.chart.TbCandleStickChartRenderer;

public class BuildingCombinedChartKlineRenderer extends CombinedChartRenderer {
    /**
     * Reassigned whenever a rebuild finds candle data; a rebuild without candle data leaves the
     * previous instance here.
     */
    public TbCandleStickChartRenderer mCandleStickChartRenderer;

    public BuildingCombinedChartKlineRenderer(BuildingCombinedChartKline chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void createRenderers() {
        // Clearing first makes repeated calls replace the renderers rather than append to them.
        mRenderers.clear();

        // The chart must be a BuildingCombinedChartKline for this cast; if the reference yields
        // null, the list stays empty.
        BuildingCombinedChartKline chart = (BuildingCombinedChartKline) mChart.get();
        if (chart == null)
            return;

        // List order follows getDrawOrder, and a chart type whose data is null gets no renderer.
        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {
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
                        mCandleStickChartRenderer=new TbCandleStickChartRenderer(chart, mAnimator, mViewPortHandler);
                        mRenderers.add(mCandleStickChartRenderer);
                    }
                    break;

                case SCATTER:
                    if (chart.getScatterData() != null) {
                        mRenderers.add(new ScatterChartRenderer(chart, mAnimator, mViewPortHandler));
                    }
                    break;
            }
        }
    }
}
