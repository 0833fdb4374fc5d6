/*
 * A bar chart whose init replaces the default x axis and renderer with a TimeXAxis and a
 * TimeXAxisRenderer bound to the left-axis transformer.
 */
package com.braretro.charting.stockChart.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.braretro.charting.charts.BarChart;
import com.braretro.charting.stockChart.renderer.TimeXAxisRenderer;

/** The volume bars under an intraday chart: a bar chart on a {@link TimeXAxis}. */
public class TimeBarChart extends BarChart {

    public TimeBarChart(Context context) {
        super(context);
    }

    public TimeBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // This must run after super.init, because the base init installs the default axis and
        // renderer that are replaced here.
        mXAxis = new TimeXAxis();
        // Half a unit of space on each side keeps the first and last bars, which are centred on
        // their indices, inside the content.
        mXAxis.setSpaceMin(0.5f);
        mXAxis.setSpaceMax(0.5f);
        mXAxisRenderer = new TimeXAxisRenderer(mViewPortHandler, (TimeXAxis) mXAxis, mLeftAxisTransformer);
    }

    @Override
    public TimeXAxis getXAxis() {
        // The cast holds because init always installs a TimeXAxis.
        return (TimeXAxis) super.getXAxis();
    }
}
