/*
 * Builds a golden-section drawing from two anchors. Taps or drags in add mode place the anchors as
 * chart entries, optionally snapped to candles, and paintStatusAddEnd accepts the shape once they
 * are more than 10 px apart. Hit testing computes horizontal levels between and beyond the anchors
 * from fixed ratios of their vertical gap, and matches the touch by height alone. In edit mode a
 * touch near either anchor moves that anchor, while a touch on a level records offsets in
 * gapValues so later drags move both anchors together. Rendering is delegated to
 * LineGoldSectionDrawRenderer.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.LineGoldSectionDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//黄金分割线
public class LineGoldSectionDrawDataSet extends BaseDrawDataSet {

    public LineGoldSectionDrawDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        this.bigCategory = ChartBigCategory.PaintCategoryLine;
        this.paintType = ChartPaintType.PaintTypeGoldSection.name();
        // Two prompts, one for each anchor.
        this.tipTextList = new ArrayList<>(Arrays.asList("点击确定基准线位置","点击确定黄金分割线0-1的范围"));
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

        if(status == ChartPaintStatus.PaintStatusAdd){
            if(axisEntrys.isEmpty()){
                axisEntrys.add(tempEntry);
            }else{
                PointF pointF = pointValueToPixel(axisEntrys.get(axisEntrys.size() - 1), transformer);
                double distance = this.calDistanceBetweenPoints(pointF, new PointF(pX, pY));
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
                if(isTwo){
                    axisEntrys.add(tempEntry);
                }else {
                    axisEntrys.set(0, tempEntry);
                }
            }else{
                // With both anchors placed, a drag within delta px of either moves whichever is
                // closer; on a tie the second one moves.
                double distanceOne = this.calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0), transformer), new PointF(pX, pY));
                double distanceTwo = this.calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(1), transformer), new PointF(pX, pY));
                if(Math.min(distanceOne, distanceTwo)<this.delta){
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

            double distanceOne = this.calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0), transformer), new PointF(pX, pY));
            double distanceTwo = this.calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(1), transformer), new PointF(pX, pY));

            // Same nearest-anchor rule as in add mode, but here a miss falls through to a drag of
            // the whole shape.
            if(Math.min(distanceOne, distanceTwo)<this.delta){
                if(distanceOne<distanceTwo){
                    axisEntrys.set(0, tempEntry);
                }else{
                    axisEntrys.set(1, tempEntry);
                }
                return true;
            }else{
                // ifPointOnGraph sees the flag's value from before this assignment, so offsets are
                // recorded only on the first hit of a drag and reused for the rest of it.
                updateDragStandard = !ifPointOnGraph(pX, pY, transformer);
                if(!updateDragStandard){
                    PointF gapPointOne = gapValues.get(0);
                    PointF gapPointTwo = gapValues.get(1);

                    axisEntrys.set(0, pixelsToValue(pX - gapPointOne.x, pY - gapPointOne.y, transformer));
                    // The second offset was stored as anchor minus touch, hence the addition here;
                    // both anchors keep their pixel distance to the finger.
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

        // Anchors 10 px or closer together do not end adding.
        return distance>10;
    }

    /**
     * 点击的点是否在图形上
     */
    @Override
    public boolean ifPointOnGraph(float pX, float pY, Transformer transformer) {
        boolean isPointOn = false;
        if(axisEntrys.size()<2||transformer==null){
            return isPointOn;
        }

        PointF pointXY1 = pointValueToPixel(axisEntrys.get(0), transformer);
        PointF pointXY2 = pointValueToPixel(axisEntrys.get(1), transformer);

        // Fractions of the vertical gap measured from the first anchor; values above 1 place
        // levels beyond the second anchor.
        List<Double> gapRatio = new ArrayList<>(Arrays.asList(0.191, 0.382, 0.5, 0.618, 1.191, 1.382, 1.5, 1.618, 2.618));
        List<PointF> goldSectionList = new ArrayList<>();

        goldSectionList.add(pointXY1);
        goldSectionList.add(pointXY2);

        // With y1=400 and y2=200, singleY is 200, so ratio 0.618 gives a level at 276.4 and 1.618
        // gives 76.4.
        float singleY = (pointXY1.y-pointXY2.y);
        for(int i=0;i<gapRatio.size();i++){
            PointF pointF = new PointF(pointXY1.x, (float) (pointXY1.y-singleY*gapRatio.get(i)));
            goldSectionList.add(pointF);
        }

        for (PointF pf:
                goldSectionList) {
            // Pairing each level with a point at the same x makes the distance purely vertical, so
            // any touch within delta px of a level's height counts as a hit whatever its x.
            PointF gapPoint = new PointF(pf.x, pY);
            double distance = this.calDistanceBetweenPoints(pf, gapPoint);
            if(distance<this.delta){
                isPointOn = true;
            }else {
                isPointOn = false;
            }
            if(isPointOn){
                break;
            }
        }

        if(isPointOn&&updateDragStandard){
            gapValues.clear();
            PointF gapPointOne = new PointF(pX-pointXY1.x, pY-pointXY1.y);
            // Stored in the opposite sense to the first offset, which canDragPoint undoes by
            // adding it.
            PointF gapPointTwo = new PointF(pointXY2.x-pX, pointXY2.y-pY);

            gapValues.add(gapPointOne);
            gapValues.add(gapPointTwo);
        }
        return isPointOn;
    }

    @Override
    public void drawLinear(Canvas cvs, Transformer trans) {
        LineGoldSectionDrawRenderer.drawLinear(cvs, this, trans);
    }

    @Override
    public void setTextContent(String str) {

    }
}
