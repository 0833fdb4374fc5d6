/*
 * A pie set's gap between slices and how far a selected slice moves out.
 */
package com.braretro.charting.interfaces.datasets;

import com.braretro.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {

    float getSliceSpace();

    float getSelectionShift();
}
