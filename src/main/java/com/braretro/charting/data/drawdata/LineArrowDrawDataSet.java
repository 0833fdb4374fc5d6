/*
 * Models a straight arrow line on a chart as two value points, a start at index 0 and an end at
 * index 1. Add-mode taps and drags place the two endpoints. In edit mode, a highlighted line can
 * have one endpoint moved or be translated whole. The hit test checks the touch against the
 * segment between the endpoints' current pixel positions and records grab offsets in gapValues for
 * the whole-line drag. Drawing goes to LineArrowDrawRenderer.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.LineArrowDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

public class LineArrowDrawDataSet extends BaseDrawDataSet {

    public LineArrowDrawDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        bigCategory = ChartBigCategory.PaintCategoryLine;
        paintType = ChartPaintType.PaintTypeArrow.name();
    }

    @Override
    public void onChartSingleTapped(MotionEvent event, ChartPaintStatus paintStatus, Transformer transformer, ArrayList<CandleEntry> candleEntries, boolean adsorb) {

        if (transformer == null) return;
        float x = event.getX();
        float y = event.getY();
        Entry originEntry;
        // With adsorb on, the touch is resolved by findAdsorbEntry against the candle entries;
        // otherwise it is converted directly from pixels to a value.
        if (adsorb)
            originEntry = findAdsorbEntry(x, y, transformer, candleEntries);
        else
            originEntry = pixelsToValue(x, y, transformer);
        if (paintStatus == ChartPaintStatus.PaintStatusAdd){
            if (axisEntrys.isEmpty()) axisEntrys.add(originEntry);
            else{
                // The second tap is accepted only when it is more than 5 px from the first point,
                // and no tap is added beyond two points.
                PointF endPoint = pointValueToPixel(axisEntrys.get(axisEntrys.size() - 1), transformer);
                double distance = calDistanceBetweenPoints(endPoint, new PointF(x, y));
                if (distance > 5 && axisEntrys.size() < 2) axisEntrys.add(originEntry);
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
        // Add mode always returns true. The first touch places the start, and the next either
        // appends the end (paintStatusSubAdd) or moves the start. With both set, only an endpoint
        // within delta pixels of the touch follows it.
        if (paintStatus == ChartPaintStatus.PaintStatusAdd){
            if(axisEntrys.isEmpty()) axisEntrys.add(originEntry);
            else if (axisEntrys.size() < 2) {
                if (paintStatusSubAdd) {
                    axisEntrys.add(originEntry);
                } else
                    axisEntrys.set(0, originEntry);
            }
            else{
                PointF pA = new PointF(x, y);
                PointF point0 = pointValueToPixel(axisEntrys.get(0), transformer);
                PointF point1 = pointValueToPixel(axisEntrys.get(1), transformer);
                double distance0 = calDistanceBetweenPoints(point0, pA);
                double distance1 = calDistanceBetweenPoints(point1, pA);
                double min = Math.min(distance0,distance1);
                if (min < delta) {
                    // When both endpoints are equally close, the end point at index 1 is the one
                    // moved.
                    if (distance0 < distance1) axisEntrys.set(0, originEntry);
                    else axisEntrys.set(1, originEntry);
                }
            }
            return true;
        }
        else if(paintStatus == ChartPaintStatus.PaintStatusEdit){
            if (this.highlight) {
                PointF pA = new PointF(x, y);
                PointF point0 = pointValueToPixel(axisEntrys.get(0), transformer);
                PointF point1 = pointValueToPixel(axisEntrys.get(1), transformer);
                double distance0 = calDistanceBetweenPoints(point0, pA);
                double distance1 = calDistanceBetweenPoints(point1, pA);
                double min = Math.min(distance0,distance1);
                // Editing first tries to grab an endpoint within delta pixels; only if none is
                // near does it try the line body.
                if (min < delta) {
                    if (distance0 < distance1) axisEntrys.set(0, originEntry);
                    else axisEntrys.set(1, originEntry);
                    return true;
                }
                else {
                    // A hit sets updateDragStandard false, so later moves keep the offsets
                    // captured on the first hit rather than recomputing them from the moved line.
                    updateDragStandard = !ifPointOnGraph(x, y, transformer);
                    if (!updateDragStandard) {
                        // The start becomes touch minus gap0 and the end becomes touch plus gap1,
                        // shifting both by the finger's movement. Example: start (20,40) and end
                        // (80,40) grabbed at (50,40) give gap0 (30,0) and gap1 (30,0); dragging to
                        // (50,60) gives start (20,60) and end (80,60).
                        axisEntrys.set(0, pixelsToValue(x - gapValues.get(0).x, y - gapValues.get(0).y, transformer));
                        axisEntrys.set(1, pixelsToValue(x + gapValues.get(1).x, y + gapValues.get(1).y, transformer));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean paintStatusAddEnd(Transformer transformer){
        if (this.axisEntrys.size() < 2 || transformer == null) {
            return false;
        } else {
            PointF point0 = pointValueToPixel(axisEntrys.get(0), transformer);
            PointF point1 = pointValueToPixel(axisEntrys.get(1), transformer);
            double distance = calDistanceBetweenPoints(point0, point1);
            // The line is complete only when its endpoints are more than 10 px apart on screen.
            return distance > 10;
        }
    }

    @Override
    public boolean ifPointOnGraph(float x, float y, Transformer transformer){
        if (axisEntrys.size() < 2 || transformer == null) return false;
        PointF point0 = pointValueToPixel(axisEntrys.get(0), transformer);
        PointF point1 = pointValueToPixel(axisEntrys.get(1), transformer);

        // Endpoints are converted to pixels on each call, so the test matches the current zoom and
        // scroll.
        boolean onGraph = ifPointOnLineSegment(point0, point1, x, y);
        if(onGraph && this.updateDragStandard) {
            float gapX0 = x - point0.x;
            float gapY0 = y - point0.y;
            // This offset is measured as end minus touch, opposite to gap0, which is why the drag
            // adds it.
            float gapX1 = point1.x - x;
            float gapY1 = point1.y - y;
            PointF gap0 = new PointF(gapX0,gapY0);
            PointF gap1 = new PointF(gapX1,gapY1);
            gapValues.clear();
            gapValues.add(gap0);
            gapValues.add(gap1);
        }
        return onGraph;
    }

    @Override
    public void drawLinear(Canvas canvas, Transformer transformer){
        LineArrowDrawRenderer.drawLinear(canvas, this, transformer);
    }

    @Override
    public void setTextContent(String content){ }
}
