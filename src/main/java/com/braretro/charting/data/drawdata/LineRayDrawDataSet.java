/*
 * Keeps the two anchor points of a ray drawing and updates them from chart taps and drags. Points
 * live in axisEntrys in value space and are converted to pixels for comparisons against delta. Add
 * mode collects two points and then moves whichever end is near the finger. Edit mode moves one
 * end, or, when the finger is on the ray, both ends together. Whole-ray moves use offsets that
 * ifPointOnGraph stores in gapValues and canDragPoint reads back.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.LineRayDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

public class LineRayDrawDataSet extends BaseDrawDataSet {

    public LineRayDrawDataSet(List<Entry> yVals, String label) {
        super(yVals, label);

        bigCategory = ChartBigCategory.PaintCategoryLine;
        paintType = ChartPaintType.PaintTypeLineRay.name();
    }

    @Override
    public void onChartSingleTapped(MotionEvent me, ChartPaintStatus paintStatus, Transformer trans,
                                    ArrayList<CandleEntry> candleEntries, boolean isOnReal) {
        if (trans == null) {
            return;
        }

        float x = me.getX(), y = me.getY();
        Entry point = isOnReal? findAdsorbEntry(x, y, trans, candleEntries):pixelsToValue(x, y, trans);
        // isOnReal decides whether the tap snaps to a candle or is converted from pixels as is.
        arrayPaintAdd(paintStatus, point);
    }

    /**
     * The first two taps add the anchors, and every later tap replaces the second, so the start
     * stays fixed and the direction follows the latest tap.
     */
    private void arrayPaintAdd(ChartPaintStatus paintStatus, Entry point) {
        if(paintStatus == ChartPaintStatus.PaintStatusAdd) {
            if(axisEntrys.size() < 2) {
                axisEntrys.add(point);
            } else {
                axisEntrys.set(1, point);
            }
        }
    }

    @Override
    public boolean canDragPoint(float x, float y, ChartPaintStatus paintStatus,
                                boolean shouldAddDragIndex, Transformer trans,
                                ArrayList<CandleEntry> candleEntries, boolean isOnReal) {
        if (trans == null) {
            return false;
        }

        Entry point = isOnReal? findAdsorbEntry(x, y, trans, candleEntries):pixelsToValue(x, y, trans);
        if(paintStatus == ChartPaintStatus.PaintStatusAdd) {
            if (axisEntrys.size() < 2) {
                axisEntrys.add(point);
            } else {
                double aim1 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0), trans),
                        new PointF(x, y));
                double aim2 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(1), trans),
                        new PointF(x, y));

                // A drag more than delta pixels from both anchors changes nothing, yet still
                // returns true. On equal distances aim1<aim2 is false, so the second anchor moves.
                if(Math.min(aim1, aim2) < delta) {
                    if (aim1<aim2) {
                        axisEntrys.set(0, point);
                    } else {
                        axisEntrys.set(1, point);
                    }
                }
            }

            return true;
        } else if(paintStatus == ChartPaintStatus.PaintStatusEdit) {
            if(this.highlight) {
                //点选移动两个点之一，或整线移动
                double aim1 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0), trans),
                        new PointF(x, y));
                double aim2 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(1), trans),
                        new PointF(x, y));

                if(Math.min(aim1, aim2) < delta) {
                    if (aim1<aim2) axisEntrys.set(0, point);
                    else axisEntrys.set(1, point);
                    return true;
                }

                // ifPointOnGraph sees the previous flag. A true flag lets a hit capture new
                // offsets, and the hit sets the flag false so later moves of the same drag reuse
                // them.
                updateDragStandard = !ifPointOnGraph(x, y, trans);
                // Offsets are stored with opposite signs, finger minus p1 and p2 minus finger.
                // Hence the first anchor subtracts and the second adds, and both land at their
                // original distance from the finger.
                if (!updateDragStandard) {
                    //移动
                    axisEntrys.set(0, pixelsToValue(x-gapValues.get(0).x, y-gapValues.get(0).y, trans));
                    axisEntrys.set(1, pixelsToValue(x+gapValues.get(1).x, y+gapValues.get(1).y, trans));
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public boolean paintStatusAddEnd(Transformer trans) {
        // Needs two points more than 10 pixels apart on screen, so a ray of almost zero length
        // does not finish the add step.
        return axisEntrys.size() >= 2 && trans != null &&
                calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0), trans),
                        pointValueToPixel(axisEntrys.get(1), trans)) > 10;
    }

    @Override
    public boolean ifPointOnGraph(float x, float y, Transformer trans) {
        if(axisEntrys.size() >= 2 && trans != null) {
            PointF p1 = pointValueToPixel(axisEntrys.get(0), trans);
            PointF p2 = pointValueToPixel(axisEntrys.get(1), trans);

            // The hit test uses the ray helper, where the segment drawing uses
            // ifPointOnLineSegment.
            boolean isOnLine = ifPointOnLineRay(p1, p2, x, y);
            if(isOnLine && updateDragStandard) {
                PointF point1 = new PointF(x-p1.x, y-p1.y);
                PointF point2 = new PointF(p2.x-x, p2.y-y);

                gapValues.clear();
                gapValues.add(point1);
                gapValues.add(point2);
            }

            return isOnLine;
        }

        return false;
    }

    @Override
    public void drawLinear(Canvas canvas, Transformer trans) {
        // Rendering goes to LineRayDrawRenderer with this data set.
        LineRayDrawRenderer.drawLinear(canvas, this, trans);
    }

    @Override
    public void setTextContent(String textContent) {

    }
}
