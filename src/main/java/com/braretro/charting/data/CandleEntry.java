/*
 * Holds one price bar's high, low, open and close. The y handed to the parent is fixed at
 * construction, so the setters below change the four prices without moving y. The range helpers
 * give the wick and body lengths as absolute differences.
 */
package com.braretro.charting.data;

import android.graphics.drawable.Drawable;

/** One bar of a K-line: high, low, open, close. Its y is the middle of high and low. */
public class CandleEntry extends Entry {

    private float mShadowHigh = 0f;
    private float mShadowLow = 0f;
    private float mClose = 0f;
    private float mOpen = 0f;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        // High 12 and low 8 give y = 10.
        super(x, (shadowH + shadowL) / 2f);
        this.mShadowHigh = shadowH;
        this.mShadowLow = shadowL;
        this.mOpen = open;
        this.mClose = close;
    }

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close, Object data) {
        this(x, shadowH, shadowL, open, close);
        setData(data);
    }

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close, Drawable icon) {
        this(x, shadowH, shadowL, open, close);
        setIcon(icon);
    }

    public float getShadowRange() {
        // Absolute, so the result stays positive even if high and low were passed swapped.
        return Math.abs(mShadowHigh - mShadowLow);
    }

    public float getBodyRange() {
        // Absolute, so rising and falling bars both give a positive body; open 10 and close 9 give
        // 1.
        return Math.abs(mOpen - mClose);
    }

    public float getHigh() {
        return mShadowHigh;
    }

    public void setHigh(float high) {
        this.mShadowHigh = high;
    }

    public float getLow() {
        return mShadowLow;
    }

    public void setLow(float low) {
        this.mShadowLow = low;
    }

    public float getClose() {
        return mClose;
    }

    public void setClose(float close) {
        this.mClose = close;
    }

    public float getOpen() {
        return mOpen;
    }

    public void setOpen(float open) {
        this.mOpen = open;
    }

    @Override
    public CandleEntry copy() {
        // The constructor rebuilds y from high and low, so a copy taken after setHigh or setLow
        // gets the new mid y while this entry keeps its old one; the icon is set separately
        // because that constructor only sets data.
        CandleEntry c = new CandleEntry(getX(), mShadowHigh, mShadowLow, mOpen, mClose, getData());
        c.setIcon(getIcon());
        return c;
    }
}
