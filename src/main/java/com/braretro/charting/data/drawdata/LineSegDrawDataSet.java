/*
 * Stores the two endpoints of a straight segment drawing and edits them from chart gestures.
 * Endpoints are kept in axisEntrys as value-space entries, snapped to candles when isOnReal is
 * set, and turned into pixels for distance checks against delta. Add mode gathers two points, then
 * lets a drag move the nearer end. Edit mode moves one end or shifts the whole segment. The shift
 * uses offsets that ifPointOnGraph saves in gapValues while updateDragStandard is true.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.LineSegDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

public class LineSegDrawDataSet extends BaseDrawDataSet{

    public LineSegDrawDataSet(List<Entry> yVals, String label) {
        super(yVals, label);

        bigCategory = ChartBigCategory.PaintCategoryLine;
        paintType = ChartPaintType.PaintTypeLineSegment.name();
    }

    @Override
    public void onChartSingleTapped(MotionEvent me, ChartPaintStatus paintStatus, Transformer trans,
                                    ArrayList<CandleEntry> candleEntries, boolean isOnReal) {
        if (trans == null) {
            return;
        }

        float x = me.getX(), y = me.getY();
        Entry point = isOnReal? findAdsorbEntry(x, y, trans, candleEntries):pixelsToValue(x, y, trans);
        arrayPaintAdd(paintStatus, point);
    }

    /**
     * Taps past the second replace endpoint 1, leaving endpoint 0 where the first tap put it.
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
    public boolean canDragPoint(float x, float y, ChartPaintStatus paintStatus, boolean shouldAddDragIndex,
                                Transformer trans, ArrayList<CandleEntry> candleEntries, boolean isOnReal) {
        if (trans == null) {
            return false;
        }

        Entry point = isOnReal? findAdsorbEntry(x, y, trans, candleEntries):pixelsToValue(x, y, trans);
        if(paintStatus == ChartPaintStatus.PaintStatusAdd) {
            if(axisEntrys.size() < 2) {
                //不足两点时直接加一个点
                axisEntrys.add(point);
            } else {
                //已有两点，靠近其中一点时修改之
                double aim1 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0), trans),
                        new PointF(x, y));
                double aim2 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(1), trans),
                        new PointF(x, y));

                // Far from both ends, the drag leaves the points alone but still reports true; a
                // tie goes to the second endpoint.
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

                // The old flag value controls whether this hit test saves new offsets; a hit
                // clears the flag, freezing those offsets for the rest of the drag.
                updateDragStandard = !ifPointOnGraph(x, y, trans);
                // Endpoint 0's offset is finger minus p1 and endpoint 1's is p2 minus finger,
                // which is why one subtracts and the other adds. For p1=(10,10), p2=(50,30) and a
                // grab at (30,20), offsets are (20,10) and (20,10); moving to (40,20) puts the
                // ends at (20,10) and (60,30).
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
        // Finishing needs two endpoints more than 10 pixels apart on screen.
        return axisEntrys.size() >= 2 && trans != null &&
                calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0), trans),
                        pointValueToPixel(axisEntrys.get(1), trans)) > 10;
    }

    @Override
    public boolean ifPointOnGraph(float x, float y, Transformer trans) {
        if(axisEntrys.size() >= 2 && trans != null) {
            PointF p1 = pointValueToPixel(axisEntrys.get(0), trans);
            PointF p2 = pointValueToPixel(axisEntrys.get(1), trans);

            // Only the bounded part between the two endpoints counts as a hit.
            boolean isOnLine = ifPointOnLineSegment(p1, p2, x, y);
            if (isOnLine && updateDragStandard) {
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
        // LineSegDrawRenderer does the drawing from this data set.
        LineSegDrawRenderer.drawLinear(canvas, this, trans);
    }

    /**
     * The segment carries no text, so the content passed in is not stored.
     */
    public void setTextContent(String textContent) {
    }
}
