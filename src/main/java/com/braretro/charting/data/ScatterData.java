/*
 * Groups scatter data sets; each constructor hands the sets (none, an array or a list) to the
 * parent, which stores them.
 */
package com.braretro.charting.data;

import com.braretro.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

/** Data of scatter sets. */
public class ScatterData extends BarLineScatterCandleBubbleData<IScatterDataSet> {

    public ScatterData() {
        super();
    }

    public ScatterData(IScatterDataSet... dataSets) {
        super(dataSets);
    }

    public ScatterData(List<IScatterDataSet> dataSets) {
        super(dataSets);
    }
}
