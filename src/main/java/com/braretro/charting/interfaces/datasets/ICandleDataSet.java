/*
 * The look of a candle set: bar spacing, wick (shadow) width and colour, the colours and paint
 * styles for rising, falling and unchanged bars, a style number, line width and circles.
 */
package com.braretro.charting.interfaces.datasets;

import android.graphics.Paint;

import com.braretro.charting.data.CandleEntry;

public interface ICandleDataSet extends ILineScatterCandleRadarDataSet<CandleEntry> {

    float getBarSpace();

    boolean getShowCandleBar();

    float getShadowWidth();

    int getShadowColor();

    int getNeutralColor();

    int getIncreasingColor();

    int getDecreasingColor();

    Paint.Style getIncreasingPaintStyle();

    Paint.Style getDecreasingPaintStyle();

    boolean getShadowColorSameAsCandle();

    int getKlineStyle();

    float getLineWidth();

    boolean isDrawCirclesEnabled();
}
