/*
 * Candle chart view that reuses the bar-line base for axes, data and touch handling. Its init
 * override puts a candle renderer in place of the base's and pads the x axis, so the first and
 * last candles are not cut off at the edges. getCandleData hands the chart's own data object to
 * the renderer through the provider interface.
 */
package com.braretro.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.braretro.charting.data.CandleData;
import com.braretro.charting.interfaces.dataprovider.CandleDataProvider;
import com.braretro.charting.renderer.CandleStickChartRenderer;

/** A K-line chart of candles; the x range is widened by half a bar on each side. */
public class CandleStickChart extends BarLineChartBase<CandleData> implements CandleDataProvider {

    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleStickChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // This has to follow super.init(), because mAnimator is only created there; before that
        // call the renderer would receive null.
        mRenderer = new CandleStickChartRenderer(this, mAnimator, mViewPortHandler);
        // Space is added in x units to the axis limits: with entries at x 0 to 9, the axis spans
        // -0.5 to 9.5.
        getXAxis().setSpaceMin(0.5f);
        getXAxis().setSpaceMax(0.5f);
    }

    @Override
    public CandleData getCandleData() {
        return mData;
    }
}
