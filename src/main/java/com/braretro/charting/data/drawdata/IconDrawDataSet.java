/*
 * Models a bitmap icon placed on a chart by one anchor value point at index 0, used as the
 * top-left pixel of the bitmap. In add mode, a single tap or drag places the anchor, and adding
 * counts as complete as soon as the anchor exists. In edit mode, a highlighted icon can have its
 * anchor moved directly or be dragged by its body, using an offset saved by the hit test. Drawing
 * goes to IconDrawRenderer.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.IconDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

public class IconDrawDataSet extends BaseDrawDataSet {
    /**
     * Supplies the pixel width and height for the hit box; it must be set before ifPointOnGraph
     * runs with an anchor present.
     */
    public Bitmap bitmap;

    public IconDrawDataSet(List<Entry> yVals, String label, String category) {
        super(yVals, label);
        bigCategory = ChartBigCategory.PaintCategoryRect;
        // The paint type is taken from the caller's category rather than a fixed value, so one
        // class serves several icon kinds.
        paintType = category;
    }

    @Override
    public void onChartSingleTapped(MotionEvent event, ChartPaintStatus paintStatus, Transformer transformer, ArrayList<CandleEntry> candleEntries, boolean adsorb) {

        if (transformer == null) return;
        float x = event.getX();
        float y = event.getY();
        Entry originEntry;
        if (adsorb)
            originEntry = findAdsorbEntry(x, y, transformer, candleEntries);
        else
            originEntry = pixelsToValue(x, y, transformer);

        if (paintStatus == ChartPaintStatus.PaintStatusAdd) {
            // Only the first tap counts; later taps leave the anchor where it is.
            if (axisEntrys.isEmpty()){
                axisEntrys.add(originEntry);
            }
        }
    }

    @Override
    public boolean canDragPoint(float x, float y, ChartPaintStatus paintStatus, boolean paintStatusSubAdd, Transformer transformer, ArrayList<CandleEntry> candleEntries, boolean adsorb) {

        if (transformer == null) return false;
        Entry originEntry;
        if (adsorb)
            originEntry = findAdsorbEntry(x, y, transformer, candleEntries);
        else
            originEntry = pixelsToValue(x, y, transformer);

        if (paintStatus == ChartPaintStatus.PaintStatusAdd) {
           // In add mode the anchor is placed once, and the gesture is always reported as handled
           // even when nothing changes.
           if (axisEntrys.isEmpty()) axisEntrys.add(originEntry);
           return true;
        }
        else if (paintStatus == ChartPaintStatus.PaintStatusEdit) {
            if (this.highlight) {
                PointF pA = new PointF(x, y);
                PointF point0 = pointValueToPixel(axisEntrys.get(0), transformer);
                double distance0 = calDistanceBetweenPoints(point0, pA);
                // A touch within delta pixels of the anchor moves the anchor to the touch,
                // adsorbed when adsorb is on.
                if (distance0 < delta) {
                    axisEntrys.set(0, originEntry);
                    return true;
                } else {
                    // Otherwise the hit test decides whether the body is grabbed. Its hit sets
                    // updateDragStandard false, so later moves reuse the first saved offset.
                    updateDragStandard = !ifPointOnGraph(x, y, transformer);
                    if (!updateDragStandard) {
                        // Subtracting the saved offset keeps the grabbed spot under the finger.
                        // Example: anchor (50,60) grabbed at (58,64) saves (8,4); moving to
                        // (70,80) places the anchor at (62,76).
                        axisEntrys.set(0, pixelsToValue(x - gapValues.get(0).x, y - gapValues.get(0).y, transformer));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean paintStatusAddEnd(Transformer transformer) {
        if (this.axisEntrys.isEmpty() || transformer == null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean ifPointOnGraph(float x, float y, Transformer transformer) {
        if (axisEntrys.isEmpty() || transformer == null) return false;
        PointF point0 = pointValueToPixel(axisEntrys.get(0), transformer);
        // Bottom-right corner in pixels. Canvas y grows downward, so the box extends right and
        // down from the anchor.
        PointF point1 = new PointF(point0.x + bitmap.getWidth(), point0.y+ bitmap.getHeight());

        // The box is widened by delta on every side. Example: anchor (50,60) with a 20×10 bitmap
        // covers x 50–70 and y 60–70, plus the delta margin.
        boolean onGraph = point1.x+delta >= x && x >= point0.x-delta && point1.y+delta >= y && y >= point0.y-delta;
        if(onGraph && this.updateDragStandard) {
            float gapX0 = x - point0.x;
            float gapY0 = y - point0.y;
            PointF gap0 = new PointF(gapX0,gapY0);
            gapValues.clear();
            gapValues.add(gap0);
        }

        return onGraph;
    }

    @Override
    public void setTextContent(String content){ }

    @Override
    public void drawLinear(Canvas canvas, Transformer transformer) {
        IconDrawRenderer.drawLinear(canvas, this, transformer);
    }
}
