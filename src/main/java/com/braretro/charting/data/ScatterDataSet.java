/*
 * Holds one set of scatter points together with the size of each shape and the colour of its hole.
 * copy duplicates every entry, runs the parent's copy step, then carries both values over.
 */
package com.braretro.charting.data;

import android.graphics.Color;

import com.braretro.charting.interfaces.datasets.IScatterDataSet;

import java.util.ArrayList;
import java.util.List;

/** Points drawn as small squares. */
public class ScatterDataSet extends LineScatterCandleRadarDataSet<Entry> implements IScatterDataSet {

    /**
     * Stored as given, with no dp conversion or range check, unlike the radius setters of line
     * sets.
     */
    private float mShapeSize = 15f;
    private int mScatterShapeHoleColor = Color.TRANSPARENT;

    public ScatterDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public DataSet<Entry> copy() {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < mEntries.size(); i++) {
            // Each entry is copied, so editing the copy's points does not change this set.
            entries.add(mEntries.get(i).copy());
        }
        ScatterDataSet copied = new ScatterDataSet(entries, getLabel());
        copy(copied);
        copied.mShapeSize = mShapeSize;
        copied.mScatterShapeHoleColor = mScatterShapeHoleColor;
        return copied;
    }

    public void setScatterShapeSize(float size) {
        mShapeSize = size;
    }

    @Override
    public float getScatterShapeSize() {
        return mShapeSize;
    }

    public void setScatterShapeHoleColor(int color) {
        mScatterShapeHoleColor = color;
    }

    @Override
    public int getScatterShapeHoleColor() {
        return mScatterShapeHoleColor;
    }
}
