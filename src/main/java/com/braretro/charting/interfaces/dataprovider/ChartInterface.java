/*
 * The chart values renderers and highlighters need: data extents, view size, content area and the
 * default value formatter.
 */
package com.braretro.charting.interfaces.dataprovider;

import android.graphics.RectF;

import com.braretro.charting.data.ChartData;
import com.braretro.charting.formatter.ValueFormatter;
import com.braretro.charting.utils.MPPointF;

/** What renderers ask of any chart. */
public interface ChartInterface {

    float getXChartMin();

    float getXChartMax();

    float getXRange();

    float getYChartMin();

    float getYChartMax();

    /**
     * In pixels; ChartHighlighter returns no highlight when every candidate lies farther from the
     * touch.
     */
    float getMaxHighlightDistance();

    int getWidth();

    int getHeight();

    MPPointF getCenterOfView();

    MPPointF getCenterOffsets();

    RectF getContentRect();

    ValueFormatter getDefaultValueFormatter();

    ChartData getData();

    int getMaxVisibleCount();
}
