/*
 * Holds the slices of one pie, the gap between slices, and how far a selected slice is shifted
 * out. Both distances are set in dp and stored in pixels. copy duplicates each entry through
 * PieEntry.copy before running the parent's copy step.
 */
package com.braretro.charting.data;

import com.braretro.charting.interfaces.datasets.IPieDataSet;
import com.braretro.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** Slices of a pie chart. */
public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {

    private float mSliceSpace = 0f;
    /**
     * The default 18 is used as is, unlike values passed to setSelectionShift, which are converted
     * to pixels.
     */
    private float mShift = 18f;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public DataSet<PieEntry> copy() {
        List<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < mEntries.size(); i++) {
            entries.add(mEntries.get(i).copy());
        }
        PieDataSet copied = new PieDataSet(entries, getLabel());
        copy(copied);
        return copied;
    }

    public void setSliceSpace(float spaceDp) {
        // Clamped to the range 0 to 20 dp before conversion: 25 becomes 20 and -3 becomes 0.
        if (spaceDp > 20) {
            spaceDp = 20f;
        }
        if (spaceDp < 0) {
            spaceDp = 0f;
        }
        mSliceSpace = Utils.convertDpToPixel(spaceDp);
    }

    @Override
    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSelectionShift(float shift) {
        mShift = Utils.convertDpToPixel(shift);
    }

    @Override
    public float getSelectionShift() {
        return mShift;
    }
}
