package com.garriro.chart.chart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A sub-chart under the K-line (volume, indicators): the same combined K-line chart, linked to
 * the main chart's zoom and scroll by the screen's gesture listeners.
 */
public class TendencyCombinedChartKline extends CombinedChartKline {

    public TendencyCombinedChartKline(Context context) {
        super(context);
    }

    public TendencyCombinedChartKline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TendencyCombinedChartKline(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
