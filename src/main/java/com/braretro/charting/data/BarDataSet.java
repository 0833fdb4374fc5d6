/*
 * Holds one series of bars and their styling: shadow, border, highlight alpha and line, stack
 * labels, and rising, falling and neutral colours with paint styles. The set always reports itself
 * as unstacked, with stack size 1. copy builds a new set from per-entry copies and then transfers
 * the base, highlight and bar fields.
 */
package com.braretro.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import com.braretro.charting.interfaces.datasets.IBarDataSet;
import com.braretro.charting.utils.ColorTemplate;
import com.braretro.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bars. When an increasing / decreasing colour is set, a bar whose data is a number takes the
 * rising colour for a positive number, the falling colour for a negative one and the neutral
 * colour for zero (volume bars coloured by the price change of their minute).
 */
public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {

    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private float mBarBorderWidth = 0.0f;
    private int mBarBorderColor = Color.BLACK;
    /**
     * Alpha out of 255 for the highlight overlay.
     */
    private int mHighLightAlpha = 120;
    private String[] mStackLabels = new String[]{};
    /**
     * All three start at ColorTemplate.COLOR_SKIP until a setter stores a colour.
     */
    private int mIncreasingColor = ColorTemplate.COLOR_SKIP;
    private int mDecreasingColor = ColorTemplate.COLOR_SKIP;
    private int mNeutralColor = ColorTemplate.COLOR_SKIP;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.FILL;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    private float mHighlightLineWidth = 1f;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        // Replaces the parent's default highlight colour with black.
        mHighLightColor = Color.rgb(0, 0, 0);
    }

    @Override
    public DataSet<BarEntry> copy() {
        // Each entry is copied, so the new set's entry list is independent, while mStackLabels and
        // the colour lists from copy(...) are the same objects in both sets.
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < mEntries.size(); i++) {
            entries.add(mEntries.get(i).copy());
        }
        BarDataSet copied = new BarDataSet(entries, getLabel());
        // Fills the base fields and the highlight colour before the bar-specific ones are set.
        copy(copied);
        copied.mBarShadowColor = mBarShadowColor;
        copied.mBarBorderWidth = mBarBorderWidth;
        copied.mBarBorderColor = mBarBorderColor;
        copied.mHighLightAlpha = mHighLightAlpha;
        copied.mIncreasingColor = mIncreasingColor;
        copied.mDecreasingColor = mDecreasingColor;
        copied.mNeutralColor = mNeutralColor;
        copied.mStackLabels = mStackLabels;
        copied.mIncreasingPaintStyle = mIncreasingPaintStyle;
        copied.mDecreasingPaintStyle = mDecreasingPaintStyle;
        copied.mHighlightLineWidth = mHighlightLineWidth;
        return copied;
    }

    @Override
    public boolean isStacked() {
        // Always false, and getStackSize always 1, whatever the entries hold.
        return false;
    }

    @Override
    public int getStackSize() {
        return 1;
    }

    public void setBarShadowColor(int color) {
        mBarShadowColor = color;
    }

    @Override
    public int getBarShadowColor() {
        return mBarShadowColor;
    }

    public void setBarBorderWidth(float width) {
        mBarBorderWidth = width;
    }

    @Override
    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }

    @Override
    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    public void setStackLabels(String[] labels) {
        mStackLabels = labels;
    }

    @Override
    public String[] getStackLabels() {
        return mStackLabels;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    @Override
    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    @Override
    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    @Override
    public int getNeutralColor() {
        return mNeutralColor;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    @Override
    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    @Override
    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }

    /** Width (dp) of the highlight line drawn through a selected bar. */
    public void setHighlightLineWidth(float width) {
        // Stored in pixels; the initial 1 is not converted.
        mHighlightLineWidth = Utils.convertDpToPixel(width);
    }

    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

}
