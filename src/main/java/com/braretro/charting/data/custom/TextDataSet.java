/*
 * Carries a text with its colour, size and alignment, plus an optional bitmap, to place at each
 * point in pointFS. Value text and highlighting are turned off in the constructor.
 */
package com.braretro.charting.data.custom;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/** An indicator's text at each of pointFS; align 0, 1, 2 = start, centre, end at the point. */
public class TextDataSet extends LineDataSet {

    public String text = "";
    public int textColor;
    public float textSize;
    public int align = 1;
    public int hAlign = 1;
    public int vAlign = 1;
    public Bitmap bitmap;
    public List<PointF> pointFS = new ArrayList<>();
    public float screenWidth;

    public TextDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        setDrawValues(false);
        setHighlightEnabled(false);
    }
}
