/*
 * Holds a list of data sets and caches their joint x range, overall y range and a y range per
 * axis, all rebuilt by calcMinMax whenever sets or entries are added or removed through this
 * class. Changes made directly on a set are not seen here until notifyDataChanged runs. Window
 * scaling takes two steps: each set narrows its own y range to an x window, then the totals are
 * rebuilt from those set ranges. The style setters push one value to every set at once.
 */
package com.braretro.charting.data;

import android.graphics.Typeface;

import com.braretro.charting.components.YAxis.AxisDependency;
import com.braretro.charting.formatter.ValueFormatter;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data sets of one chart (or one kind of a combined chart) and their ranges, per axis.
 * Sets with autoScale off are left out of the y ranges while other sets give one.
 */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    /**
     * Each min starts at Float.MAX_VALUE and each max at -Float.MAX_VALUE, so the first set
     * compared replaces them; a max still at -Float.MAX_VALUE afterwards means no set contributed.
     */
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;
    protected float mLeftAxisMax = -Float.MAX_VALUE;
    protected float mLeftAxisMin = Float.MAX_VALUE;
    protected float mRightAxisMax = -Float.MAX_VALUE;
    protected float mRightAxisMin = Float.MAX_VALUE;

    protected List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        // Copied into an ArrayList because Arrays.asList is fixed-size and addDataSet and
        // removeDataSet must be able to change the list.
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public ChartData(List<T> sets) {
        // A null list becomes an empty one; otherwise the list is kept by reference, so outside
        // edits to it show up in the set list but not in the ranges until a recalculation.
        this.mDataSets = sets == null ? new ArrayList<T>() : sets;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        calcMinMax();
    }

    /** Fits the y ranges to the entries between fromX and toX. */
    public void calcMinMaxY(float fromX, float toX) {
        for (T set : mDataSets) {
            set.calcMinMaxY(fromX, toX);
        }
        // The totals are rebuilt only after every set has narrowed its own range, since calcMinMax
        // reads the sets' cached ranges.
        calcMinMax();
    }

    protected void calcMinMax() {
        if (mDataSets == null) {
            return;
        }
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        mLeftAxisMax = -Float.MAX_VALUE;
        mLeftAxisMin = Float.MAX_VALUE;
        mRightAxisMax = -Float.MAX_VALUE;
        mRightAxisMin = Float.MAX_VALUE;

        // First pass: find whether any non-empty set has autoScale on; an empty set with autoScale
        // on does not count.
        boolean anyAuto = false;
        for (T set : mDataSets) {
            if (set.isAutoScale() && set.getEntryCount() > 0) {
                anyAuto = true;
            }
        }
        for (T set : mDataSets) {
            // Empty sets add neither x nor y; with no non-empty sets all eight values stay at
            // their sentinels.
            if (set.getEntryCount() == 0) {
                continue;
            }
            // The x range takes in every non-empty set, autoScale or not, so the x axis still
            // spans sets left out of the y range.
            if (set.getXMin() < mXMin) {
                mXMin = set.getXMin();
            }
            if (set.getXMax() > mXMax) {
                mXMax = set.getXMax();
            }
            // Example: set A with autoScale and y 0..10 plus set B without it and y -50..50 give y
            // 0..10; if neither has autoScale, both count and y becomes -50..50.
            if (anyAuto && !set.isAutoScale()) {
                continue;
            }
            // A set whose y values are all NaN, or whose window held no entries, can keep its
            // sentinels; it is skipped so they do not leak into the totals.
            if (set.getYMax() == -Float.MAX_VALUE || set.getYMin() == Float.MAX_VALUE) {
                continue;
            }
            if (set.getYMax() > mYMax) {
                mYMax = set.getYMax();
            }
            if (set.getYMin() < mYMin) {
                mYMin = set.getYMin();
            }
            // Any axis other than LEFT counts as right.
            if (set.getAxisDependency() == AxisDependency.LEFT) {
                mLeftAxisMax = Math.max(mLeftAxisMax, set.getYMax());
                mLeftAxisMin = Math.min(mLeftAxisMin, set.getYMin());
            } else {
                mRightAxisMax = Math.max(mRightAxisMax, set.getYMax());
                mRightAxisMin = Math.min(mRightAxisMin, set.getYMin());
            }
        }
        // an axis without sets of its own shows the other one's range
        if (mLeftAxisMax == -Float.MAX_VALUE) {
            mLeftAxisMax = mRightAxisMax;
            mLeftAxisMin = mRightAxisMin;
        }
        // Runs after the left fallback, so if neither axis got a set, both stay at the sentinels.
        if (mRightAxisMax == -Float.MAX_VALUE) {
            mRightAxisMax = mLeftAxisMax;
            mRightAxisMin = mLeftAxisMin;
        }
    }

    public int getDataSetCount() {
        return mDataSets == null ? 0 : mDataSets.size();
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMin(AxisDependency axis) {
        return axis == AxisDependency.LEFT ? mLeftAxisMin : mRightAxisMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMax(AxisDependency axis) {
        return axis == AxisDependency.LEFT ? mLeftAxisMax : mRightAxisMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByLabel(String label, boolean ignorecase) {
        for (T set : mDataSets) {
            // label must not be null, since its equals is called; a set whose label is null never
            // matches, and the first match in list order wins.
            if (ignorecase ? label.equalsIgnoreCase(set.getLabel()) : label.equals(set.getLabel())) {
                return set;
            }
        }
        return null;
    }

    public T getDataSetByIndex(int index) {
        // A negative or too large index gives null instead of an exception.
        if (mDataSets == null || index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }

    public void addDataSet(T d) {
        if (d == null) {
            return;
        }
        // Adding the same set twice fills two list slots, so its entries count twice in
        // getEntryCount.
        mDataSets.add(d);
        calcMinMax();
    }

    public boolean removeDataSet(T d) {
        if (d == null) {
            return false;
        }
        // List.remove takes out only the first occurrence; the ranges are rebuilt only when
        // something was actually removed.
        boolean removed = mDataSets.remove(d);
        if (removed) {
            calcMinMax();
        }
        return removed;
    }

    public boolean removeDataSet(int index) {
        if (index >= mDataSets.size() || index < 0) {
            return false;
        }
        // A valid index defers to the set-based removal, which does the recalculation.
        return removeDataSet(mDataSets.get(index));
    }

    @SuppressWarnings("unchecked")
    public void addEntry(Entry e, int dataSetIndex) {
        // An index out of range is ignored without any error.
        if (mDataSets.size() > dataSetIndex && dataSetIndex >= 0) {
            IDataSet<Entry> set = (IDataSet<Entry>) mDataSets.get(dataSetIndex);
            // The ranges are rebuilt only when the set accepted the entry; DataSet.addEntry, for
            // one, returns false for null.
            if (!set.addEntry(e)) {
                return;
            }
            calcMinMax();
        }
    }

    /** The entry a highlight points at, or null. */
    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight.getDataSetIndex() >= mDataSets.size()) {
            return null;
        }
        // The set is asked for the entry nearest the highlight's x, with its y choosing among
        // entries of equal x; for a DataSet this uses CLOSEST rounding.
        return mDataSets.get(highlight.getDataSetIndex()).getEntryForXValue(highlight.getX(), highlight.getY());
    }

    public int getIndexOfDataSet(T dataSet) {
        return mDataSets.indexOf(dataSet);
    }

    public T getDataSetForEntry(Entry e) {
        if (e == null) {
            return null;
        }
        for (T set : mDataSets) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                // Compares with equalTo against the entry found at e's own x and y, so the first
                // set holding an equal entry there is returned.
                if (e.equalTo(set.getEntryForXValue(e.getX(), e.getY()))) {
                    return set;
                }
            }
        }
        return null;
    }

    public int[] getColors() {
        if (mDataSets == null) {
            return null;
        }
        // Two passes: the first counts to size the array, the second copies each set's colors in
        // set order, giving the sets' color lists laid end to end.
        int clrcnt = 0;
        for (T set : mDataSets) {
            clrcnt += set.getColors().size();
        }
        int[] colors = new int[clrcnt];
        int cnt = 0;
        for (T set : mDataSets) {
            for (Integer clr : set.getColors()) {
                colors[cnt++] = clr;
            }
        }
        return colors;
    }

    public void setValueFormatter(ValueFormatter f) {
        // A null formatter leaves every set's formatter as it was.
        if (f == null) {
            return;
        }
        for (T set : mDataSets) {
            set.setValueFormatter(f);
        }
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) {
            set.setValueTextColor(color);
        }
    }

    public void setValueTypeface(Typeface tf) {
        for (T set : mDataSets) {
            set.setValueTypeface(tf);
        }
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : mDataSets) {
            set.setHighlightEnabled(enabled);
        }
    }

    public boolean isHighlightEnabled() {
        for (T set : mDataSets) {
            // True only if every set allows highlighting; an empty list gives true.
            if (!set.isHighlightEnabled()) {
                return false;
            }
        }
        return true;
    }

    public void clearValues() {
        if (mDataSets != null) {
            // Clears the list in place, which also empties a list handed to the constructor; the
            // ranges then fall back to their sentinels.
            mDataSets.clear();
        }
        notifyDataChanged();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public T getMaxEntryCountSet() {
        if (mDataSets == null || mDataSets.isEmpty()) {
            return null;
        }
        // Null for no sets; otherwise the first set is the starting candidate.
        T max = mDataSets.get(0);
        for (T set : mDataSets) {
            // Strict > keeps the earliest set when counts tie.
            if (set.getEntryCount() > max.getEntryCount()) {
                max = set;
            }
        }
        return max;
    }
}
