/*
 * The size and hole colour of a scatter set's point shapes.
 */
package com.braretro.charting.interfaces.datasets;

import com.braretro.charting.data.Entry;

public interface IScatterDataSet extends ILineScatterCandleRadarDataSet<Entry> {

    float getScatterShapeSize();

    int getScatterShapeHoleColor();
}
