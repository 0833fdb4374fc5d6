/*
 * Bar variant of BarLineChartBase. It installs BarChartRenderer, pads the x axis by 0.5 at each
 * end, and answers the BarDataProvider queries about bar shadows, value placement and full-bar
 * highlighting. When fit-bars is on, calcMinMax also widens the x range by half the data's bar
 * width. The drawing flags are plain fields, read when needed.
 */
package com.braretro.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.braretro.charting.data.BarData;
import com.braretro.charting.interfaces.dataprovider.BarDataProvider;
import com.braretro.charting.renderer.BarChartRenderer;

/** A chart of bars; the x range is widened by half a bar on each side. */
public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {

    protected boolean mHighlightFullBarEnabled = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow = false;
    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        // the field, not getXAxis(): a subclass may narrow getXAxis() to the axis it sets after this
        mXAxis.setSpaceMin(0.5f);
        mXAxis.setSpaceMax(0.5f);
    }

    @Override
    protected void calcMinMax() {
        // Fit-bars example: x from 0 to 9 with bar width 0.8 gives an axis from -0.4 to 9.4, so
        // the outer bars are not cut in half. Otherwise the axis takes the raw x range of the
        // data.
        if (mFitBars) {
            mXAxis.calculate(mData.getXMin() - mData.getBarWidth() / 2f, mData.getXMax() + mData.getBarWidth() / 2f);
        } else {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
        }
        // Each y axis is sized only from the data sets that depend on it.
        mAxisLeft.calculate(mData.getYMin(com.braretro.charting.components.YAxis.AxisDependency.LEFT),
                mData.getYMax(com.braretro.charting.components.YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(com.braretro.charting.components.YAxis.AxisDependency.RIGHT),
                mData.getYMax(com.braretro.charting.components.YAxis.AxisDependency.RIGHT));
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    @Override
    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    /**
     * None of these flag setters invalidates the view, so a change shows only on a later draw.
     */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    /**
     * Read only in calcMinMax, so it takes effect at the next calcMinMax call, for example through
     * notifyDataSetChanged.
     */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }
}
