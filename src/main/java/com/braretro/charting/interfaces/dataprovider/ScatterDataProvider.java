/*
 * Lets renderers of scatter sets reach the chart's scatter data.
 */
package com.braretro.charting.interfaces.dataprovider;

import com.braretro.charting.data.ScatterData;

public interface ScatterDataProvider extends BarLineScatterCandleBubbleDataProvider {

    ScatterData getScatterData();
}
