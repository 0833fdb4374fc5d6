/*
 * Models a circle drawn on a chart as two stored value points: a centre at index 0 and a point on
 * the rim at index 1, whose pixel distance from the centre is the radius. In add mode, taps and
 * drags place these two points. In edit mode, a highlighted circle can have either point moved
 * alone or be translated whole. The hit test converts both points to pixels through the
 * Transformer on every call, so the shape follows zoom and scroll, and it records the grab offsets
 * in gapValues that the whole-shape drag later reuses. Drawing is handed to CircleDrawRenderer.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.CircleDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CircleDrawDataSet extends BaseDrawDataSet {

    public CircleDrawDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        bigCategory = ChartBigCategory.PaintCategoryRect;
        paintType = ChartPaintType.PaintTypeCircle.name();
        // Two prompts, one for each of the two taps that place the centre and then the rim point.
        tipTextList = new ArrayList<>(Arrays.asList("点击确定圆心位置","点击确定圆形的半径"));
    }

    @Override
    public void onChartSingleTapped(MotionEvent event, ChartPaintStatus paintStatus, Transformer transformer, ArrayList<CandleEntry> candleEntries, boolean adsorb) {
        if (transformer == null) return;
        float x = event.getX();
        float y = event.getY();
        Entry originEntry;
        // With adsorb on, the tap is resolved by findAdsorbEntry against the candle entries;
        // otherwise the raw pixel is converted straight to a chart value.
        if (adsorb)
            originEntry = findAdsorbEntry(x, y, transformer, candleEntries);
        else
            originEntry = pixelsToValue(x, y, transformer);
        if (paintStatus == ChartPaintStatus.PaintStatusAdd){
            if (axisEntrys.isEmpty())axisEntrys.add(originEntry);
            else{
                // Spacing is measured in pixels from the most recent point, so a second tap within
                // 5 px of the centre is ignored, since it would give a near-zero radius. Once two
                // points exist, further taps change nothing.
                PointF endPoint = pointValueToPixel(axisEntrys.get(axisEntrys.size() - 1), transformer);
                double distance = calDistanceBetweenPoints(endPoint, new PointF(x, y));
                if (distance > 5 && axisEntrys.size() < 2) axisEntrys.add(originEntry);
            }
        }
    }

    @Override
    public boolean canDragPoint(float x, float y, ChartPaintStatus paintStatus, boolean paintStatusSubAdd, Transformer transformer, ArrayList<CandleEntry> candleEntries, boolean adsorb){

        if (transformer == null) return false;
        Entry originEntry;
        if (adsorb)
            originEntry = findAdsorbEntry(x, y, transformer, candleEntries);
        else
            originEntry = pixelsToValue(x, y, transformer);
        // Add mode always reports the gesture as handled. The first touch places the centre, and a
        // second touch either appends the rim point (paintStatusSubAdd) or moves the centre. With
        // both points present, only an endpoint within delta pixels of the touch is moved.
        if (paintStatus == ChartPaintStatus.PaintStatusAdd){
            if(axisEntrys.isEmpty()) axisEntrys.add(originEntry);
            else if (axisEntrys.size() < 2) {
                if (paintStatusSubAdd) {
                    axisEntrys.add(originEntry);
                } else
                    axisEntrys.set(0, originEntry);
            }
            else{
                PointF pA = new PointF(x, y);
                PointF point0 = pointValueToPixel(axisEntrys.get(0), transformer);
                PointF point1 = pointValueToPixel(axisEntrys.get(1), transformer);
                double distance0 = calDistanceBetweenPoints(point0, pA);
                double distance1 = calDistanceBetweenPoints(point1, pA);
                double min = Math.min(distance0,distance1);
                if (min < delta) {
                    // Ties go to the rim point, since index 0 is chosen only when it is strictly
                    // nearer.
                    if (distance0 < distance1) axisEntrys.set(0, originEntry);
                    else axisEntrys.set(1, originEntry);
                }
            }
            return true;
        }
        else if(paintStatus == ChartPaintStatus.PaintStatusEdit){
            if (this.highlight) {
                PointF pA = new PointF(x, y);
                PointF point0 = pointValueToPixel(axisEntrys.get(0), transformer);
                PointF point1 = pointValueToPixel(axisEntrys.get(1), transformer);
                double distance0 = calDistanceBetweenPoints(point0, pA);
                double distance1 = calDistanceBetweenPoints(point1, pA);
                double min = Math.min(distance0,distance1);
                if (min < delta) {
                    if (distance0 < distance1) axisEntrys.set(0, originEntry);
                    else axisEntrys.set(1, originEntry);
                    return true;
                }
                else {
                    // Away from both points, the hit test decides whether the body is grabbed. A
                    // hit sets updateDragStandard false, so following moves keep the offsets saved
                    // on the first hit instead of refreshing them.
                    updateDragStandard = !ifPointOnGraph(x, y, transformer);
                    if (!updateDragStandard) {
                        // Both points are shifted by the saved offsets, which translates the
                        // circle. Example: centre (100,100) grabbed at (110,105) gives gap0
                        // (10,5); dragging to (120,115) puts the centre at (110,110), and the rim
                        // point moves by the same (10,10).
                        axisEntrys.set(0, pixelsToValue(x - gapValues.get(0).x, y - gapValues.get(0).y, transformer));
                        axisEntrys.set(1, pixelsToValue(x + gapValues.get(1).x, y + gapValues.get(1).y, transformer));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean paintStatusAddEnd(Transformer transformer){
        if (this.axisEntrys.size() < 2 || transformer == null) {
            return false;
        } else {
            PointF point0 = pointValueToPixel(axisEntrys.get(0), transformer);
            PointF point1 = pointValueToPixel(axisEntrys.get(1), transformer);
            double distance = calDistanceBetweenPoints(point0, point1);
            // Adding finishes only when the radius exceeds 10 px; centre (0,0) with rim (6,8)
            // gives exactly 10, so the circle is not yet complete.
            return distance > 10;
        }
    }

    @Override
    public boolean ifPointOnGraph(float x, float y, Transformer transformer){
        if (axisEntrys.size() < 2 || transformer == null) return false;
        PointF point0 = pointValueToPixel(axisEntrys.get(0), transformer);
        PointF point1 = pointValueToPixel(axisEntrys.get(1), transformer);
        double distance = calDistanceBetweenPoints(point0, point1);
        PointF pA = new PointF(x, y);
        // 点到圆心的距离
        double distanceA = calDistanceBetweenPoints(point0, pA);

        // The hit zone is a ring of half-width delta around the rim, not the filled disc. Example:
        // centre (100,100) and rim (130,140) give radius 50; a touch at (100,148) is 48 away, off
        // by 2, so it hits when delta exceeds 2.
        boolean onGraph = Math.abs(distance - distanceA) < delta;
        if(onGraph && this.updateDragStandard) {
            float gapX0 = x - point0.x;
            float gapY0 = y - point0.y;
            // The second offset is taken in the opposite direction (rim minus touch), which is why
            // canDragPoint adds it back instead of subtracting it.
            float gapX1 = point1.x - x;
            float gapY1 = point1.y - y;
            PointF gap0 = new PointF(gapX0,gapY0);
            PointF gap1 = new PointF(gapX1,gapY1);
            gapValues.clear();
            gapValues.add(gap0);
            gapValues.add(gap1);
        }
        return onGraph;
    }

    @Override
    public void setTextContent(String content){ }

    @Override
    public void drawLinear(Canvas canvas, Transformer transformer){
        CircleDrawRenderer.drawLinear(canvas, this, transformer);
    }
}
