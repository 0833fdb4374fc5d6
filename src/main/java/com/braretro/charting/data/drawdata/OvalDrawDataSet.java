/*
 * Stores and edits an oval drawn on the chart, given by two value-space points in axisEntrys that
 * are opposite corners of its bounding box. Add-status taps and drags place the first corner and
 * then the second. paintStatusAddEnd keeps the shape only once the corners are more than 10 pixels
 * apart, and drawing goes to OvalDrawRenderer. In edit status, canDragPoint moves the nearer
 * corner when the finger is within delta of one. Otherwise ifPointOnGraph tests whether the touch
 * lies on the outline and, on the first hit of a drag, stores the finger's offsets to both corners
 * in gapValues so the whole oval can follow the finger.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.OvalDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OvalDrawDataSet extends BaseDrawDataSet{

    public OvalDrawDataSet(List<Entry> entries, String label) {
        super(entries, label);
        this.bigCategory = BaseDrawDataSet.ChartBigCategory.PaintCategoryRect;
        this.paintType = ChartPaintType.PaintTypeOval.name();
        tipTextList = new ArrayList<>(Arrays.asList("点击确定椭圆起点","点击确定长轴和短轴"));
    }

    @Override
    public void setTextContent(String content) {

    }

    /**
     * A later tap becomes the second corner only when it is more than 5 pixels from the last
     * stored point and fewer than two points exist. Once both corners are set, taps change
     * nothing.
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
                PointF point1 = pointValueToPixel(axisEntrys.get(axisEntrys.size() - 1),transformer);
                if (calDistanceBetweenPoints(point1, new PointF(x,y)) > 5 && axisEntrys.size() < 2){
                    axisEntrys.add(entry);
                }
            }
        }

    }

    /**
     * In add status with one corner placed, canNextDraw decides between appending the second
     * corner and moving the first. With two corners, only a corner within delta pixels is moved:
     * the nearer one, or the second on a tie. Add status always returns true, while edit status
     * needs highlight and two stored corners.
     */
    @Override
    public boolean canDragPoint(float x, float y, ChartPaintStatus status,boolean canNextDraw,Transformer transformer,ArrayList<CandleEntry> candleEntries,boolean adsorbFlag) {

        if (transformer == null) return false;

        Entry entry = adsorbFlag?findAdsorbEntry(x,y,transformer,candleEntries):pixelsToValue(x,y,transformer);
        if (status == ChartPaintStatus.PaintStatusAdd){
            if (axisEntrys.isEmpty()){
                axisEntrys.add(entry);
            }else{
                if (axisEntrys.size() < 2){
                    if (canNextDraw){
                        axisEntrys.add(entry);
                    }else{
                        axisEntrys.set(0,entry);
                    }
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

            // updateDragStandard is read inside ifPointOnGraph before being reassigned here.
            // Offsets are therefore taken on the first outline hit and then kept while the finger
            // stays on the moving outline.
            updateDragStandard = !ifPointOnGraph(x,y,transformer);
            if (!updateDragStandard){
                // Both corners keep their recorded offsets to the finger, so the oval moves
                // without resizing.
                axisEntrys.set(0,pixelsToValue(x - gapValues.get(0).x, y - gapValues.get(0).y,transformer));
                axisEntrys.set(1,pixelsToValue(x + gapValues.get(1).x, y + gapValues.get(1).y,transformer));
                return true;
            }


        }

        return false;
    }

    /**
     * Corners at (0,0) and (6,8) are exactly 10 pixels apart, which is not enough to keep the
     * oval.
     */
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

    @Override
    public boolean ifPointOnGraph(float x, float y, Transformer transformer) {

        if (axisEntrys.size() >= 2 && transformer != null){
            PointF p0 = pointValueToPixel(axisEntrys.get(0),transformer);
            PointF p1 = pointValueToPixel(axisEntrys.get(1),transformer);

            // a and b are coordinate sums, halved below to give the midpoint of the two corners,
            // which is the oval's center.
            double a = p0.x + p1.x;
            double b = p0.y + p1.y;

            PointF centerPoint = new PointF((float) (a / 2), (float) (b / 2));
            boolean isAccord = false;

            float dx = x - centerPoint.x;
            float dy = y - centerPoint.y;

            // semi-axes of the ellipse spanned by the two points
            float k0 = Math.abs(p0.x - p1.x) / 2.0F;
            float k1 = Math.abs(p0.y - p1.y) / 2.0F;

            // ellipse equation: the point is on the outline when this is close to zero
            float isOval = dx * dx / (k0 * k0) + dy * dy / (k1 * k1) - 1.0F;

            // The test uses a band of 0.2 on the normalized equation, so the pixel tolerance grows
            // with the oval's size. Example: corners (100,100) and (300,200) give center
            // (200,150), k0 = 100 and k1 = 50; a touch at (290,150) gives -0.19 and hits, while
            // (285,150) gives about -0.28 and misses. If the corners share an x or y, a semi-axis
            // is 0 and the float division yields infinity or NaN, which never passes.
            if (Math.abs(isOval) < 0.2) isAccord = true;

            // Offsets are taken from the start corner to the finger and from the finger to the
            // second corner, matching the subtract and add in canDragPoint.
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
        OvalDrawRenderer.drawLinear(canvas,this,transformer);
    }
}
