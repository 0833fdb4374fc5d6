/*
 * The look of a line set: drawing mode, curve intensity, stepping, point circles and their holes,
 * and dashing.
 */
package com.braretro.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineDataSet;

public interface ILineDataSet extends ILineRadarDataSet<Entry> {

    LineDataSet.Mode getMode();

    float getCubicIntensity();

    boolean isDrawSteppedEnabled();

    float getCircleRadius();

    float getCircleHoleRadius();

    int getCircleColor(int index);

    int getCircleColorCount();

    boolean isDrawCirclesEnabled();

    int getCircleHoleColor();

    boolean isDrawCircleHoleEnabled();

    DashPathEffect getDashPathEffect();

    boolean isDashedLineEnabled();
}
