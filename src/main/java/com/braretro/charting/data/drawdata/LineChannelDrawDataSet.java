/*
 * Builds a three-point channel drawing on a chart. In add mode, taps and drags collect anchor
 * entries into axisEntrys, either converted straight from the touch pixel or snapped to nearby
 * candles when magnet is on. The first two anchors define a base line and the third sets the
 * channel width. Hit testing rebuilds three parallel lines in pixel space, the third mirrored
 * through the base line's midpoint. In edit mode a touch near an anchor moves that anchor, while a
 * touch on any line records per-anchor pixel offsets in gapValues so later drags shift all three
 * anchors together.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.LineChannelDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

//通道线
public class LineChannelDrawDataSet extends BaseDrawDataSet {
    public LineChannelDrawDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        this.bigCategory = ChartBigCategory.PaintCategoryLine;
        this.paintType = ChartPaintType.PaintTypeLineChannel.name();
        // One prompt per placement step, matching the three anchors that paintStatusAddEnd waits
        // for.
        this.tipTextList = new ArrayList<>(Arrays.asList("点击确定基准线起点","点击确定基准线","点击确定通道线间距"));
    }

    @Override
    public void onChartSingleTapped(MotionEvent e, ChartPaintStatus status, Transformer transformer, ArrayList<CandleEntry> xValList, boolean isMagnet) {
        if(transformer==null){
            return;
        }
        float pX = e.getX();
        float pY = e.getY();

        Entry tempEntry = null;
        // With magnet on, the entry comes from findAdsorbEntry over xValList instead of the raw
        // pixel position.
        if(isMagnet){
            tempEntry = findAdsorbEntry(pX, pY, transformer, xValList);
        }else{
            tempEntry = pixelsToValue(pX, pY, transformer);
        }

        if(status == ChartPaintStatus.PaintStatusAdd) {
            if(axisEntrys.isEmpty()){
                axisEntrys.add(tempEntry);
            }else if(axisEntrys.size()<3) {
                PointF pointF = pointValueToPixel(axisEntrys.get(axisEntrys.size() - 1), transformer);
                double distance = this.calDistanceBetweenPoints(pointF, new PointF(pX, pY));
                if (distance > 5) {
                    axisEntrys.add(tempEntry);
                }
            }
        }
    }

    /**
     * 是否可拖拽点
     */
    @Override
    public boolean canDragPoint(float pX, float pY, ChartPaintStatus status, boolean isTwo, Transformer transformer, ArrayList<CandleEntry> xValList, boolean isMagnet) {

        if(transformer==null){
            return false;
        }

        Entry tempEntry = null;
        if(isMagnet){
            tempEntry = findAdsorbEntry(pX, pY, transformer, xValList);
        }else{
            tempEntry = pixelsToValue(pX, pY, transformer);
        }

        if(status == ChartPaintStatus.PaintStatusAdd){//新增中
            if(axisEntrys.isEmpty()){
                axisEntrys.add(tempEntry);
            }else if(axisEntrys.size()<3){
                // isTwo appends a new anchor; otherwise the newest anchor is replaced so it
                // follows the finger until the next point is started.
                if(isTwo){
                    axisEntrys.add(tempEntry);
                }else{
                    axisEntrys.set(axisEntrys.size()-1, tempEntry);
                }
            }else if(axisEntrys.size()==3){
                axisEntrys.set(axisEntrys.size()-1, tempEntry);
            }
            return true;
        }else if(status == ChartPaintStatus.PaintStatusEdit){//编辑中
            if(!highlight){
                return false;
            }
            // The map holds the nearest anchor's pixel distance under "distance" and its position
            // in axisEntrys under "index".
            Map distanceMap = this.findClosestPoint(new PointF(pX, pY), transformer);
            if((Double) distanceMap.get("distance") < delta){
                int index = (Integer) distanceMap.get("index");
                axisEntrys.set(index, tempEntry);
                return true;
            }else{
                // The right side runs before the assignment, so ifPointOnGraph still sees the
                // previous flag: when it was true a hit refreshes gapValues, and after a hit the
                // flag is false so later moves reuse the recorded offsets instead of re-anchoring
                // to each new touch.
                updateDragStandard = !ifPointOnGraph(pX, pY, transformer);
                if(!updateDragStandard){
                    PointF gapPointOne = gapValues.get(0);
                    PointF gapPointTwo = gapValues.get(1);
                    PointF gapPointThree = gapValues.get(2);

                    // Each anchor is placed at the touch minus its recorded offset, so the whole
                    // channel moves rigidly with the finger; these positions are not snapped to
                    // magnet entries.
                    axisEntrys.set(0, pixelsToValue(pX - gapPointOne.x, pY - gapPointOne.y, transformer));
                    axisEntrys.set(1, pixelsToValue(pX - gapPointTwo.x, pY - gapPointTwo.y, transformer));
                    axisEntrys.set(2, pixelsToValue(pX - gapPointThree.x, pY - gapPointThree.y, transformer));

                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否结束新增操作
     */
    @Override
    public boolean paintStatusAddEnd(Transformer transformer) {

        if(transformer==null){
            return false;
        }

        return axisEntrys.size()>=3;
    }

    /**
     * 点击的点是否在图形上
     */
    @Override
    public boolean ifPointOnGraph(float pX, float pY, Transformer transformer) {
        boolean isPointOn = false;
        if(axisEntrys.size()<3||transformer==null){
            return isPointOn;
        }

        Entry eOne = axisEntrys.get(0);
        Entry eTwo = axisEntrys.get(1);
        Entry eThree = axisEntrys.get(2);

        PointF pointOne = pointValueToPixel(eOne, transformer);
        PointF pointTwo = pointValueToPixel(eTwo, transformer);
        PointF pointThree = pointValueToPixel(eThree, transformer);

        // Pixel length of the base line, used to turn its direction into a 100 px step; for
        // anchors at (0,0) and (30,40) the length is 50 and the step is (60,80).
        float axisLen = (float) Math.sqrt((pointTwo.x - pointOne.x)*(pointTwo.x - pointOne.x)+(pointTwo.y - pointOne.y)*(pointTwo.y - pointOne.y));

        float pointThreeX = (pointTwo.x-pointOne.x) * 100.0f / axisLen;
        float pointThreeY = (pointTwo.y-pointOne.y) * 100.0f / axisLen;

        // The second line runs through the third anchor, extended 100 px each way along the base
        // direction so it stays parallel to the base line.
        float pointThreeAddX = pointThree.x + pointThreeX;
        float pointThreeAddY = pointThree.y + pointThreeY;

        // The third line passes through the third anchor reflected through the base midpoint,
        // which puts it on the other side of the base line at the same distance.
        PointF pointSymmetry = findSymmetryPoint(pointThree, pointOne, pointTwo);

        float pointSymmetrySubX = pointSymmetry.x - pointThreeX;
        float pointSymmetrySubY = pointSymmetry.y - pointThreeY;

        float pointSymmetryAddX = pointSymmetry.x + pointThreeX;
        float pointSymmetryAddY = pointSymmetry.y + pointThreeY;


        boolean isPointOnLineOne = ifPointOnLineStraight(pointOne, pointTwo, pX, pY);
        boolean isPointOnLineTwo = ifPointOnLineStraight(new PointF(pointThree.x - pointThreeX, pointThree.y - pointThreeY),
                new PointF(pointThreeAddX, pointThreeAddY), pX, pY);
        boolean isPointOnLineThree = ifPointOnLineStraight(new PointF(pointSymmetrySubX, pointSymmetrySubY),
                new PointF(pointSymmetryAddX, pointSymmetryAddY), pX, pY);

        if(isPointOnLineOne||isPointOnLineTwo||isPointOnLineThree){
            isPointOn = true;
        }

        // Offsets are the touch minus each anchor pixel, which canDragPoint subtracts back during
        // a body drag.
        if(isPointOn&&updateDragStandard){
            gapValues.clear();
            PointF gapPointOne = new PointF(pX-pointOne.x, pY-pointOne.y);
            PointF gapPointTwo = new PointF(pX-pointTwo.x, pY-pointTwo.y);
            PointF gapPointThree = new PointF(pX-pointThree.x, pY-pointThree.y);

            gapValues.add(gapPointOne);
            gapValues.add(gapPointTwo);
            gapValues.add(gapPointThree);

        }

        return isPointOn;
    }

    @Override
    public void drawLinear(Canvas cvs, Transformer trans) {
        LineChannelDrawRenderer.drawLinear(cvs, this, trans);
    }

    /**
     * Reflects a point through the segment's midpoint (a point reflection, not a mirror across the
     * line): with ends (0,0) and (4,4) the midpoint is (2,2), so (1,0) maps to (3,4).
     */
    public static PointF findSymmetryPoint(PointF pointToReflect, PointF lineStart, PointF lineEnd) {
        // 计算线段的中点
        PointF midPoint = calculateMidPoint(lineStart, lineEnd);

        // 计算关于线段中点的对称点
        float symmetryX = 2 * midPoint.x - pointToReflect.x;
        float symmetryY = 2 * midPoint.y - pointToReflect.y;

        // 返回对称点
        return new PointF(symmetryX, symmetryY);
    }

    public static PointF calculateMidPoint(PointF point1, PointF point2) {
        float midX = (point1.x + point2.x) / 2;
        float midY = (point1.y + point2.y) / 2;
        return new PointF(midX, midY);
    }

    @Override
    public void setTextContent(String str) {

    }
}
