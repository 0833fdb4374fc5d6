/*
 * Holds a polyline's points in axisEntrys with its own colour and width (1 by default), and turns
 * off value text and highlighting when built.
 */
package com.braretro.charting.data.custom;

import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/** An indicator's polyline through axisEntrys. */
public class LineBrokenDataSet extends LineDataSet {

    public List<Entry> axisEntrys = new ArrayList<>();
    public int lineColor;
    public float lineWidth = 1f;

    public LineBrokenDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        setDrawValues(false);
        setHighlightEnabled(false);
    }
}
