/*
 * The settings of a bubble set: size limit, size normalising and the highlight circle width.
 */
package com.braretro.charting.interfaces.datasets;

import com.braretro.charting.data.BubbleEntry;

public interface IBubbleDataSet extends IBarLineScatterCandleBubbleDataSet<BubbleEntry> {

    void setHighlightCircleWidth(float width);

    float getMaxSize();

    boolean isNormalizeSizeEnabled();

    float getHighlightCircleWidth();
}
