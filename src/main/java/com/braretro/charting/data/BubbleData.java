/*
 * Groups bubble data sets for one chart; ranges and lookups come from the shared parent, and each
 * constructor only passes its sets up.
 */
package com.braretro.charting.data;

import com.braretro.charting.interfaces.datasets.IBubbleDataSet;

import java.util.List;

/** Data of bubble sets. */
public class BubbleData extends BarLineScatterCandleBubbleData<IBubbleDataSet> {

    public BubbleData() {
        super();
    }

    public BubbleData(IBubbleDataSet... dataSets) {
        super(dataSets);
    }

    public BubbleData(List<IBubbleDataSet> dataSets) {
        super(dataSets);
    }
}
