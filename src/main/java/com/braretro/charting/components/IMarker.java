/*
 * A view placed at a highlighted value: it is given the entry and highlight to show, then drawn at
 * a point with an offset.
 */
package com.braretro.charting.components;

import android.graphics.Canvas;

import com.braretro.charting.data.Entry;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.utils.MPPointF;

/** A view drawn at the highlighted value. */
public interface IMarker {

    MPPointF getOffset();

    MPPointF getOffsetForDrawingAtPoint(float posX, float posY);

    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
