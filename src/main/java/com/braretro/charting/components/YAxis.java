/*
 * Holds a value axis's settings and turns a data minimum and maximum into the axis range.
 * calculate widens an empty range, then pads it by the top and bottom space percentages unless a
 * custom minimum or maximum was set. getRequiredWidthSpace and getRequiredHeightSpace measure the
 * longest label with the caller's paint to size the room the axis takes. needsOffset tells whether
 * that room is outside the content at all.
 */
package com.braretro.charting.components;

import android.graphics.Color;
import android.graphics.Paint;

import com.braretro.charting.utils.Utils;

/** A value axis on the left or right of the chart. */
public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    /**
     * Which side a data set is plotted against; the no-arg constructor picks LEFT.
     */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private boolean mDrawBottomYLabelEntry = true;
    private boolean mDrawTopYLabelEntry = true;
    protected boolean mInverted = false;
    protected boolean mDrawZeroLine = false;
    protected int mZeroLineColor = Color.GRAY;
    protected float mZeroLineWidth = 1f;
    /**
     * Padding added above and below the data, in percent of the data range.
     */
    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    /**
     * Both bounds are in dp and only converted inside getRequiredWidthSpace; a value of 0 or less,
     * or infinity for the maximum, means no bound.
     */
    protected float mMinWidth = 0.f;
    protected float mMaxWidth = Float.POSITIVE_INFINITY;
    /** Grid lines at the first and last label (the content's top and bottom edges) are drawn. */
    protected boolean mDrawTopBottomGridLine = true;
    /** Labels sit inside the content next to their grid line, the edge ones moved in. */
    protected boolean mValueLineInside = false;

    private AxisDependency mAxisDependency;

    public YAxis() {
        super();
        this.mAxisDependency = AxisDependency.LEFT;
        // Unlike the x axis, no vertical offset is applied to the y labels.
        this.mYOffset = 0f;
    }

    public YAxis(AxisDependency position) {
        super();
        this.mAxisDependency = position;
        this.mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setMinWidth(float minWidth) {
        mMinWidth = minWidth;
    }

    public float getMinWidth() {
        return mMinWidth;
    }

    public void setMaxWidth(float maxWidth) {
        mMaxWidth = maxWidth;
    }

    public float getMaxWidth() {
        return mMaxWidth;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return mDrawTopYLabelEntry;
    }

    public boolean isDrawBottomYLabelEntryEnabled() {
        return mDrawBottomYLabelEntry;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        mDrawTopYLabelEntry = enabled;
    }

    public void setDrawBottomYLabelEntry(boolean enabled) {
        mDrawBottomYLabelEntry = enabled;
    }

    public void setInverted(boolean enabled) {
        mInverted = enabled;
    }

    public boolean isInverted() {
        return mInverted;
    }

    /** Top space in percent of the full range. */
    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public void setDrawZeroLine(boolean mDrawZeroLine) {
        this.mDrawZeroLine = mDrawZeroLine;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }

    public float getZeroLineWidth() {
        return mZeroLineWidth;
    }

    public void setZeroLineWidth(float width) {
        // Converted to pixels here, while the initial 1 is kept as it stands.
        this.mZeroLineWidth = Utils.convertDpToPixel(width);
    }

    public void setDrawTopBottomGridLine(boolean enabled) {
        mDrawTopBottomGridLine = enabled;
    }

    public boolean isDrawTopBottomGridLineEnabled() {
        return mDrawTopBottomGridLine;
    }

    public void setValueLineInside(boolean inside) {
        mValueLineInside = inside;
    }

    public boolean isValueLineInside() {
        return mValueLineInside;
    }

    /** Horizontal room the labels need. */
    public float getRequiredWidthSpace(Paint p) {
        // Sets the text size on the caller's paint, so the paint keeps that size afterwards.
        p.setTextSize(mTextSize);
        String label = getLongestLabel();
        // Text width plus the x offset on both sides of the label.
        float width = (float) Utils.calcTextWidth(p, label) + getXOffset() * 2f;
        float minWidth = getMinWidth();
        float maxWidth = getMaxWidth();
        if (minWidth > 0.f) {
            minWidth = Utils.convertDpToPixel(minWidth);
        }
        if (maxWidth > 0.f && maxWidth != Float.POSITIVE_INFINITY) {
            maxWidth = Utils.convertDpToPixel(maxWidth);
        }
        // E.g. text 80 px and offset 5 give 90; with max 60 dp at density 1 the result is max(0,
        // min(90, 60)) = 60. A maximum of 0 or less makes the inner min return the width
        // unchanged, and a minimum of 0 or less never wins.
        width = Math.max(minWidth, Math.min(width, maxWidth > 0.0 ? maxWidth : width));
        return width;
    }

    public float getRequiredHeightSpace(Paint p) {
        p.setTextSize(mTextSize);
        String label = getLongestLabel();
        // Label height plus the y offset above and below.
        return (float) Utils.calcTextHeight(p, label) + getYOffset() * 2f;
    }

    /** Whether this axis takes room outside the content (enabled, labels drawn outside). */
    public boolean needsOffset() {
        return isEnabled() && isDrawLabelsEnabled() && getLabelPosition() == YAxisLabelPosition.OUTSIDE_CHART;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        float range = Math.abs(max - min);
        // A flat range would get no padding, so it is widened by 1 on each side: data 5..5 becomes
        // 4..6, range 2, and 10% space gives 3.8..6.2.
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        range = Math.abs(max - min);
        // Custom flags keep an axis minimum or maximum set earlier, and the range is then taken
        // from whichever final values result.
        this.mAxisMinimum = mCustomAxisMin ? this.mAxisMinimum : min - (range / 100f) * getSpaceBottom();
        this.mAxisMaximum = mCustomAxisMax ? this.mAxisMaximum : max + (range / 100f) * getSpaceTop();
        this.mAxisRange = Math.abs(this.mAxisMinimum - this.mAxisMaximum);
    }
}
