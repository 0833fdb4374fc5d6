package com.braretro.charting.data.custom;

import android.graphics.PointF;

import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/** An indicator's filled area: a polygon through pointFS (x = bar index, y = value). */
public class AreaDataSet extends LineDataSet {

    /** Fill opacity 0 to 1. */
    public double alpha = 0.5;
    public int fillColor;
    public List<PointF> pointFS = new ArrayList<>();

    public AreaDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        setDrawValues(false);
        setHighlightEnabled(false);
    }
}
