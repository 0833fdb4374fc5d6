/*
 * The crosshair drawn at a highlighted value: vertical and horizontal lines, their width and dash
 * pattern.
 */
package com.braretro.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.braretro.charting.data.Entry;

public interface ILineScatterCandleRadarDataSet<T extends Entry> extends IBarLineScatterCandleBubbleDataSet<T> {

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();

    float getHighlightLineWidth();

    DashPathEffect getDashPathEffectHighlight();
}
