/*
 * The part shared by bar, line, scatter, candle and bubble sets: their highlight colour.
 */
package com.braretro.charting.interfaces.datasets;

import com.braretro.charting.data.Entry;

public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends IDataSet<T> {

    int getHighLightColor();
}
