/*
 * Base for every chart component, holding the enabled flag, offsets, typeface and text size and
 * colour, which subclasses read and draw with. Setters take dp and store pixels for the offsets
 * and text size.
 */
package com.braretro.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.braretro.charting.utils.Utils;

/** What every chart component has: on/off, offsets and text style. */
public abstract class ComponentBase {

    protected boolean mEnabled = true;
    /**
     * These defaults are raw numbers, while setXOffset and setYOffset convert their dp argument to
     * pixels; subclasses replace them with converted values.
     */
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;
    protected Typeface mTypeface = null;
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected int mTextColor = Color.BLACK;

    public ComponentBase() {
    }

    public float getXOffset() {
        return mXOffset;
    }

    public void setXOffset(float xOffset) {
        mXOffset = Utils.convertDpToPixel(xOffset);
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = Utils.convertDpToPixel(yOffset);
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface tf) {
        mTypeface = tf;
    }

    /** Text size in dp (6 to 24). */
    public void setTextSize(float size) {
        // The size is clamped to 6 to 24 dp before conversion, so 30 is stored as 24 dp in pixels.
        if (size > 24f) {
            size = 24f;
        }
        if (size < 6f) {
            size = 6f;
        }
        mTextSize = Utils.convertDpToPixel(size);
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
