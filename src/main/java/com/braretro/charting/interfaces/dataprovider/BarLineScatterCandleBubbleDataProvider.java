/*
 * The methods every chart with x and y axes gives: per-axis transformers, axis inversion, visible
 * x range and data.
 */
package com.braretro.charting.interfaces.dataprovider;

import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.BarLineScatterCandleBubbleData;
import com.braretro.charting.utils.Transformer;

public interface BarLineScatterCandleBubbleDataProvider extends ChartInterface {

    /**
     * ChartHighlighter converts with the left one, and with each set's own axis dependency.
     */
    Transformer getTransformer(YAxis.AxisDependency axis);

    boolean isInverted(YAxis.AxisDependency axis);

    float getLowestVisibleX();

    float getHighestVisibleX();

    BarLineScatterCandleBubbleData getData();
}
