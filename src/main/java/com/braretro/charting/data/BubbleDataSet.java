/*
 * Keeps bubble entries and tracks the largest bubble size next to the x and y ranges, through the
 * per-entry hook that each full recompute calls for every entry.
 */
package com.braretro.charting.data;

import com.braretro.charting.interfaces.datasets.IBubbleDataSet;
import com.braretro.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** Bubbles: a circle per entry, its size scaled against the largest size. */
public class BubbleDataSet extends BarLineScatterCandleBubbleDataSet<BubbleEntry> implements IBubbleDataSet {

    /**
     * Left without an initializer: the base constructor fills it through calcMinMax before this
     * class's field initializers run, so an initializer would wipe that result.
     */
    protected float mMaxSize;
    protected boolean mNormalizeSize = true;
    private float mHighlightCircleWidth = 2.5f;

    public BubbleDataSet(List<BubbleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public void setHighlightCircleWidth(float width) {
        // Takes dp and stores pixels, so the getter returns pixels.
        mHighlightCircleWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public float getHighlightCircleWidth() {
        return mHighlightCircleWidth;
    }

    @Override
    protected void calcMinMax(BubbleEntry e) {
        super.calcMinMax(e);
        if (e != null && e.getSize() > mMaxSize) {
            mMaxSize = e.getSize();
        }
    }

    @Override
    public void calcMinMax() {
        // Reset before the parent walks the entries, otherwise a removed large bubble would stay
        // the max.
        mMaxSize = 0f;
        super.calcMinMax();
    }

    @Override
    public DataSet<BubbleEntry> copy() {
        List<BubbleEntry> entries = new ArrayList<>();
        for (int i = 0; i < mEntries.size(); i++) {
            entries.add(mEntries.get(i).copy());
        }
        BubbleDataSet copied = new BubbleDataSet(entries, getLabel());
        copy(copied);
        // The new set already computed this from the copied entries; it is set again so the copy
        // matches this set exactly.
        copied.mMaxSize = mMaxSize;
        copied.mNormalizeSize = mNormalizeSize;
        copied.mHighlightCircleWidth = mHighlightCircleWidth;
        return copied;
    }

    @Override
    public float getMaxSize() {
        return mMaxSize;
    }

    @Override
    public boolean isNormalizeSizeEnabled() {
        return mNormalizeSize;
    }

    public void setNormalizeSizeEnabled(boolean normalizeSize) {
        mNormalizeSize = normalizeSize;
    }
}
