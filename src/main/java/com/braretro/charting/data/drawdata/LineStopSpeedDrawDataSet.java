/*
 * Holds two anchor points for a fan of three rays from the first point. One ray goes through the
 * second point. The other two go through points at the second point's x, one third and two thirds
 * of the way down the vertical gap. Taps and drags add, move or shift the anchors in axisEntrys,
 * stored in value space and compared in pixels. The hit test only covers the rays, and gapValues
 * saves offsets for just the two anchors, since the inner points are recomputed from them every
 * time.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.LineStopSpeedDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineStopSpeedDrawDataSet extends BaseDrawDataSet {

    public LineStopSpeedDrawDataSet(List<Entry> yVals, String label) {
        super(yVals, label);

        bigCategory = ChartBigCategory.PaintCategoryLine;
        paintType = ChartPaintType.PaintTypeStopSpeed.name();
        // One tip per tap, for the two anchors this drawing needs.
        tipTextList = new ArrayList<>(Arrays.asList("点击确定基准线位置", "点击确定回调点位"));
    }

    @Override
    public void onChartSingleTapped(MotionEvent me, ChartPaintStatus paintStatus, Transformer trans,
                                    ArrayList<CandleEntry> candleEntries, boolean isOnReal) {
        if (trans == null) {
            return;
        }

        float x = me.getX(), y = me.getY();
        Entry point = isOnReal? findAdsorbEntry(x, y, trans, candleEntries):pixelsToValue(x, y, trans);
        arrayPaintAdd(paintStatus, x, y, point, trans);
    }

    /**
     * Taps add at most two anchors, ignoring a second tap within 5 pixels of the first; later taps
     * change nothing.
     */
    private void arrayPaintAdd(ChartPaintStatus paintStatus, float x, float y, Entry point, Transformer trans) {
        if(paintStatus == ChartPaintStatus.PaintStatusAdd) {
            if(axisEntrys.isEmpty()) {
                axisEntrys.add(point);
            } else if (axisEntrys.size() < 2) {
                PointF lastPoint = pointValueToPixel(axisEntrys.get(axisEntrys.size()-1), trans);
                if(calDistanceBetweenPoints(lastPoint, new PointF(x,y)) > 5) {
                    axisEntrys.add(point);
                }
            }
        }
    }

    @Override
    public boolean canDragPoint(float x, float y, ChartPaintStatus paintStatus,
                                boolean shouldAddDragIndex, Transformer trans,
                                ArrayList<CandleEntry> candleEntries, boolean isOnReal) {
        if (trans ==null) {
            return false;
        }

        Entry point = isOnReal? findAdsorbEntry(x, y, trans, candleEntries):pixelsToValue(x, y, trans);
        if(paintStatus == ChartPaintStatus.PaintStatusAdd) {
            //先加入，未要求新增时替换已有的点
            if (axisEntrys.isEmpty()) {
                axisEntrys.add(point);
            } else if(axisEntrys.size() < 2) {
                // With one point and no request to add, index 0 is replaced; it is the only point
                // then, so the first anchor follows the finger until a new point is asked for.
                if (shouldAddDragIndex) {
                    axisEntrys.add(point);
                } else {
                    axisEntrys.set(0, point);
                }
            } else {
                double aim1 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0), trans),
                        new PointF(x, y));
                double aim2 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(1), trans),
                        new PointF(x, y));

                // Once both anchors exist, a drag within delta moves the nearer one and a tie
                // moves the second; a drag farther away changes nothing but still returns true.
                if(Math.min(aim1, aim2) < delta) {
                    if(aim1 < aim2) {
                        axisEntrys.set(0, point);
                    } else {
                        axisEntrys.set(1, point);
                    }
                }
            }
            return true;
        } else if(paintStatus == ChartPaintStatus.PaintStatusEdit) {
            if(this.highlight) {

                //整线移动或点选移动
                double aim1 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0), trans),
                        new PointF(x, y));
                double aim2 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(1), trans),
                        new PointF(x, y));

                if(Math.min(aim1, aim2) < delta) {
                    if(aim1 < aim2) {
                        axisEntrys.set(0, point);
                    } else {
                        axisEntrys.set(1, point);
                    }
                    return true;
                }

                // The hit test reads the flag's old value, saving fresh offsets when it is true; a
                // hit turns it false so the drag keeps those offsets.
                updateDragStandard = !ifPointOnGraph(x, y, trans);
                // Anchor 0 uses finger minus its offset and anchor 1 finger plus its offset,
                // matching how ifPointOnGraph stored them with opposite signs.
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
        // Completion requires both anchors and a screen distance over 10 pixels between them.
        return axisEntrys.size() >= 2 && trans != null &&
                calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0), trans),
                        pointValueToPixel(axisEntrys.get(1), trans)) > 10;
    }

    @Override
    public boolean ifPointOnGraph(float x, float y, Transformer trans) {
        if(axisEntrys.size() >= 2 && trans != null) {
            PointF p1 = pointValueToPixel(axisEntrys.get(0), trans);
            PointF p2 = pointValueToPixel(axisEntrys.get(1), trans);
            // Both inner points share p2.x and split the vertical gap into thirds from p1. For
            // p1.y=300 and p2.y=0, p3.y is 200 and p4.y is 100.
            PointF p3 = new PointF(p2.x, p1.y - (p1.y - p2.y)/3) ;
            PointF p4 = new PointF(p2.x, p1.y - (p1.y - p2.y)/3*2) ;

            boolean result = false;
            // A touch on any of the three rays from p1 counts as a hit.
            if(ifPointOnLineRay(p1, p2, x, y) || ifPointOnLineRay(p1, p3, x, y) || ifPointOnLineRay(p1, p4, x, y)) {
                result = true;
            }

            // Only the two anchors get offsets; p3 and p4 follow them when they move.
            if (result && updateDragStandard) {
                PointF point1 = new PointF(x-p1.x, y-p1.y);
                PointF point2 = new PointF(p2.x-x, p2.y-y);

                gapValues.clear();
                gapValues.add(point1);
                gapValues.add(point2);
            }

            return result;
        }

        return false;
    }

    @Override
    public void drawLinear(Canvas canvas, Transformer trans) {
        // LineStopSpeedDrawRenderer draws the rays from this data set.
        LineStopSpeedDrawRenderer.drawLinear(canvas, this, trans);
    }

    @Override
    public void setTextContent(String textContent) {

    }
}
