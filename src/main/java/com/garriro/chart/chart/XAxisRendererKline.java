/*
 * Computes the K-line x-axis label positions. computeAxis narrows min and max to the x values
 * visible across the content area, then computeAxisValues spaces labelCount entries on whole
 * indexes between ceil(min) and floor(max). It writes the results into the TbXAxis's mEntries,
 * mEntryCount and mDecimals, then calls computeSize. renderAxisLabels defers to the library.
 */
package com.garriro.chart.chart;

import android.graphics.Canvas;

import com.braretro.charting.charts.BarLineChartBase;
import com.braretro.charting.renderer.XAxisRenderer;
import com.braretro.charting.utils.MPPointD;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.ViewPortHandler;

/**
 * X axis of the K-line chart: labelCount labels spread evenly over the visible bars, each at a
 * whole bar index, so every label names a real bar.
 */
@SuppressWarnings("rawtypes")
public class XAxisRendererKline extends XAxisRenderer {

    protected TbXAxis mTbXAxis;
    protected BarLineChartBase mChart;

    public XAxisRendererKline(ViewPortHandler viewPortHandler, TbXAxis xAxis, Transformer trans, BarLineChartBase chart) {
        super(viewPortHandler, xAxis, trans);
        mTbXAxis = xAxis;
        mChart = chart;
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        // At least two labels are used, so the divisor labelCount - 1 is never zero.
        int labelCount = Math.max(2, mTbXAxis.getLabelCount());
        float from = (float) Math.ceil(min);
        float to = (float) Math.floor(max);
        // No whole index lies in the range here. For example, min 3.2 and max 3.8 give from 4 and
        // to 3, so the axis gets no labels.
        if (to < from) {
            mTbXAxis.mEntries = new float[]{};
            mTbXAxis.mEntryCount = 0;
            computeSize();
            return;
        }
        // From 0 to 10 with 4 labels, the step is 3.333. Rounding gives entries 0, 3, 7, 10.
        float step = (to - from) / (labelCount - 1);
        mTbXAxis.mEntries = new float[labelCount];
        mTbXAxis.mEntryCount = labelCount;
        for (int i = 0; i < labelCount; i++) {
            mTbXAxis.mEntries[i] = Math.round(from + i * step);
        }
        // Entries are whole indexes, so labels need no decimals.
        mTbXAxis.mDecimals = 0;
        computeSize();
    }

    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        // When the content is wider than 10 px, the left and right content edges are mapped to
        // values and min and max are clamped to that visible window. Otherwise the full range is
        // used.
        if (mViewPortHandler.contentWidth() > 10) {
            MPPointD p1 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
            MPPointD p2 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentTop());
            min = (float) Math.max(min, p1.x);
            max = (float) Math.min(max, p2.x);
        }
        computeAxisValues(min, max);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        super.renderAxisLabels(c);
    }
}
