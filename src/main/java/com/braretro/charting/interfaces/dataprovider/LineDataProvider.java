/*
 * Gives line renderers the line data and each y axis.
 */
package com.braretro.charting.interfaces.dataprovider;

import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.LineData;

public interface LineDataProvider extends BarLineScatterCandleBubbleDataProvider {

    LineData getLineData();

    YAxis getAxis(YAxis.AxisDependency dependency);
}
