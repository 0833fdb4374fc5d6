/*
 * Holds candle entries together with the drawing settings for them: colors and paint styles for
 * rising, falling and flat bars, shadow width, body spacing, line width and circle drawing, all
 * read back through the ICandleDataSet getters. Its y range is built from each entry's low and
 * high rather than its y value, so wicks stay inside the range. copy() duplicates the entries and
 * every field declared here, so the copy can be changed without touching this set.
 */
package com.braretro.charting.data;

import android.graphics.Paint;

import com.braretro.charting.interfaces.datasets.ICandleDataSet;
import com.braretro.charting.utils.ColorTemplate;
import com.braretro.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * K-line bars. The K-line style picks the look: 0 candles, 1 OHLC bars, 2 pagoda line,
 * 3 close-price line (see the app's KLineStyle).
 */
public class CandleDataSet extends LineScatterCandleRadarDataSet<CandleEntry> implements ICandleDataSet {

    /**
     * Stored in pixels once set through setShadowWidth; the default 3 is used as is, without dp
     * conversion.
     */
    private float mShadowWidth = 3f;
    private boolean mShowCandleBar = true;
    private float mBarSpace = 0.1f;
    private boolean mShadowColorSameAsCandle = false;
    /**
     * Rising bars start outlined (STROKE) and falling bars filled (FILL).
     */
    protected Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    protected Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    /**
     * All four colors start as ColorTemplate.COLOR_SKIP until their setters are called.
     */
    protected int mNeutralColor = ColorTemplate.COLOR_SKIP;
    protected int mIncreasingColor = ColorTemplate.COLOR_SKIP;
    protected int mDecreasingColor = ColorTemplate.COLOR_SKIP;
    protected int mShadowColor = ColorTemplate.COLOR_SKIP;
    /**
     * Stored and copied as given; nothing here checks it against the known styles.
     */
    private int mKlineStyle = 0;
    /**
     * Converted once when the set is built, so the default is 1 dp in pixels for the screen
     * density at that moment.
     */
    private float mLineWidth = Utils.convertDpToPixel(1f);
    private boolean mDrawCircles = false;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public DataSet<CandleEntry> copy() {
        // Each entry is copied on its own, so edits to the copy's entries leave this set's entries
        // alone.
        List<CandleEntry> entries = new ArrayList<>();
        for (int i = 0; i < mEntries.size(); i++) {
            entries.add(mEntries.get(i).copy());
        }
        CandleDataSet copied = new CandleDataSet(entries, getLabel());
        // Base settings come across here; every candle field is then set on the copy one by one
        // below.
        copy(copied);
        copied.mShadowWidth = mShadowWidth;
        copied.mShowCandleBar = mShowCandleBar;
        copied.mBarSpace = mBarSpace;
        copied.mShadowColorSameAsCandle = mShadowColorSameAsCandle;
        copied.mIncreasingPaintStyle = mIncreasingPaintStyle;
        copied.mDecreasingPaintStyle = mDecreasingPaintStyle;
        copied.mNeutralColor = mNeutralColor;
        copied.mIncreasingColor = mIncreasingColor;
        copied.mDecreasingColor = mDecreasingColor;
        copied.mShadowColor = mShadowColor;
        copied.mKlineStyle = mKlineStyle;
        copied.mLineWidth = mLineWidth;
        copied.mDrawCircles = mDrawCircles;
        return copied;
    }

    @Override
    protected void calcMinMax(CandleEntry e) {
        // A null entry leaves all ranges as they are.
        if (e == null) {
            return;
        }
        // x comes from the entry's x, y from the low and high override below.
        calcMinMaxX(e);
        calcMinMaxY(e);
    }

    @Override
    protected void calcMinMaxY(CandleEntry e) {
        // Low and high are used, not the mid y, so a bar with high 12 and low 8 widens the range
        // to 8..12 rather than just to 10.
        if (e.getLow() < mYMin) {
            mYMin = e.getLow();
        }
        if (e.getHigh() > mYMax) {
            mYMax = e.getHigh();
        }
    }

    /** Space left free on each side of a body, in x units (0 to 0.45). */
    public void setBarSpace(float space) {
        // Clamped: setBarSpace(0.6f) stores 0.45f and setBarSpace(-1f) stores 0f, so the two sides
        // together always stay below one full x unit.
        if (space < 0f) {
            space = 0f;
        }
        if (space > 0.45f) {
            space = 0.45f;
        }
        mBarSpace = space;
    }

    @Override
    public float getBarSpace() {
        return mBarSpace;
    }

    public void setShadowWidth(float width) {
        // Takes dp and stores pixels, so getShadowWidth returns pixels.
        mShadowWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public float getShadowWidth() {
        return mShadowWidth;
    }

    public void setShowCandleBar(boolean showCandleBar) {
        mShowCandleBar = showCandleBar;
    }

    @Override
    public boolean getShowCandleBar() {
        return mShowCandleBar;
    }

    public void setNeutralColor(int color) {
        this.mNeutralColor = color;
    }

    @Override
    public int getNeutralColor() {
        return mNeutralColor;
    }

    public void setIncreasingColor(int color) {
        this.mIncreasingColor = color;
    }

    @Override
    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setDecreasingColor(int color) {
        this.mDecreasingColor = color;
    }

    @Override
    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    @Override
    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style paintStyle) {
        this.mIncreasingPaintStyle = paintStyle;
    }

    @Override
    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style decreasingPaintStyle) {
        this.mDecreasingPaintStyle = decreasingPaintStyle;
    }

    @Override
    public int getShadowColor() {
        return mShadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.mShadowColor = shadowColor;
    }

    @Override
    public boolean getShadowColorSameAsCandle() {
        return mShadowColorSameAsCandle;
    }

    public void setShadowColorSameAsCandle(boolean shadowColorSameAsCandle) {
        this.mShadowColorSameAsCandle = shadowColorSameAsCandle;
    }

    public void setKlineStyle(int klineStyle) {
        mKlineStyle = klineStyle;
    }

    @Override
    public int getKlineStyle() {
        return mKlineStyle;
    }

    /** Line width in dp for the line styles of the K-line. */
    public void setLineWidth(float width) {
        // Takes dp and stores pixels, so getLineWidth returns pixels.
        mLineWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }
}
