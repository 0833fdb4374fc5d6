/*
 * A chart that holds several data kinds at once and answers for each.
 */
package com.braretro.charting.interfaces.dataprovider;

import com.braretro.charting.data.CombinedData;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider,
        CandleDataProvider, ScatterDataProvider {

    CombinedData getCombinedData();
}
