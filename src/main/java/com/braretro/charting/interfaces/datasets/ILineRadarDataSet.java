/*
 * The filled area under a line: colour, drawable, alpha, and whether filling is on.
 */
package com.braretro.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.braretro.charting.data.Entry;

public interface ILineRadarDataSet<T extends Entry> extends ILineScatterCandleRadarDataSet<T> {

    int getFillColor();

    Drawable getFillDrawable();

    int getFillAlpha();

    float getLineWidth();

    boolean isDrawFilledEnabled();

    void setDrawFilled(boolean enabled);
}
