/*
 * Mutable float x/y pair; each getInstance call allocates a new point and recycleInstance does
 * nothing, so callers own the points they get and may keep them.
 */
package com.braretro.charting.utils;

/** A point with float coordinates, used for offsets and centres. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public static MPPointF getInstance() {
        return new MPPointF();
    }

    public static void recycleInstance(MPPointF p) {
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
