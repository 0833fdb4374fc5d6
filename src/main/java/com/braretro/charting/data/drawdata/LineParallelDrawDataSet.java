/*
 * Holds the three anchor points of a parallel-lines drawing and turns chart taps and drags into
 * changes to them. Points are kept in the inherited axisEntrys list in chart value space. Each
 * comes either from a nearby candle via findAdsorbEntry or straight from the pixel position, and
 * is turned back into pixels for every distance and hit test. The first two points fix the main
 * line and the third fixes where the parallel copy passes. In edit mode, ifPointOnGraph and
 * canDragPoint share updateDragStandard and gapValues, so a whole-shape drag keeps each anchor's
 * offset from the finger.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.LineParallelDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class LineParallelDrawDataSet extends BaseDrawDataSet{

    public LineParallelDrawDataSet(List<Entry> yVals, String label) {
        super(yVals, label);

        bigCategory = ChartBigCategory.PaintCategoryLine;
        paintType = ChartPaintType.PaintTypeLineParallel.name();
        // One tip per tap, matching the three points the add mode collects.
        tipTextList = new ArrayList<>(Arrays.asList("平行线共需要画3个点",
                "点击确定第一条线的位置",
                "点击确定第二条线的位置"));
    }

    @Override
    public void onChartSingleTapped(MotionEvent me, ChartPaintStatus paintStatus, Transformer trans,
                                    ArrayList<CandleEntry> candleEntries, boolean isOnReal) {
        if (trans == null) {
            return;
        }

        float x = me.getX(), y = me.getY();
        // isOnReal picks snapping to a candle entry over the raw tap position; both give a point
        // in value space.
        Entry point = isOnReal? findAdsorbEntry(x, y, trans, candleEntries):pixelsToValue(x, y, trans);
        arrayPaintAdd(paintStatus, x, y, point, trans);
    }

    /**
     * Appends a tapped point only while fewer than three exist, and drops a tap within 5 pixels of
     * the last anchor's screen position, so tapping twice in place cannot stack two anchors; a
     * fourth tap changes nothing.
     */
    private void arrayPaintAdd(ChartPaintStatus paintStatus, float x, float y, Entry point, Transformer trans) {
        if(paintStatus == ChartPaintStatus.PaintStatusAdd) {
            if(axisEntrys.isEmpty()) {
                axisEntrys.add(point);
            } else if (axisEntrys.size() < 3) {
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
        // Add mode always reports the drag as handled. Below three points it appends only when
        // shouldAddDragIndex asks for a new point, and otherwise moves the newest point, so the
        // point being placed follows the finger.
        if(paintStatus == ChartPaintStatus.PaintStatusAdd) {
            //先加入，未要求新增或已满3点时替换最后一个点
            if (axisEntrys.isEmpty()) {
                axisEntrys.add(point);
            } else if(axisEntrys.size() < 3) {
                if(shouldAddDragIndex) {
                    axisEntrys.add(point);
                } else {
                    axisEntrys.set(axisEntrys.size() -1, point);
                }
            } else if(axisEntrys.size() == 3) {
                axisEntrys.set(axisEntrys.size() -1, point);
            }
            return true;
        } else if(paintStatus == ChartPaintStatus.PaintStatusEdit) {
            if(this.highlight) {
                //点选移动或整条移动
                Map<String, Object> infos = findClosestPoint(new PointF(x, y), trans);
                // The map from findClosestPoint carries the nearest anchor's pixel "distance" and
                // its "index"; within delta, only that anchor moves.
                double aims = (double) infos.get("distance");
                if(aims < delta) {   //移动某一点
                    int index = (int) infos.get("index");
                    axisEntrys.set(index, point);
                    return true;
                }

                // The hit test reads the old flag value. While it is true, a hit records fresh
                // finger offsets into gapValues; the flag then turns false, so the rest of the
                // drag reuses those offsets.
                updateDragStandard = !ifPointOnGraph(x, y, trans);
                // Each anchor becomes the finger minus its stored offset, so all three shift by
                // the same pixels and the shape keeps its form; this needs the three offsets a hit
                // stored.
                if (!updateDragStandard) {
                    //移动
                    axisEntrys.set(0, pixelsToValue(x-gapValues.get(0).x, y-gapValues.get(0).y, trans));
                    axisEntrys.set(1, pixelsToValue(x-gapValues.get(1).x, y-gapValues.get(1).y, trans));
                    axisEntrys.set(2, pixelsToValue(x-gapValues.get(2).x, y-gapValues.get(2).y, trans));
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean paintStatusAddEnd(Transformer trans) {
        if (trans ==null) {
            return false;
        }

        // Adding ends as soon as three points exist; unlike the two-point drawings, no minimum
        // spacing is checked.
        return axisEntrys.size() >= 3;
    }

    @Override
    public boolean ifPointOnGraph(float x, float y, Transformer trans) {
        if(axisEntrys.size() >= 3 && trans != null) {
            PointF p1 = pointValueToPixel(axisEntrys.get(0), trans);
            PointF p2 = pointValueToPixel(axisEntrys.get(1), trans);
            PointF p3 = pointValueToPixel(axisEntrys.get(2), trans);
            // ps5 is a 100-pixel vector along p1→p2, and the parallel line is tested from p3 minus
            // ps5 to p3 plus ps5, a span centred on p3. For p1=(0,0), p2=(30,40), p3=(100,0):
            // length 50, ps5=(60,80), span (40,-80) to (160,80).
            float length = (float) Math.sqrt((p2.x - p1.x) * (p2.x - p1.x)
                    + (p2.y - p1.y) * (p2.y - p1.y));
            float ps5x = (p2.x - p1.x) * 100/length;
            float ps5y = (p2.y - p1.y) * 100/length;
            float ps6x = p3.x, ps6y = p3.y;
            float ps7x = p3.x+ps5x, ps7y = p3.y+ps5y;
            boolean result = false;
            if (ifPointOnLineStraight(p1, p2, x, y) || ifPointOnLineStraight(new PointF(ps6x-ps5x, ps6y-ps5y), new PointF(ps7x, ps7y), x, y)) {
                result = true;
            }

            // Offsets are the finger minus each anchor's pixel position, in axisEntrys order, and
            // are rewritten only while updateDragStandard is set.
            if (result && updateDragStandard) {
                gapValues.clear();
                gapValues.add(new PointF(x-p1.x, y-p1.y));
                gapValues.add(new PointF(x-p2.x, y-p2.y));
                gapValues.add(new PointF(x-p3.x, y-p3.y));
            }

            return result;
        }

        return false;
    }

    @Override
    public void drawLinear(Canvas canvas, Transformer trans) {
        // Drawing is done by LineParallelDrawRenderer, given this data set and the transformer.
        LineParallelDrawRenderer.drawLinear(canvas, this, trans);
    }

    @Override
    public void setTextContent(String textContent) {

    }
}
