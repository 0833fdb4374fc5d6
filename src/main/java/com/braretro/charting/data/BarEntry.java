/*
 * Holds a bar's x and y value, with an optional icon and data object, and can copy itself.
 */
package com.braretro.charting.data;

import android.graphics.drawable.Drawable;

/** A bar value. */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }

    public BarEntry(float x, float y, Drawable icon, Object data) {
        super(x, y, icon, data);
    }

    @Override
    public BarEntry copy() {
        // Icon and data are passed through as the same objects, not duplicated.
        return new BarEntry(getX(), getY(), getIcon(), getData());
    }
}
