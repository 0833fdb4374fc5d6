/*
 * Carries the styling and options shared by every data set: colours, value text, label, legend
 * form, axis side, and visibility flags. The entries themselves, their count, lookup, removal and
 * min/max calculation are left to subclasses through IDataSet. Colour and value-colour lookups
 * cycle through their lists by index. copy passes most fields on to a new set, sharing the lists
 * and formatter rather than duplicating them.
 */
package com.braretro.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.braretro.charting.components.Legend;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.formatter.ValueFormatter;
import com.braretro.charting.interfaces.datasets.IDataSet;
import com.braretro.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** The look of a data set: colours, label, value text, axis. */
public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {

    /**
     * The constructor seeds one colour. An empty list makes getColor() throw, and getColor(int)
     * divides by zero.
     */
    protected List<Integer> mColors;
    protected List<Integer> mValueColors;
    private String mLabel = "DataSet";
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mHighlightEnabled = true;
    protected transient ValueFormatter mValueFormatter;
    protected Typeface mValueTypeface;
    private Legend.LegendForm mForm = Legend.LegendForm.DEFAULT;
    private float mFormSize = Float.NaN;
    private float mFormLineWidth = Float.NaN;
    private DashPathEffect mFormLineDashEffect = null;
    protected boolean mDrawValues = true;
    protected boolean mDrawIcons = true;
    /**
     * Used as given until setValueTextSize, which converts dp to pixels.
     */
    protected float mValueTextSize = 17f;
    protected boolean mVisible = true;

    /** False keeps the set out of fitting the y axis to the visible values (e.g. helper lines). */
    public boolean autoScale = true;

    public BaseDataSet() {
        mColors = new ArrayList<>();
        mValueColors = new ArrayList<>();
        // One default entry in each list lets getColor() and getValueTextColor() work straight
        // after construction.
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
    }

    public BaseDataSet(String label) {
        this();
        this.mLabel = label;
    }

    public void notifyDataSetChanged() {
        // Recomputes min and max through the subclass; call it after entries change.
        calcMinMax();
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    public List<Integer> getValueColors() {
        return mValueColors;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    @Override
    public int getColor(int index) {
        // Cycles: with 3 colours, index 7 gives 7 % 3 = 1, the second colour.
        return mColors.get(index % mColors.size());
    }

    public void setColors(List<Integer> colors) {
        // Stores the caller's list itself, so later changes to that list show here; null is
        // allowed and handled by addColor and resetColors.
        this.mColors = colors;
    }

    public void setColors(int... colors) {
        // The varargs form builds a fresh list, unlike setColors(List).
        List<Integer> list = new ArrayList<>();
        for (int c : colors) {
            list.add(c);
        }
        this.mColors = list;
    }

    public void addColor(int color) {
        if (mColors == null) {
            mColors = new ArrayList<>();
        }
        mColors.add(color);
    }

    public void setColor(int color) {
        // Clearing first leaves exactly one colour.
        resetColors();
        mColors.add(color);
    }

    public void setColor(int color, int alpha) {
        // Keeps the colour's red, green and blue and replaces its alpha: red with alpha 128
        // becomes argb(128, 255, 0, 0).
        setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public void resetColors() {
        if (mColors == null) {
            mColors = new ArrayList<>();
        }
        mColors.clear();
    }

    @Override
    public void setLabel(String label) {
        mLabel = label;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    @Override
    public void setValueFormatter(ValueFormatter f) {
        // Null is ignored, so a formatter once set cannot be cleared through this method.
        if (f != null) {
            mValueFormatter = f;
        }
    }

    @Override
    public ValueFormatter getValueFormatter() {
        // Falls back to the Utils default while no formatter has been set.
        if (needsFormatter()) {
            return Utils.getDefaultValueFormatter();
        }
        return mValueFormatter;
    }

    @Override
    public boolean needsFormatter() {
        return mValueFormatter == null;
    }

    @Override
    public void setValueTextColor(int color) {
        // Clears the list in place, so a list given to setValueTextColors, or shared with a copied
        // set, changes too.
        mValueColors.clear();
        mValueColors.add(color);
    }

    @Override
    public void setValueTextColors(List<Integer> colors) {
        mValueColors = colors;
    }

    @Override
    public void setValueTypeface(Typeface tf) {
        mValueTypeface = tf;
    }

    /** Value text size in dp. */
    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public int getValueTextColor() {
        return mValueColors.get(0);
    }

    @Override
    public int getValueTextColor(int index) {
        // Cycles like getColor(int).
        return mValueColors.get(index % mValueColors.size());
    }

    @Override
    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setForm(Legend.LegendForm form) {
        mForm = form;
    }

    @Override
    public Legend.LegendForm getForm() {
        return mForm;
    }

    public void setFormSize(float formSize) {
        mFormSize = formSize;
    }

    @Override
    public float getFormSize() {
        return mFormSize;
    }

    public void setFormLineWidth(float formLineWidth) {
        mFormLineWidth = formLineWidth;
    }

    @Override
    public float getFormLineWidth() {
        return mFormLineWidth;
    }

    public void setFormLineDashEffect(DashPathEffect dashPathEffect) {
        mFormLineDashEffect = dashPathEffect;
    }

    @Override
    public DashPathEffect getFormLineDashEffect() {
        return mFormLineDashEffect;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        this.mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return mDrawIcons;
    }

    @Override
    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public boolean isAutoScale() {
        return autoScale;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public boolean removeFirst() {
        if (getEntryCount() > 0) {
            // An empty set returns false without calling removeEntry.
            return removeEntry(getEntryForIndex(0));
        }
        return false;
    }

    @Override
    public boolean removeLast() {
        if (getEntryCount() > 0) {
            // The last entry is the one at index getEntryCount() - 1.
            return removeEntry(getEntryForIndex(getEntryCount() - 1));
        }
        return false;
    }

    @Override
    public boolean removeEntryByXValue(float xValue) {
        T e = getEntryForXValue(xValue, Float.NaN);
        return removeEntry(e);
    }

    @Override
    public boolean removeEntry(int index) {
        T e = getEntryForIndex(index);
        return removeEntry(e);
    }

    @Override
    public boolean contains(T e) {
        for (int i = 0; i < getEntryCount(); i++) {
            // Linear scan with equals, so the cost grows with the entry count.
            if (getEntryForIndex(i).equals(e)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lists and formatter are shared by reference. Label, typeface, form size, form line width and
     * dash effect are not set here; a subclass's constructor supplies the label.
     */
    protected void copy(BaseDataSet<?> baseDataSet) {
        baseDataSet.mAxisDependency = mAxisDependency;
        baseDataSet.mColors = mColors;
        baseDataSet.mDrawIcons = mDrawIcons;
        baseDataSet.mDrawValues = mDrawValues;
        baseDataSet.mForm = mForm;
        baseDataSet.mHighlightEnabled = mHighlightEnabled;
        baseDataSet.mValueColors = mValueColors;
        baseDataSet.mValueFormatter = mValueFormatter;
        baseDataSet.mValueTextSize = mValueTextSize;
        baseDataSet.mVisible = mVisible;
        baseDataSet.autoScale = autoScale;
    }
}
