/*
 * Turns a bar data set into four floats per bar (left, top, right, bottom) in value space, inside
 * the fixed-size array inherited from AbstractBuffer. The animation phases cut how many entries
 * are fed (phaseX) and scale each bar's height (phaseY). feed reads the bar width and inversion
 * set through setBarWidth and setInverted, so those calls come first.
 */
package com.braretro.charting.buffer;

import com.braretro.charting.data.BarEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.interfaces.datasets.IBarDataSet;

/** The rectangles (left, top, right, bottom in values) of a bar data set. */
public class BarBuffer extends AbstractBuffer<IBarDataSet> {

    protected int mDataSetIndex = 0;
    protected int mDataSetCount = 1;
    protected boolean mContainsStacks = false;
    protected boolean mInverted = false;
    protected float mBarWidth = 1f;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size);
        this.mDataSetCount = dataSetCount;
        this.mContainsStacks = containsStacks;
    }

    public void setBarWidth(float barWidth) {
        this.mBarWidth = barWidth;
    }

    public void setDataSet(int index) {
        this.mDataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        this.mInverted = inverted;
    }

    /**
     * Moves index on by four and does not check capacity itself, so callers check for room first.
     */
    protected void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    /** One rectangle per entry, from 0 to the entry's value, half a bar width each side of x. */
    @Override
    public void feed(IBarDataSet data) {
        reset();
        // The number of entries fed is count × phaseX, and the loop compares i against it, so a
        // fraction rounds up. For example, 10 entries at phaseX 0.45 give 4.5, and bars are made
        // for i = 0..4.
        float size = data.getEntryCount() * phaseX;
        float barWidthHalf = mBarWidth / 2f;
        // The loop stops once the array has no room for four more floats.
        for (int i = 0; i < size && index + 4 <= buffer.length; i++) {
            BarEntry e = data.getEntryForIndex(i);
            // A null entry is skipped and takes no slot, so the bars after it move up.
            if (e == null) {
                continue;
            }
            float x = e.getX();
            float y = e.getY();
            float left = x - barWidthHalf;
            float right = x + barWidthHalf;
            float bottom;
            float top;
            // Inverted swaps which end holds the value. With y = 3, a normal bar gets top 3 and
            // bottom 0; an inverted bar gets bottom 3 and top 0.
            if (mInverted) {
                bottom = y >= 0 ? y : 0;
                top = y <= 0 ? y : 0;
            } else {
                top = y >= 0 ? y : 0;
                bottom = y <= 0 ? y : 0;
            }
            // Only the end away from zero is scaled. For y = -4 and phaseY 0.5, not inverted, top
            // stays 0 and bottom becomes -2.
            if (top > 0) {
                top *= phaseY;
            } else {
                bottom *= phaseY;
            }
            addBar(left, top, right, bottom);
        }
        // Index is reset after filling as well, so afterwards it does not show how many floats
        // were written.
        reset();
    }

    /** The rectangle of a forecast bar at the entry's x and value. */
    public float[] feedPredictionTurnoverEntry(Entry e) {
        float barWidthHalf = mBarWidth / 2f;
        float y = e.getY();
        // Unlike feed, this ignores mInverted and returns a new array instead of writing into
        // buffer.
        float top = y >= 0 ? y * phaseY : 0;
        float bottom = y <= 0 ? y * phaseY : 0;
        return new float[]{e.getX() - barWidthHalf, top, e.getX() + barWidthHalf, bottom};
    }
}
