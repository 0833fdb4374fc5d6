/*
 * The contract every data set keeps: its entries, their x and y extents, lookups by x value or
 * index, adding and removing entries, and its look (label, axis, colours, value text, legend form,
 * visibility). ChartHighlighter uses it to find the entry under a touch.
 */
package com.braretro.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.braretro.charting.components.Legend;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.DataSet;
import com.braretro.charting.data.Entry;
import com.braretro.charting.formatter.ValueFormatter;

import java.util.List;

/** A list of entries with its look. */
public interface IDataSet<T extends Entry> {

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    /**
     * ChartHighlighter skips a set whose count is 0 before any lookup.
     */
    int getEntryCount();

    void calcMinMax();

    void calcMinMaxY(float fromX, float toX);

    /**
     * ChartHighlighter calls it with a NaN closestToY and CLOSEST rounding and leaves the set out
     * when it returns null or an entry with a NaN y.
     */
    T getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);

    T getEntryForXValue(float xValue, float closestToY);

    List<T> getEntriesForXValue(float xValue);

    T getEntryForIndex(int index);

    int getEntryIndex(float xValue, float closestToY, DataSet.Rounding rounding);

    int getEntryIndex(T e);

    int getIndexInEntries(int xIndex);

    boolean addEntry(T e);

    void addEntryOrdered(T e);

    boolean removeFirst();

    boolean removeLast();

    boolean removeEntry(T e);

    boolean removeEntryByXValue(float xValue);

    boolean removeEntry(int index);

    boolean contains(T entry);

    void clear();

    String getLabel();

    void setLabel(String label);

    /**
     * Chooses the transformer ChartHighlighter uses to place this set's entries in pixels.
     */
    YAxis.AxisDependency getAxisDependency();

    void setAxisDependency(YAxis.AxisDependency dependency);

    List<Integer> getColors();

    int getColor();

    int getColor(int index);

    /**
     * A set with this off is never a highlight candidate.
     */
    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);

    void setValueFormatter(ValueFormatter f);

    ValueFormatter getValueFormatter();

    boolean needsFormatter();

    void setValueTextColor(int color);

    void setValueTextColors(List<Integer> colors);

    void setValueTypeface(Typeface tf);

    void setValueTextSize(float size);

    int getValueTextColor();

    int getValueTextColor(int index);

    Typeface getValueTypeface();

    float getValueTextSize();

    Legend.LegendForm getForm();

    float getFormSize();

    float getFormLineWidth();

    DashPathEffect getFormLineDashEffect();

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    void setDrawIcons(boolean enabled);

    boolean isDrawIconsEnabled();

    void setVisible(boolean visible);

    /**
     * A hidden set is never a highlight candidate.
     */
    boolean isVisible();

    /** Whether this set takes part in fitting the y axis to the visible values. */
    boolean isAutoScale();
}
