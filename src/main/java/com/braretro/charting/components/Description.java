/*
 * A corner text with its own alignment, an optional fixed position and a smaller default text size
 * than other components.
 */
package com.braretro.charting.components;

import android.graphics.Paint;

import com.braretro.charting.utils.MPPointF;
import com.braretro.charting.utils.Utils;

/** A short text drawn in a corner of the chart (bottom right by default). */
public class Description extends ComponentBase {

    private String text = "Description Label";
    private MPPointF mPosition;
    private Paint.Align mTextAlign = Paint.Align.RIGHT;

    public Description() {
        super();
        // Smaller than the 10 dp that ComponentBase uses.
        mTextSize = Utils.convertDpToPixel(8f);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setPosition(float x, float y) {
        // The point is made once and then updated in place, so a point got from getPosition()
        // follows later calls.
        if (mPosition == null) {
            mPosition = MPPointF.getInstance(x, y);
        } else {
            mPosition.x = x;
            mPosition.y = y;
        }
    }

    public MPPointF getPosition() {
        // Null until setPosition has been called.
        return mPosition;
    }

    public void setTextAlign(Paint.Align align) {
        this.mTextAlign = align;
    }

    public Paint.Align getTextAlign() {
        return mTextAlign;
    }
}
