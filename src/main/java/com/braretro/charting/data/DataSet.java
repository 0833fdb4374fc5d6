/*
 * Stores one list of entries and caches its x and y extents, which ChartData reads when building
 * totals. The x lookups rely on ascending x order, which addEntryOrdered keeps but addEntry,
 * setValues and the constructor take as given. Full rebuilds go through calcMinMax, which
 * subclasses hook per entry, while calcMinMaxY narrows only y to an x window. Lookups by x run a
 * binary search, then apply rounding and a y tie-break among entries sharing one x.
 */
package com.braretro.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a data set, kept sorted by x, with their min and max. Lookups by x use a
 * binary search.
 */
public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {

    /** How an x lookup that falls between entries is resolved. */
    public enum Rounding {
        UP, DOWN, CLOSEST,
    }

    /**
     * Held by reference: the caller's list is used and changed in place, not copied.
     */
    protected List<T> mEntries;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        super(label);
        this.mEntries = entries;
        if (mEntries == null) {
            mEntries = new ArrayList<>();
        }
        // Runs inside the base constructor, so subclass overrides of the per-entry hook run before
        // the subclass's own field initializers.
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        // All four go back to sentinels, so an empty list leaves them there; ChartData skips such
        // sets.
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        if (mEntries == null || mEntries.isEmpty()) {
            return;
        }
        for (T e : mEntries) {
            calcMinMax(e);
        }
    }

    @Override
    public void calcMinMaxY(float fromX, float toX) {
        // Only y is reset; the x extents still span every entry, so the x axis is unaffected by
        // the window.
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        if (mEntries == null || mEntries.isEmpty()) {
            return;
        }
        // DOWN for the start and UP for the end so entries just outside the window are taken in;
        // with x 0,1,2,3 and a window 1.5..2.5, indexes 1..3 are scanned.
        int indexFrom = getEntryIndex(fromX, Float.NaN, Rounding.DOWN);
        int indexTo = getEntryIndex(toX, Float.NaN, Rounding.UP);
        // A window given backwards, such as 3..0 on x 0..3, yields indexes 3 and 0; nothing is
        // scanned and y stays at the sentinels.
        if (indexTo < indexFrom) {
            return;
        }
        for (int i = indexFrom; i <= indexTo; i++) {
            calcMinMaxY(mEntries.get(i));
        }
    }

    protected void calcMinMax(T e) {
        if (e == null) {
            return;
        }
        calcMinMaxX(e);
        calcMinMaxY(e);
    }

    protected void calcMinMaxX(T e) {
        if (e.getX() < mXMin) {
            mXMin = e.getX();
        }
        if (e.getX() > mXMax) {
            mXMax = e.getX();
        }
    }

    protected void calcMinMaxY(T e) {
        // A NaN y never changes the range; a set whose ys are all NaN keeps its y sentinels.
        if (Float.isNaN(e.getY())) {
            return;
        }
        if (e.getY() < mYMin) {
            mYMin = e.getY();
        }
        if (e.getY() > mYMax) {
            mYMax = e.getY();
        }
    }

    @Override
    public int getEntryCount() {
        return mEntries == null ? 0 : mEntries.size();
    }

    /**
     * Both getters return the live list; edits made through it do not update the cached ranges.
     */
    public List<T> getValues() {
        return mEntries;
    }

    public List<T> getEntries() {
        return mEntries;
    }

    public void setValues(List<T> values) {
        mEntries = values == null ? new ArrayList<T>() : values;
        notifyDataSetChanged();
    }

    public void setEntries(List<T> entries) {
        setValues(entries);
    }

    public abstract DataSet<T> copy();

    protected void copy(DataSet<?> dataSet) {
        super.copy(dataSet);
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public void addEntryOrdered(T e) {
        if (e == null) {
            return;
        }
        // The ranges are only widened here, which is enough for an insert; no full rebuild is
        // needed.
        calcMinMax(e);
        // Appends when the list is empty or e's x is not below the last x; otherwise inserts at
        // the UP-rounded index, so with x 0,2,4 a new x of 3 goes in at index 2, before 4.
        if (!mEntries.isEmpty() && mEntries.get(mEntries.size() - 1).getX() > e.getX()) {
            int closestIndex = getEntryIndex(e.getX(), e.getY(), Rounding.UP);
            mEntries.add(closestIndex, e);
        } else {
            mEntries.add(e);
        }
    }

    @Override
    public void clear() {
        // Empties the list in place, which also empties a list the caller handed in.
        mEntries.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean addEntry(T e) {
        if (e == null) {
            return false;
        }
        // Appends without sorting; an x below the last one breaks the order the x lookups rely on.
        calcMinMax(e);
        return mEntries.add(e);
    }

    @Override
    public boolean removeEntry(T e) {
        if (e == null || mEntries == null) {
            return false;
        }
        // Removes the first equal entry, then rebuilds every range since the removed one may have
        // been an extreme.
        boolean removed = mEntries.remove(e);
        if (removed) {
            calcMinMax();
        }
        return removed;
    }

    @Override
    public int getEntryIndex(T e) {
        return mEntries.indexOf(e);
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int index = getEntryIndex(xValue, closestToY, rounding);
        if (index > -1) {
            return mEntries.get(index);
        }
        return null;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    @Override
    public T getEntryForIndex(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0..size-1, unlike the -1 or null
        // results of the x lookups.
        return mEntries.get(index);
    }

    @Override
    public int getIndexInEntries(int xIndex) {
        // Linear scan for an exact x match; the first hit wins and -1 means none.
        for (int i = 0; i < mEntries.size(); i++) {
            if (xIndex == mEntries.get(i).getX()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Index of the entry at xValue; between two entries the rounding picks the one below, above
     * or nearest. Among entries with the same x, the one nearest closestToY (unless NaN).
     */
    @Override
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        // An empty list gives -1, which makes getEntryForXValue return null.
        if (mEntries == null || mEntries.isEmpty()) {
            return -1;
        }
        int low = 0;
        int high = mEntries.size() - 1;
        // A single-entry list skips the loop and returns index 0 from this start value.
        int closest = high;
        // Each step compares entries m and m+1 and keeps the half holding the nearer one; m+1
        // stays in range because m < high while low < high.
        while (low < high) {
            int m = (low + high) / 2;
            float d1 = mEntries.get(m).getX() - xValue;
            float d2 = mEntries.get(m + 1).getX() - xValue;
            float ad1 = Math.abs(d1);
            float ad2 = Math.abs(d2);
            // Example with x 0,1,2,3 and xValue 2.2: m=1 compares distances 1.2 and 0.2 and moves
            // low to 2, then m=2 compares 0.2 and 0.8 and sets high to 2, ending on index 2.
            if (ad2 < ad1) {
                low = m + 1;
            } else if (ad1 < ad2) {
                high = m;
            } else {
                // equal distance: go towards the side that holds xValue
                if (d1 >= 0.0) {
                    high = m;
                } else {
                    low = m + 1;
                }
            }
            closest = high;
        }
        if (closest != -1) {
            float closestXValue = mEntries.get(closest).getX();
            if (rounding == Rounding.UP) {
                // UP steps one right when the nearest x lies below xValue, unless it is already
                // the last entry, and DOWN mirrors this to the left; at the ends no step is
                // possible, so an xValue beyond the data yields the last or first index.
                if (closestXValue < xValue && closest < mEntries.size() - 1) {
                    ++closest;
                }
            } else if (rounding == Rounding.DOWN) {
                if (closestXValue > xValue && closest > 0) {
                    --closest;
                }
            }
            // With a y given, all entries sharing the found x are scanned, first back to the first
            // of them, then forward, keeping the one whose y is nearest closestToY.
            if (!Float.isNaN(closestToY)) {
                while (closest > 0 && mEntries.get(closest - 1).getX() == closestXValue) {
                    closest -= 1;
                }
                float closestYValue = mEntries.get(closest).getY();
                int closestYIndex = closest;
                while (true) {
                    closest += 1;
                    if (closest >= mEntries.size()) {
                        break;
                    }
                    final T value = mEntries.get(closest);
                    if (value.getX() != closestXValue) {
                        break;
                    }
                    // <= lets a later entry win a tie, so with ys 1 and 3 at the same x and
                    // closestToY 2 the second one is chosen.
                    if (Math.abs(value.getY() - closestToY) <= Math.abs(closestYValue - closestToY)) {
                        closestYValue = value.getY();
                        closestYIndex = closest;
                    }
                }
                closest = closestYIndex;
            }
        }
        return closest;
    }

    /** All entries whose x equals xValue. */
    @Override
    public List<T> getEntriesForXValue(float xValue) {
        // The result is empty, never null, when nothing sits at xValue.
        List<T> entries = new ArrayList<>();
        if (mEntries == null) {
            return entries;
        }
        int low = 0;
        int high = mEntries.size() - 1;
        while (low <= high) {
            int m = (high + low) / 2;
            T entry = mEntries.get(m);
            // Exact float equality only, so a nearby but unequal x is never collected.
            if (xValue == entry.getX()) {
                // The search can land anywhere inside a run of equal x, so it steps back to the
                // run's first entry and collects forward, giving the run in list order.
                while (m > 0 && mEntries.get(m - 1).getX() == xValue) {
                    m--;
                }
                // high is reused as the bound over the rest of the list; the inner break stops at
                // the first different x and the outer break ends the search.
                high = mEntries.size();
                for (; m < high; m++) {
                    entry = mEntries.get(m);
                    if (entry.getX() == xValue) {
                        entries.add(entry);
                    } else {
                        break;
                    }
                }
                break;
            } else {
                // Narrows like an ordinary binary search, which assumes x ascends through the
                // list.
                if (xValue > entry.getX()) {
                    low = m + 1;
                } else {
                    high = m - 1;
                }
            }
        }
        return entries;
    }

    @Override
    public String toString() {
        return "DataSet, label: " + getLabel() + ", entries: " + getEntryCount();
    }
}
