/*
 * Carries a bitmap to draw at each point in pointFS, with horizontal and vertical alignment and a
 * screen width. Value text and highlighting are turned off in the constructor.
 */
package com.braretro.charting.data.custom;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/** An indicator's icon at each of pointFS; hAlign / vAlign 0, 1, 2 = start, centre, end. */
public class IconDataSet extends LineDataSet {

    public Bitmap bitmap;
    public int hAlign = 1;
    public int vAlign = 1;
    public List<PointF> pointFS = new ArrayList<>();
    public float screenWidth;

    public IconDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        setDrawValues(false);
        setHighlightEnabled(false);
    }
}
