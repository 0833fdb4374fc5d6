/*
 * Adds a highlight colour, orange by default, on top of DataSet for axis-based series, and passes
 * it on when a subclass copies itself.
 */
package com.braretro.charting.data;

import android.graphics.Color;

import com.braretro.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.List;

public abstract class BarLineScatterCandleBubbleDataSet<T extends Entry> extends DataSet<T>
        implements IBarLineScatterCandleBubbleDataSet<T> {

    protected int mHighLightColor = Color.rgb(255, 187, 115);

    public BarLineScatterCandleBubbleDataSet(List<T> yVals, String label) {
        super(yVals, label);
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    /**
     * Copy chain: the parent copy runs first, then the highlight colour; subclasses call this and
     * then add their own fields.
     */
    protected void copy(BarLineScatterCandleBubbleDataSet<?> set) {
        super.copy(set);
        set.mHighLightColor = mHighLightColor;
    }
}
