/*
 * The bar chart's settings that bar renderers and highlighters read.
 */
package com.braretro.charting.interfaces.dataprovider;

import com.braretro.charting.data.BarData;

public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {

    BarData getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();

    boolean isHighlightFullBarEnabled();
}
