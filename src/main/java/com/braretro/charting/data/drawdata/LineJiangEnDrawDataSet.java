/*
 * Builds a fan of rays from two anchor entries. Add-mode taps and drags place the origin and the
 * diagonal end, optionally snapped to candles, and adding ends once they are more than 10 px
 * apart. Hit testing derives rays from the first anchor through fractional points on the edges of
 * the box the anchors span, plus the diagonal itself. In edit mode a touch near an anchor moves
 * it, while a touch on any ray records offsets in gapValues so later drags move both anchors
 * together. Drawing is handed to LineJiangEnDrawRenderer.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.LineJiangEnDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps two anchors in axisEntrys: index 0 is the origin of every ray and index 1 the end of the
 * diagonal.
 */
public class LineJiangEnDrawDataSet extends BaseDrawDataSet {
    public LineJiangEnDrawDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        bigCategory = ChartBigCategory.PaintCategoryLine;
        paintType = ChartPaintType.PaintTypeJiangEn.name();
        // Two prompts, one for the origin and one for the diagonal end.
        tipTextList = new ArrayList<>(Arrays.asList("点击确定江恩角度线起点","点击确定对角线终点"));
    }

    @Override
    public void onChartSingleTapped(MotionEvent e, ChartPaintStatus status, Transformer transformer, ArrayList<CandleEntry> xValList, boolean isMagnet) {
        if(transformer==null){
            return;
        }
        float pX = e.getX();
        float pY = e.getY();

        Entry tempEntry = null;
        if(isMagnet){
            tempEntry = findAdsorbEntry(pX, pY, transformer, xValList);
        }else{
            tempEntry = pixelsToValue(pX, pY, transformer);
        }

        if(status == ChartPaintStatus.PaintStatusAdd) {
            if(axisEntrys.isEmpty()){
                axisEntrys.add(tempEntry);
            }else{
                // A tap within 5 px of the last anchor is ignored, and no anchor is added after
                // the second.
                PointF pointF = pointValueToPixel(axisEntrys.get(axisEntrys.size() - 1), transformer);
                double distance = calDistanceBetweenPoints(pointF, new PointF(pX, pY));
                if(distance>5){
                    if(axisEntrys.size()<2){
                        axisEntrys.add(tempEntry);
                    }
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
            }else if(axisEntrys.size()<2){
                // Before the second anchor exists, isTwo appends it; otherwise the origin follows
                // the finger.
                if(isTwo){
                    axisEntrys.add(tempEntry);
                }else{
                    axisEntrys.set(0, tempEntry);
                }
            }else{
                // With both anchors set, a drag within delta px of either moves the closer one, or
                // the second on a tie.
                double distanceOne = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0), transformer), new PointF(pX, pY));
                double distanceTwo = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(1), transformer), new PointF(pX, pY));
                if(Math.min(distanceOne, distanceTwo)<delta){
                    if(distanceOne<distanceTwo){
                        axisEntrys.set(0, tempEntry);
                    }else{
                        axisEntrys.set(1, tempEntry);
                    }
                }
            }
            return true;
        }else if(status == ChartPaintStatus.PaintStatusEdit){//编辑中
            if(!highlight){
                return false;
            }

            double distanceOne = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0), transformer), new PointF(pX, pY));
            double distanceTwo = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(1), transformer), new PointF(pX, pY));

            if(Math.min(distanceOne, distanceTwo)<delta){
                if(distanceOne<distanceTwo){
                    axisEntrys.set(0, tempEntry);
                }else{
                    axisEntrys.set(1, tempEntry);
                }
                return true;
            }else{
                // ifPointOnGraph reads the flag's previous value, so offsets are captured on the
                // first hit of a drag and reused while it lasts.
                updateDragStandard = !ifPointOnGraph(pX, pY, transformer);
                if(!updateDragStandard){
                    PointF gapPointOne = gapValues.get(0);
                    PointF gapPointTwo = gapValues.get(1);

                    axisEntrys.set(0, pixelsToValue(pX - gapPointOne.x, pY - gapPointOne.y, transformer));
                    // The second offset is anchor minus touch, so it is added back; both anchors
                    // keep their pixel offset from the finger.
                    axisEntrys.set(1, pixelsToValue(pX + gapPointTwo.x, pY + gapPointTwo.y, transformer));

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
        if(axisEntrys.size()<2||transformer==null){
            return false;
        }

        double distance = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0), transformer), pointValueToPixel(axisEntrys.get(1), transformer));

        // The anchors must be more than 10 px apart for adding to finish.
        return distance>10;
    }

    /**
     * 点击的点是否在图形上
     */
    @Override
    public boolean ifPointOnGraph(float pX, float pY, Transformer transformer) {
        boolean isPointOn = false;

        int num = super.axisEntrys.size();
        if(num<2||transformer==null){
            return isPointOn;
        }

        PointF pointXY1 = pointValueToPixel(axisEntrys.get(0), transformer);
        PointF pointXY2 = pointValueToPixel(axisEntrys.get(1), transformer);

        // Each divisor n gives two rays from the origin: one to the point 1/n of the way from x1
        // to x2 on the second anchor's row, and one to the point at x2 lying 1/n of the way from
        // y1 to y2.
        List<Integer> angleList = new ArrayList<>(Arrays.asList(8,4,3,2));
        for (Integer angle:
             angleList) {
            // For anchors at (0,300) and (400,100), n=2 gives (200,100) and (400,200), and n=8
            // gives (50,100) and (400,275).
            PointF pointXF1 = new PointF(pointXY1.x+(pointXY2.x-pointXY1.x)/angle, pointXY2.y);
            PointF pointYF1 = new PointF(pointXY2.x, pointXY1.y-(pointXY1.y - pointXY2.y)/angle);

            isPointOn = ifPointOnLineRay(pointXY1, pointXF1, pX, pY);
            if(!isPointOn){
                isPointOn = ifPointOnLineRay(pointXY1, pointYF1, pX, pY);
            }
            if(isPointOn){
                break;
            }
        }

        // The diagonal from origin to second anchor is tested only when no fractional ray matched.
        if(!isPointOn){
            isPointOn = ifPointOnLineRay(pointXY1, pointXY2, pX, pY);
        }

        if(isPointOn&&updateDragStandard){
            gapValues.clear();
            PointF gapPointOne = new PointF(pX-pointXY1.x, pY-pointXY1.y);
            // Stored as anchor minus touch, the reverse of the first offset, which is why
            // canDragPoint adds it.
            PointF gapPointTwo = new PointF(pointXY2.x-pX, pointXY2.y-pY);

            gapValues.add(gapPointOne);
            gapValues.add(gapPointTwo);
        }

        return isPointOn;
    }

    @Override
    public void drawLinear(Canvas cvs, Transformer trans) {
        LineJiangEnDrawRenderer.drawLinear(cvs, this, trans);
    }

    @Override
    public void setTextContent(String str) {

    }
}
