/*
 * Stores and edits a straight line segment drawn on the chart, kept as two value-space points in
 * axisEntrys, with the start at index 0 and the end at index 1. In add status, taps and drags fill
 * in or move those points, and paintStatusAddEnd decides whether the segment is long enough to
 * keep. In edit status, canDragPoint either moves the endpoint under the finger or, through
 * ifPointOnGraph, translates the whole segment. The two methods share updateDragStandard and
 * gapValues: the first hit of a drag records the finger's pixel offset to each endpoint, and later
 * moves reuse those offsets. Drawing is handed to LineStraightDrawRenderer.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.LineStraightDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

public class LineStraightDrawDataSet extends BaseDrawDataSet{

    public LineStraightDrawDataSet(List<Entry> entries, String label) {
        super(entries, label);
        this.bigCategory = BaseDrawDataSet.ChartBigCategory.PaintCategoryLine;
        this.paintType = ChartPaintType.PaintTypeLineStraight.name();
    }

    @Override
    public void setTextContent(String content) {

    }

    /**
     * Taps only matter in add status. The first two taps append the start and the end, and any
     * later tap replaces the end, so the start stays fixed. With adsorbFlag set, the point comes
     * from findAdsorbEntry over candleEntries; otherwise the raw pixel position is converted to
     * chart values.
     */
    @Override
    public void onChartSingleTapped(MotionEvent event, ChartPaintStatus status, Transformer transformer, ArrayList<CandleEntry> candleEntries, boolean adsorbFlag) {

        if (transformer == null) return;

        float x = event.getX();
        float y = event.getY();

        Entry entry = adsorbFlag?findAdsorbEntry(x,y,transformer,candleEntries):pixelsToValue(x,y,transformer);
        if (status == ChartPaintStatus.PaintStatusAdd){
            if (axisEntrys.size() < 2){
                axisEntrys.add(entry);
            }else{
                axisEntrys.set(1,entry);
            }
        }

    }

    /**
     * Returns true when this drawing consumed the move. In add status it always returns true. In
     * edit status it needs highlight and two entries already in axisEntrys, because get(0) and
     * get(1) are read without a size check.
     */
    @Override
    public boolean canDragPoint(float x, float y, ChartPaintStatus status,boolean canNextDraw,Transformer transformer,ArrayList<CandleEntry> candleEntries,boolean adsorbFlag) {

        if (transformer == null) return false;

        Entry entry = adsorbFlag?findAdsorbEntry(x,y,transformer,candleEntries):pixelsToValue(x,y,transformer);
        if (status == ChartPaintStatus.PaintStatusAdd){
            if (axisEntrys.size() < 2){
                axisEntrys.add(entry);
            }else{
                double d0 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0),transformer),new PointF(x,y));
                double d1 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(1),transformer),new PointF(x,y));
                // Only an endpoint within delta pixels is moved, and the closer one wins. On a
                // tie, d0 < d1 is false, so the end point moves.
                if (Math.min(d0,d1) < delta){
                    if (d0 < d1){
                        axisEntrys.set(0,entry);
                    }else{
                        axisEntrys.set(1,entry);
                    }
                }
            }
            return true;
        }else if (status == ChartPaintStatus.PaintStatusEdit){
            if (!highlight) return false;
            double d0 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0),transformer),new PointF(x,y));
            double d1 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(1),transformer),new PointF(x,y));
            if (Math.min(d0,d1) < delta){
                if (d0 < d1){
                    axisEntrys.set(0,entry);
                }else{
                    axisEntrys.set(1,entry);
                }
                return true;
            }

            // ifPointOnGraph reads the old updateDragStandard, so gaps are captured only on the
            // first hit of a drag. That hit sets the flag false, and later moves keep the stored
            // gaps; leaving the line sets it back to true.
            updateDragStandard = !ifPointOnGraph(x,y,transformer);
            if (!updateDragStandard){
                // Both endpoints follow the finger with their offsets kept, so the segment
                // translates without changing shape. Example: ends (100,200) and (300,400) with a
                // first hit at (150,250) give gaps (50,50) and (150,150); moving to (160,270) puts
                // the ends at (110,220) and (310,420).
                axisEntrys.set(0,pixelsToValue(x - gapValues.get(0).x, y - gapValues.get(0).y,transformer));
                axisEntrys.set(1,pixelsToValue(x + gapValues.get(1).x, y + gapValues.get(1).y,transformer));
                return true;
            }

        }

        return false;
    }

    /**
     * A segment is accepted only when its ends are more than 10 pixels apart on screen. Ends at
     * (0,0) and (6,8) are exactly 10 apart and are rejected.
     */
    @Override
    public boolean paintStatusAddEnd(Transformer transformer) {

        if (axisEntrys.size() >= 2 && transformer!=null){
            PointF p0 = pointValueToPixel(axisEntrys.get(0),transformer);
            PointF p1 = pointValueToPixel(axisEntrys.get(1),transformer);

            double d = calDistanceBetweenPoints(p0,p1);

            if (d > 10) return true;
        }
        return false;
    }

    @Override
    public boolean ifPointOnGraph(float x, float y, Transformer transformer) {
        if (axisEntrys.size() >= 2 && transformer != null){
            PointF p0 = pointValueToPixel(axisEntrys.get(0),transformer);
            PointF p1 = pointValueToPixel(axisEntrys.get(1),transformer);

            boolean flags = ifPointOnLineStraight(p0,p1,x,y);
            // gapValues holds the offset from the start to the finger and from the finger to the
            // end, which canDragPoint subtracts and adds back.
            if (flags && updateDragStandard){
                PointF p0_ = new PointF(x - p0.x, y - p0.y);
                PointF p1_ = new PointF(p1.x - x, p1.y - y);
                gapValues.clear();
                gapValues.add(p0_);
                gapValues.add(p1_);
            }


            return flags;
        }
        return false;
    }

    @Override
    public void drawLinear(Canvas canvas, Transformer transformer) {
        LineStraightDrawRenderer.drawLinear(canvas,this,transformer);
    }
}
