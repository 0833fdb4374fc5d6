/*
 * Stores and edits a vertical line on the chart, defined by a single value-space point in
 * axisEntrys whose x sets the line's position. Taps and add-status drags set or replace that one
 * point, and the line counts as complete as soon as the point exists. In edit status, canDragPoint
 * moves the point directly when the finger is near it. Otherwise it uses ifPointOnGraph to detect
 * a touch anywhere along the line and then shifts only the x. The two methods share
 * updateDragStandard and gapValues, recording a single horizontal offset per drag.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.LineVerticalDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

public class LineVerticalDrawDataSet extends BaseDrawDataSet{
    public LineVerticalDrawDataSet(List<Entry> entries, String label) {
        super(entries, label);
        this.bigCategory = BaseDrawDataSet.ChartBigCategory.PaintCategoryLine;
        this.paintType = ChartPaintType.PaintTypeLineVertical.name();
    }

    @Override
    public void setTextContent(String content) {

    }

    /**
     * In add status every tap sets the single point, adding it the first time and replacing it
     * afterwards.
     */
    @Override
    public void onChartSingleTapped(MotionEvent event, ChartPaintStatus status, Transformer transformer, ArrayList<CandleEntry> candleEntries, boolean adsorbFlag) {

        if (transformer == null) return;

        float x = event.getX();
        float y = event.getY();

        Entry entry = adsorbFlag?findAdsorbEntry(x,y,transformer,candleEntries):pixelsToValue(x,y,transformer);
        if (status == ChartPaintStatus.PaintStatusAdd){
            if (axisEntrys.isEmpty()){
                axisEntrys.add(entry);
            }else{
                axisEntrys.set(0,entry);
            }
        }

    }

    /**
     * In edit status the point must already exist and highlight must be set. A touch within delta
     * pixels of the point replaces it, snapped or raw according to adsorbFlag, so both its x and y
     * can change.
     */
    @Override
    public boolean canDragPoint(float x, float y, ChartPaintStatus status, boolean canNextDraw, Transformer transformer, ArrayList<CandleEntry> candleEntries, boolean adsorbFlag) {
        if (transformer == null) return false;

        Entry entry = adsorbFlag?findAdsorbEntry(x,y,transformer,candleEntries):pixelsToValue(x,y,transformer);
        if (status == ChartPaintStatus.PaintStatusAdd){
            if (axisEntrys.isEmpty()){
                axisEntrys.add(entry);
            }else{
                axisEntrys.set(0,entry);
            }
            return true;
        }else if (status == ChartPaintStatus.PaintStatusEdit){
            if (!highlight) return false;
            double d0 = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0),transformer),new PointF(x,y));

            if (d0 < delta){
                axisEntrys.set(0,entry);
                return true;
            }

            // ifPointOnGraph sees the previous flag value, so the horizontal gap is captured only
            // on the first hit of a drag and reused while the finger stays on the line.
            updateDragStandard = !ifPointOnGraph(x,y,transformer);
            if (!updateDragStandard){
                // Only x is updated, and setX changes the stored entry in place, so its y stays
                // put. Subtracting the recorded gap keeps the finger at the same horizontal
                // distance from the line as when the drag began.
                axisEntrys.get(0).setX(pixelsToValue(x - gapValues.get(0).x, y,transformer).getX());
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean paintStatusAddEnd(Transformer transformer) {

        // A vertical line has no minimum size: one point is enough to keep it.
        if (transformer == null) return false;

        return !axisEntrys.isEmpty();
    }

    @Override
    public boolean ifPointOnGraph(float x, float y, Transformer transformer) {

        if (axisEntrys.isEmpty() || transformer == null) return false;

        PointF p0 = pointValueToPixel(axisEntrys.get(0),transformer);

        boolean isAccord = false;

        // Measuring from (x, p0.y) drops the vertical difference, so d0 is just |x - p0.x| and a
        // touch at any height counts. Example: with the line at pixel x 200, a touch at (212, 900)
        // gives d0 = 12, which is a hit if delta exceeds 12.
        double d0 = calDistanceBetweenPoints(new PointF(x,p0.y),p0);

        if (d0  < delta) isAccord = true;

        if (isAccord && updateDragStandard){
            gapValues.clear();
            gapValues.add(new PointF(x - p0.x, y - p0.y));
        }

        return isAccord;
    }

    @Override
    public void drawLinear(Canvas canvas, Transformer transformer) {
        LineVerticalDrawRenderer.drawLinear(canvas,this,transformer);
    }
}
