/*
 * Lets renderers of bubble sets reach the chart's bubble data.
 */
package com.braretro.charting.interfaces.dataprovider;

import com.braretro.charting.data.BubbleData;

public interface BubbleDataProvider extends BarLineScatterCandleBubbleDataProvider {

    BubbleData getBubbleData();
}
