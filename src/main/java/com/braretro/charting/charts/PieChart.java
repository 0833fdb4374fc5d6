/*
 * Draws the pie straight onto the canvas: the square circle box is worked out from the view size,
 * then each slice is painted as a wedge of that box. notifyDataSetChanged and onSizeChanged both
 * recompute the box; onDraw reads it, so the box must be current before drawing. Slice angles come
 * from absolute entry values over their absolute sum, starting at the top and going clockwise.
 * When enabled, the hole is a filled circle painted over the centre of the wedges, and the
 * description is drawn last.
 */
package com.braretro.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.braretro.charting.data.PieData;
import com.braretro.charting.data.PieEntry;
import com.braretro.charting.interfaces.datasets.IPieDataSet;

/**
 * Pie chart: one slice per entry of the data's single data set, sized by the entry's share of the
 * sum and coloured with the set's colours; with the hole enabled it is drawn as a ring.
 */
public class PieChart extends Chart<PieData> {
    private final RectF mCircleBox = new RectF();
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private boolean mDrawEntryLabels = true;
    private boolean mDrawCenterText = true;
    private boolean mRotateEnabled = true;
    private float mHoleRadiusPercent = 50f;

    // (the chart's init() runs in the super constructor, before these fields are set: style them here)
    {
        mHolePaint.setColor(Color.WHITE);
    }

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        // calcMinMax is empty here; the y range is read straight from the data in getYChartMax and
        // getYChartMin.
        calcMinMax();
        calculateOffsets();
        invalidate();
    }

    @Override
    protected void calculateOffsets() {
        // The room inside the padding; for a 400 by 300 view with no padding, w is 400, h is 300,
        // the diameter is 300, and the box is (50, 0, 350, 300).
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(w, h);
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        mCircleBox.set(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);
    }

    @Override
    protected void calcMinMax() {
    }

    @Override
    public float getYChartMax() {
        // Returns 0 while no data is set.
        return mData == null ? 0f : mData.getYMax();
    }

    @Override
    public float getYChartMin() {
        return mData == null ? 0f : mData.getYMin();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The box depends on the view size, so it is recomputed whenever the size changes.
        calculateOffsets();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        IPieDataSet set = mData.getDataSet();
        if (set == null || set.getEntryCount() == 0) {
            return;
        }
        // Absolute values are summed, so a negative entry still gets a slice the size of its
        // magnitude.
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += Math.abs(set.getEntryForIndex(i).getY());
        }
        // When every value is zero nothing is drawn, and the division below never runs with a zero
        // sum.
        if (sum <= 0f) {
            return;
        }
        // Canvas angles run clockwise from the 3 o'clock direction, so 270 degrees starts the
        // first slice at 12 o'clock.
        float start = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            // With values 1 and 3 the sum is 4, so the first slice sweeps 90 degrees (270 to 360)
            // and the second 270 degrees.
            float sweep = Math.abs(e.getY()) / sum * 360f;
            mSlicePaint.setColor(set.getColor(i));
            // Passing true for useCenter draws a wedge that reaches the centre rather than a bare
            // arc.
            canvas.drawArc(mCircleBox, start, sweep, true, mSlicePaint);
            start += sweep;
        }
        if (mDrawHole) {
            // Radius as a percentage of the pie's radius: a 300 px box at 50 percent gives a hole
            // of radius 75.
            float r = mCircleBox.width() / 2f * mHoleRadiusPercent / 100f;
            canvas.drawCircle(mCircleBox.centerX(), mCircleBox.centerY(), r, mHolePaint);
        }
        // Drawn after the slices and the hole, so the description sits on top of them.
        drawDescription(canvas);
    }
}
