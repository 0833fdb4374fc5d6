/*
 * Lets renderers of candle sets reach the chart's candle data.
 */
package com.braretro.charting.interfaces.dataprovider;

import com.braretro.charting.data.CandleData;

public interface CandleDataProvider extends BarLineScatterCandleBubbleDataProvider {

    CandleData getCandleData();
}
