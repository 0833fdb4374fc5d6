/*
 * Base for the data of axis-based charts, tying ChartData to data sets of the
 * bar/line/scatter/candle/bubble kind.
 */
package com.braretro.charting.data;

import com.braretro.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.List;

/** Data of the charts with x/y axes. */
public abstract class BarLineScatterCandleBubbleData<T extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>
        extends ChartData<T> {

    public BarLineScatterCandleBubbleData() {
        super();
    }

    /**
     * The generic varargs array is only passed on to the parent constructor.
     */
    @SafeVarargs
    public BarLineScatterCandleBubbleData(T... sets) {
        super(sets);
    }

    public BarLineScatterCandleBubbleData(List<T> sets) {
        super(sets);
    }
}
