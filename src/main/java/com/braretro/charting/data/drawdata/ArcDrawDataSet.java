/*
 * Lets the user place and edit an arc by touch. In the add state, taps and drags fill axisEntrys
 * with the centre and then the radius point. In the edit state, a drag either moves the nearer
 * handle or shifts the whole shape. ifPointOnGraph does the hit test; while updateDragStandard is
 * set, it also records the finger's offsets from both handles, which the whole-shape drag uses.
 * Drawing is passed to ArcDrawRenderer.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.ArcDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Arc (fan of half circles): the first point is the centre, the distance to the second is the
 * radius; rings at 0.382, 0.5, 0.618 and 1 of it are drawn.
 */
public class ArcDrawDataSet extends BaseDrawDataSet {

    public ArcDrawDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        bigCategory = ChartBigCategory.PaintCategoryRect;
        paintType = ChartPaintType.PaintTypeLineArc.name();
        // Two texts, one for each point the add state collects.
        tipTextList = new ArrayList<>(Arrays.asList("点击确定圆心位置", "点击确定圆弧的半径"));
    }

    @Override
    public void onChartSingleTapped(MotionEvent me, ChartPaintStatus paintStatus, Transformer trans,
                                    ArrayList<CandleEntry> candleEntries, boolean isOnReal) {
        if (trans == null || paintStatus != ChartPaintStatus.PaintStatusAdd) {
            return;
        }
        // The point comes from findAdsorbEntry when isOnReal, and otherwise from pixelsToValue on
        // the raw touch. The first two taps add the centre and then the radius point; later taps
        // only replace the radius point.
        Entry point = isOnReal ? findAdsorbEntry(me.getX(), me.getY(), trans, candleEntries)
                : pixelsToValue(me.getX(), me.getY(), trans);
        if (axisEntrys.size() < 2) {
            axisEntrys.add(point);
        } else {
            axisEntrys.set(1, point);
        }
    }

    @Override
    public boolean canDragPoint(float x, float y, ChartPaintStatus paintStatus, boolean shouldAddDragIndex,
                                Transformer trans, ArrayList<CandleEntry> candleEntries, boolean isOnReal) {
        if (trans == null) {
            return false;
        }
        Entry point = isOnReal ? findAdsorbEntry(x, y, trans, candleEntries) : pixelsToValue(x, y, trans);
        // In the add state a drag acts like a tap, so once the centre is placed the radius point
        // follows the finger.
        if (paintStatus == ChartPaintStatus.PaintStatusAdd) {
            if (axisEntrys.size() < 2) {
                axisEntrys.add(point);
            } else {
                axisEntrys.set(1, point);
            }
            return true;
        }
        if (paintStatus == ChartPaintStatus.PaintStatusEdit && highlight && axisEntrys.size() >= 2) {
            PointF finger = new PointF(x, y);
            double d0 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0), trans), finger);
            double d1 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(1), trans), finger);
            // If the finger is within delta pixels of a handle, that handle moves. On a tie, the
            // radius point (index 1) moves, because d0 < d1 is false.
            if (Math.min(d0, d1) < delta) {
                axisEntrys.set(d0 < d1 ? 0 : 1, point);
                return true;
            }
            // ifPointOnGraph runs with the old flag value, so a true flag records the grab offsets
            // before the flag is set to false; later drag events keep those offsets. Example: a
            // finger at (100, 200) over a centre pixel at (80, 190) stores a gap of (20, 10), so
            // moving the finger to (130, 200) puts the centre at (110, 190).
            updateDragStandard = !ifPointOnGraph(x, y, trans);
            if (!updateDragStandard) {
                axisEntrys.set(0, pixelsToValue(x - gapValues.get(0).x, y - gapValues.get(0).y, trans));
                axisEntrys.set(1, pixelsToValue(x - gapValues.get(1).x, y - gapValues.get(1).y, trans));
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean paintStatusAddEnd(Transformer trans) {
        // Finishing needs both points and more than 10 pixels between them on screen, so a radius
        // point left on top of the centre does not complete the shape.
        return axisEntrys.size() >= 2 && trans != null
                && calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0), trans),
                pointValueToPixel(axisEntrys.get(1), trans)) > 10;
    }

    /** On the outer ring's half circle (or the centre-to-point line). */
    @Override
    public boolean ifPointOnGraph(float x, float y, Transformer trans) {
        if (axisEntrys.size() < 2 || trans == null) {
            return false;
        }
        PointF c = pointValueToPixel(axisEntrys.get(0), trans);
        PointF p = pointValueToPixel(axisEntrys.get(1), trans);
        double r = calDistanceBetweenPoints(c, p);
        double d = calDistanceBetweenPoints(c, new PointF(x, y));
        // Only the half circle on the radius point's side counts: the finger must lie on the same
        // side of the centre's y as that point. Example: centre (100, 100), point (100, 160), r =
        // 60. A finger at (140, 145) has d ≈ 60.2 and is on the same side, so it hits when delta
        // exceeds 0.2.
        boolean sameSide = (p.y >= c.y) == (y >= c.y);
        boolean on = (sameSide && Math.abs(d - r) < delta) || ifPointOnLineSegment(c, p, x, y);
        if (on && updateDragStandard) {
            gapValues.clear();
            gapValues.add(new PointF(x - c.x, y - c.y));
            gapValues.add(new PointF(x - p.x, y - p.y));
        }
        return on;
    }

    @Override
    public void drawLinear(Canvas canvas, Transformer trans) {
        ArcDrawRenderer.drawLinear(canvas, this, trans);
    }
}
