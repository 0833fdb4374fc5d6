package com.garriro.chart.chart;

import com.braretro.charting.animation.ChartAnimator;
import com.braretro.charting.interfaces.dataprovider.CandleDataProvider;
import com.braretro.charting.renderer.CandleStickChartRenderer;
import com.braretro.charting.utils.ViewPortHandler;

/** Candle renderer of the K-line chart (the K-line styles are drawn by the library renderer). */
public class TbCandleStickChartRenderer extends CandleStickChartRenderer {

    public TbCandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
