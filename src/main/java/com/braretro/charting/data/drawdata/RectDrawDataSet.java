/*
 * Stores and edits a rectangle drawn on the chart, kept as two value-space points in axisEntrys
 * that are opposite corners. Add-status taps append the two corners and afterwards move the second
 * one, while add-status drags either append a corner or move the nearer one. paintStatusAddEnd
 * accepts the shape once the corners are more than 10 pixels apart. In edit status, canDragPoint
 * moves a corner under the finger or, when ifPointOnGraph reports a touch on the border,
 * translates both corners by offsets stored in gapValues at the start of the drag.
 * updateDragStandard decides when those offsets are refreshed, and drawing is left to
 * RectDrawRenderer.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.RectDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

public class RectDrawDataSet extends BaseDrawDataSet{
    public RectDrawDataSet(List<Entry> entries, String label) {
        super(entries, label);
        this.bigCategory = BaseDrawDataSet.ChartBigCategory.PaintCategoryRect;
        this.paintType = ChartPaintType.PaintTypeRect.name();
    }

    @Override
    public void setTextContent(String content) {

    }

    /**
     * Once two corners exist, further taps replace only the second corner, at index 1.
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
     * The return value tells whether the move was used: always true in add status. In edit status
     * it needs highlight and two stored corners, then tries the nearer corner within delta (the
     * second on a tie) before testing the border.
     */
    @Override
    public boolean canDragPoint(float x, float y, ChartPaintStatus status, boolean canNextDraw, Transformer transformer, ArrayList<CandleEntry> candleEntries, boolean adsorbFlag) {
        if (transformer == null) return false;

        Entry entry = adsorbFlag?findAdsorbEntry(x,y,transformer,candleEntries):pixelsToValue(x,y,transformer);
        if (status == ChartPaintStatus.PaintStatusAdd){
            if (axisEntrys.size() < 2){
                axisEntrys.add(entry);
            }else{
                double d0 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0),transformer),new PointF(x,y));
                double d1 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(1),transformer),new PointF(x,y));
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

            // ifPointOnGraph reads the old updateDragStandard, so gaps are captured on the first
            // border hit. They are then kept while the finger stays on the moving border.
            updateDragStandard = !ifPointOnGraph(x,y,transformer);
            if (!updateDragStandard){
                // The corners shift by the finger's movement since the gaps were taken, so width
                // and height stay fixed.
                axisEntrys.set(0,pixelsToValue(x - gapValues.get(0).x, y - gapValues.get(0).y,transformer));
                axisEntrys.set(1,pixelsToValue(x + gapValues.get(1).x, y + gapValues.get(1).y,transformer));
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean paintStatusAddEnd(Transformer transformer) {

        if (axisEntrys.size() >= 2 && transformer != null){
            PointF p0 = pointValueToPixel(axisEntrys.get(0),transformer);
            PointF p1 = pointValueToPixel(axisEntrys.get(1),transformer);

            double d = calDistanceBetweenPoints(p0,p1);

            if (d > 10) return true;
        }

        return false;
    }

    /**
     * Tests the touch against the border, not the inside. The bounds come from the min and max of
     * the corners in pixels, so either corner order works.
     */
    @Override
    public boolean ifPointOnGraph(float x, float y, Transformer transformer) {
        if (axisEntrys.size() >= 2 && transformer != null){
            PointF p0 = pointValueToPixel(axisEntrys.get(0),transformer);
            PointF p1 = pointValueToPixel(axisEntrys.get(1),transformer);

            float x_min = Math.min(p0.x,p1.x);
            float x_max = Math.max(p0.x,p1.x);

            float y_min = Math.min(p0.y,p1.y);
            float y_max = Math.max(p0.y,p1.y);

            boolean isAccord = false;

            // Example: corners (300,200) and (100,100) give x 100..300 and y 100..200. With a
            // delta of 10, a touch at (102,150) is on the left edge, while (200,150) is inside and
            // misses.
            if ((Math.abs(x - x_min) < delta || Math.abs(x - x_max) < delta) && (y >= y_min && y <= y_max)) isAccord = true;

            // near a horizontal edge, only the x range decides
            if (Math.abs(y - y_min) < delta || Math.abs(y - y_max) < delta){
                isAccord = x >= x_min && x <= x_max;
            }

            // The stored offsets run from the first corner to the finger and from the finger to
            // the second corner, which canDragPoint subtracts and adds back.
            if (isAccord && updateDragStandard){
                PointF p0_ = new PointF(x - p0.x, y - p0.y);
                PointF p1_ = new PointF(p1.x - x, p1.y - y);
                gapValues.clear();
                gapValues.add(p0_);
                gapValues.add(p1_);
            }

            return isAccord;
        }
        return false;
    }

    @Override
    public void drawLinear(Canvas canvas, Transformer transformer) {
        RectDrawRenderer.drawLinear(canvas,this,transformer);
    }
}
