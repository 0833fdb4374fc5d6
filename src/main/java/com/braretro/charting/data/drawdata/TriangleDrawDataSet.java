/*
 * Models a triangle drawing defined by three chart-value vertices. In add mode, taps collect
 * vertices and skip a tap within 5px of the last one. In add mode, drags either append a vertex or
 * move the newest one, depending on isNext. Adding counts as complete once three vertices exist.
 * In edit mode, a drag near a vertex replaces it. A drag inside the triangle moves all three using
 * the offsets that ifPointOnGraph stores in gapValues. The hit test compares triangle areas, and
 * rendering is handed to TriangleDrawRenderer.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.TriangleDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TriangleDrawDataSet extends BaseDrawDataSet {
    public TriangleDrawDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        bigCategory = ChartBigCategory.PaintCategoryRect;
        paintType = ChartPaintType.PaintTypeTriangle.name();
    }

    @Override
    public void onChartSingleTapped(MotionEvent e, ChartPaintStatus status, Transformer transformer, ArrayList<CandleEntry> mShadowList, boolean isMagnet) {
        if (transformer == null) {
            return;
        }

        float x = e.getX();
        float y = e.getY();
        // Magnet mode snaps the touch to a candle entry; otherwise the pixel is converted straight
        // to chart values.
        Entry event = isMagnet ? findAdsorbEntry(x, y, transformer, mShadowList) : pixelsToValue(x, y, transformer);
        if (status == ChartPaintStatus.PaintStatusAdd) {
            if (axisEntrys.isEmpty()) {
                axisEntrys.add(event);
            } else {
                // The 5px check is made in pixels against the newest vertex, so a repeated tap on
                // the same spot adds no duplicate vertex.
                if (axisEntrys.size() < 3) {
                    PointF last = pointValueToPixel(axisEntrys.get(axisEntrys.size() - 1), transformer);
                    PointF clickPx = new PointF(x, y);
                    double distance = calDistanceBetweenPoints(last, clickPx);
                    if (distance > 5) {
                        axisEntrys.add(event);
                    }
                }
            }
        }
    }

    @Override
    public boolean canDragPoint(float x, float y, ChartPaintStatus status, boolean isNext, Transformer transformer, ArrayList<CandleEntry> mShadowList, boolean isMagnet) {
        if (transformer == null) {
            return false;
        }

        Entry event = isMagnet ? findAdsorbEntry(x, y, transformer, mShadowList) : pixelsToValue(x, y, transformer);
        if (status == ChartPaintStatus.PaintStatusAdd) {
            if (axisEntrys.isEmpty()) {
                axisEntrys.add(event);
            } else {
                if (axisEntrys.size() < 3) {
                    // isNext true starts a new vertex; false keeps moving the newest one with the
                    // finger. Once there are three, the third keeps following the finger.
                    if (isNext) {
                        axisEntrys.add(event);
                    } else {
                        axisEntrys.set(axisEntrys.size() - 1, event);
                    }
                } else if (axisEntrys.size() == 3) {
                    axisEntrys.set(axisEntrys.size() - 1, event);
                }
            }

            return true;
        } else if (status == ChartPaintStatus.PaintStatusEdit) {
            if (!highlight) {
                return false;
            }

            Map<String, Object> p = findClosestPoint(new PointF(x, y), transformer);
            double distance = (double)p.get("distance");
            if (distance < delta) {
                int indexDrag = (int)p.get("index");
                // Unlike the text drawing, a dragged vertex takes both the new x and the new y,
                // snapped when magnet is on.
                axisEntrys.set(indexDrag, event);
                return true;
            } else {
                // When the touch lands inside, the offsets recorded on that first inside move are
                // reused while the flag stays false. All three vertices are then shifted so they
                // keep their shape relative to the finger.
                updateDragStandard = !ifPointOnGraph(x, y, transformer);
                if (!updateDragStandard) {
                    Entry first = pixelsToValue(x - gapValues.get(0).x, y - gapValues.get(0).y, transformer);
                    axisEntrys.set(0, first);
                    Entry second = pixelsToValue(x - gapValues.get(1).x, y - gapValues.get(1).y, transformer);
                    axisEntrys.set(1, second);
                    Entry third = pixelsToValue(x - gapValues.get(2).x, y - gapValues.get(2).y, transformer);
                    axisEntrys.set(2, third);
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean paintStatusAddEnd(Transformer transformer) {
        boolean isOk = false;
        if (transformer == null) {
            return isOk;
        }

        // Adding only finishes with a full triangle; one or two vertices report not done.
        isOk = axisEntrys.size() >= 3 ? true : false;

        return isOk;
    }

    @Override
    public boolean ifPointOnGraph(float x, float y, Transformer transformer) {
        boolean onPoint = false;

        // With fewer than three vertices there is no area to test, so nothing is hit.
        if (axisEntrys.size() < 3 || transformer == null) {
            return onPoint;
        }

        PointF point = new PointF(x, y);

        PointF first = pointValueToPixel(axisEntrys.get(0), transformer);
        PointF second = pointValueToPixel(axisEntrys.get(1), transformer);
        PointF third = pointValueToPixel(axisEntrys.get(2), transformer);

        // The point is inside when the three sub-triangles it forms add up to the whole triangle's area
        double num1 = triAngleArea(first, second, third);
        // Example: for the triangle (0,0),(10,0),(0,10) with area 50, point (2,2) gives
        // 10+10+30=50 and counts as inside. Point (20,20) gives 100+100+150=350 and counts as
        // outside.
        double num2 = triAngleArea(first, second, point) + triAngleArea(first, third, point) + triAngleArea(second, third, point);
        // The areas are compared within one whole pixel. This absorbs floating-point
        // error for points on or inside the edges, and also accepts points just outside whose area
        // sum exceeds the whole by less than one pixel.
        onPoint = Math.abs(num2 - num1) < 1;
        // Offsets are taken only while updateDragStandard is true, so they are fixed at the start
        // of a whole-shape drag.
        if (onPoint && updateDragStandard) {
            gapValues.clear();

            PointF gap = new PointF(x - first.x, y - first.y);
            gapValues.add(gap);

            gap = new PointF(x - second.x, y - second.y);
            gapValues.add(gap);

            gap = new PointF(x - third.x, y - third.y);
            gapValues.add(gap);
        }

        return onPoint;
    }

    /**
     * Uses the shoelace formula. Example: (0,0),(10,0),(0,10) gives (0+100+0-0-0-0)/2 = 50. The
     * absolute value makes the result independent of vertex order.
     */
    private double triAngleArea(PointF first, PointF second, PointF third) {
        double area = (first.x * second.y
                + second.x * third.y
                + third.x * first.y
                - second.x * first.y
                - third.x * second.y
                - first.x * third.y) / 2.0;

        return Math.abs(area);
    }

    @Override
    public void drawLinear(Canvas canvas, Transformer transformer) {
        TriangleDrawRenderer.drawLinear(canvas, this, transformer);
    }

    /**
     * A triangle carries no text, so the content is left unchanged.
     */
    @Override
    public void setTextContent(String content) {

    }
}
