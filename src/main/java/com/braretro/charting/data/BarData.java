/*
 * Groups bar data sets and carries the bar width shared by all of them.
 */
package com.braretro.charting.data;

import com.braretro.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Data of bar sets, with the bar width in x units. */
public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {

    /**
     * In x units: bars one unit apart at 0.85 leave a 0.15 gap between them.
     */
    private float mBarWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }
}
