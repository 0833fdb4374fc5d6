/*
 * Groups candle data sets for one chart; the parent does all range and lookup work, and the
 * constructors only pass the sets up.
 */
package com.braretro.charting.data;

import com.braretro.charting.interfaces.datasets.ICandleDataSet;

import java.util.List;

/** Data of candle sets. */
public class CandleData extends BarLineScatterCandleBubbleData<ICandleDataSet> {

    public CandleData() {
        super();
    }

    public CandleData(ICandleDataSet... dataSets) {
        super(dataSets);
    }

    public CandleData(List<ICandleDataSet> dataSets) {
        super(dataSets);
    }
}
