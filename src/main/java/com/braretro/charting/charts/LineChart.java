/*
 * A chart of line data that installs a LineChartRenderer after the base setup, and returns its own
 * data as the line data.
 */
package com.braretro.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.braretro.charting.data.LineData;
import com.braretro.charting.interfaces.dataprovider.LineDataProvider;
import com.braretro.charting.renderer.LineChartRenderer;

/** A chart of lines. */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Set after super.init(), so it replaces any renderer the base setup left in mRenderer.
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }
}
