/*
 * Manages a horizontal line drawing defined by a single anchor entry. Each tap or add-mode drag
 * places or replaces that anchor, optionally snapped to candles, and one anchor is enough to
 * finish adding. Hit testing compares only the touch height with the anchor's height. In edit mode
 * a touch near the anchor moves it entirely. A touch elsewhere on the line records a vertical
 * offset in gapValues and then changes only the anchor's Y value. Drawing is handed to
 * LineHorizontalDrawRenderer.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.LineHorizontalDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

//水平直线
public class LineHorizontalDrawDataSet extends BaseDrawDataSet {

    public LineHorizontalDrawDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        this.bigCategory = ChartBigCategory.PaintCategoryLine;
        this.paintType = ChartPaintType.PaintTypeLineHorizontal.name();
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
                // Later taps replace the single anchor rather than adding more.
                axisEntrys.set(0, tempEntry);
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
            }else{
                axisEntrys.set(0, tempEntry);
            }
            return true;
        }else if(status == ChartPaintStatus.PaintStatusEdit){//编辑中
            if(!highlight){
                return false;
            }
            // A touch within delta px of the anchor itself moves both its X and Y.
            double distance = this.calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(0), transformer), new PointF(pX, pY));
            if(distance<this.delta){
                axisEntrys.set(0, tempEntry);
                return true;
            }else{
                // ifPointOnGraph sees the flag from before this assignment, so the offset is
                // captured on the first hit of a drag and reused afterwards.
                updateDragStandard = !ifPointOnGraph(pX, pY, transformer);
                if(!updateDragStandard){
                    PointF gapPointOne = gapValues.get(0);
                    // Only the vertical offset matters: the converted entry supplies a new Y while
                    // the anchor's X is kept, and the existing entry is changed in place.
                    Entry entry = pixelsToValue(pX, pY-gapPointOne.y, transformer);
                    axisEntrys.get(0).setY(entry.getY());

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

        // A single placed anchor completes the line.
        return !axisEntrys.isEmpty();
    }

    /**
     * 点击的点是否在图形上
     */
    @Override
    public boolean ifPointOnGraph(float pX, float pY, Transformer transformer) {
        boolean isPointOn = false;
        if(transformer==null||axisEntrys.isEmpty()){
            return isPointOn;
        }
        PointF pointXY1 = pointValueToPixel(axisEntrys.get(0), transformer);
        // Using the anchor's x with the touch's y makes the distance |pY - y1|; if delta were 20,
        // an anchor at height 300 would be hit by a touch at 315 but not at 321.
        PointF gapPoint = new PointF(pointXY1.x, pY);

        double distance = this.calDistanceBetweenPoints(gapPoint, pointXY1);

        if(distance<this.delta){
            isPointOn = true;
        }

        if(isPointOn&&updateDragStandard){
            gapValues.clear();
            // Only the y part of this offset is read back by canDragPoint.
            PointF gapPointTemp = new PointF(pX-pointXY1.x, pY-pointXY1.y);
            gapValues.add(gapPointTemp);
        }

        return isPointOn;
    }

    @Override
    public void drawLinear(Canvas cvs, Transformer trans) {
        LineHorizontalDrawRenderer.drawLinear(cvs, this, trans);
    }

    @Override
    public void setTextContent(String str) {

    }
}
