/*
 * Models a broken line (polyline) with any number of value points joined in order. In add mode,
 * each tap or sub-add drag appends a vertex and a plain drag moves the last one. The
 * paintCompeletd flag, set outside these methods, marks the line as finished. In edit mode, a
 * highlighted line can have its nearest vertex moved or be dragged whole, with one saved offset
 * per vertex. Drawing goes to LineBrokenDrawRenderer.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.LineBrokenDrawRenderer;
import com.braretro.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class LineBrokenDrawDataSet extends BaseDrawDataSet {

    public LineBrokenDrawDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        bigCategory = ChartBigCategory.PaintCategoryLine;
        paintType = ChartPaintType.PaintTypeLineBroken.name();
        // Four prompts for the successive stages of placing the line.
        tipTextList = new ArrayList<>(Arrays.asList("点击确定起始点位置","点击确定第一条线","点击确定第二条线","继续绘制折线，或完成画线"));
    }

    @Override
    public void onChartSingleTapped(MotionEvent event, ChartPaintStatus paintStatus, Transformer transformer, ArrayList<CandleEntry> candleEntries, boolean adsorb) {

        if (transformer == null) return;
        float x = event.getX();
        float y = event.getY();
        Entry originEntry;
        if (adsorb)
            originEntry = findAdsorbEntry(x, y, transformer, candleEntries);
        else
            originEntry = pixelsToValue(x, y, transformer);
        if (paintStatus == ChartPaintStatus.PaintStatusAdd){
            if (axisEntrys.isEmpty()) axisEntrys.add(originEntry);
            else{
                PointF endPoint = pointValueToPixel(axisEntrys.get(axisEntrys.size() - 1), transformer);
                double distance = calDistanceBetweenPoints(endPoint, new PointF(x, y));
                // Unlike the two-point shapes, there is no cap on vertices; only a tap within 5 px
                // of the last vertex is dropped.
                if (distance > 5) axisEntrys.add(originEntry);
            }
        }
    }

    @Override
    public boolean canDragPoint(float x, float y, ChartPaintStatus paintStatus, boolean paintStatusSubAdd, Transformer transformer, ArrayList<CandleEntry> candleEntries, boolean adsorb) {

        if (transformer == null) return false;
        Entry originEntry;
        if (adsorb)
            originEntry = findAdsorbEntry(x, y, transformer, candleEntries);
        else
            originEntry = pixelsToValue(x, y, transformer);
        if (paintStatus == ChartPaintStatus.PaintStatusAdd){
            if(axisEntrys.isEmpty()) axisEntrys.add(originEntry);
            else {
                // A sub-add gesture appends a new vertex, while any other drag moves the last
                // vertex so it follows the finger.
                if (paintStatusSubAdd)
                    axisEntrys.add(originEntry);
                else
                     axisEntrys.set(axisEntrys.size() - 1, originEntry);
            }
            return true;
        }
        else if(paintStatus == ChartPaintStatus.PaintStatusEdit){
            if (this.highlight) {
                // The map from findClosestPoint is read for a Double under "distance" and the
                // matching vertex position under "index".
                Map<String,Object> map = findClosestPoint(new PointF(x,y),transformer);
                double distance = (Double) map.get("distance");
                if (distance < delta){
                    int index = (int)map.get("index");
                    axisEntrys.set(index, originEntry);
                    return true;
                }else {
                    // A hit on any segment sets updateDragStandard false, so later moves reuse the
                    // offsets saved on the first hit.
                    updateDragStandard = !ifPointOnGraph(x, y, transformer);
                    if (!updateDragStandard) {
                        for (int i = 0; i < axisEntrys.size(); i++) {
                            // Each vertex is placed at the touch minus its own offset, translating
                            // the whole polyline while keeping its shape. Example: vertices
                            // (10,10) and (40,30) grabbed at (20,20) store (10,10) and (-20,-10);
                            // moving to (30,25) gives (20,15) and (50,35).
                            axisEntrys.set(i, pixelsToValue(x - gapValues.get(i).x, y - gapValues.get(i).y, transformer));
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean paintStatusAddEnd(Transformer transformer){

        if (transformer == null) {
            return false;
        } else {
            // Completion depends only on the paintCompeletd flag, not on the number of vertices.
            return paintCompeletd;
        }
    }

    @Override
    public boolean ifPointOnGraph(float x, float y, Transformer transformer) {
        boolean onGraph = false;
        // An unfinished line is never hit, so it cannot be grabbed for a body drag.
        if (transformer == null || !paintStatusAddEnd(transformer)) return onGraph;

        // Segments run between consecutive vertices; with fewer than two vertices the loop does
        // not run and the result stays false.
        for (int i = 1; i < axisEntrys.size(); i++) {
            Entry entry = axisEntrys.get(i);
            PointF pointA = pointValueToPixel(axisEntrys.get(i - 1), transformer);
            PointF pointB = pointValueToPixel(entry, transformer);
            onGraph = ifPointOnLineSegment(pointA, pointB, x, y);
            if (onGraph) break;
        }

        if (onGraph && this.updateDragStandard) {
            gapValues.clear();
            for (Entry entry:axisEntrys) {
                PointF point = pointValueToPixel(entry, transformer);
                // Offsets are stored in vertex order, one per vertex, as touch minus vertex,
                // matching the indices canDragPoint uses.
                gapValues.add(new PointF(x - point.x, y - point.y));
            }
        }
        return onGraph;
    }


    @Override
    public void setTextContent(String content){ }

    @Override
    public void drawLinear(Canvas canvas, Transformer transformer){
        LineBrokenDrawRenderer.drawLinear(canvas, this, transformer);
    }
}
