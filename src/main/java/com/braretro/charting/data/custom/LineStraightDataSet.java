package com.braretro.charting.data.custom;

import android.graphics.PointF;

import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/** An indicator's line through two points; lineStyle says how far it is extended. */
public class LineStraightDataSet extends LineDataSet {

    public int lineColor;
    public long lineStyle = 0;
    public float lineWidth = 1f;
    public List<PointF> pointFS = new ArrayList<>();

    public LineStraightDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        setDrawValues(false);
        setHighlightEnabled(false);
    }
}
