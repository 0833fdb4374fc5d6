package com.braretro.charting.listener;

import com.braretro.charting.data.Entry;
import com.braretro.charting.highlight.Highlight;

/** Told when a value is selected (tap / drag highlight) or the selection is cleared. */
public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
