/*
 * Groups line data sets for one chart; each constructor hands the sets (none, an array or a list)
 * straight to the parent, which stores them.
 */
package com.braretro.charting.data;

import com.braretro.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Data of line sets. */
public class LineData extends BarLineScatterCandleBubbleData<ILineDataSet> {

    public LineData() {
        super();
    }

    public LineData(ILineDataSet... dataSets) {
        super(dataSets);
    }

    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
