/*
 * Models a text annotation as two chart-value points: the first where the user tapped, the second
 * 80dp to its right at the same height, together marking a hit box. In add mode, a tap or drag
 * places that pair. In edit mode, a drag near a handle slides that handle along x, and a drag
 * inside the box moves both points. For that whole-box move, ifPointOnGraph records the finger's
 * pixel offsets from each point into gapValues. Drawing goes to TextDrawRenderer, and
 * setTextContent stores the string.
 */
package com.braretro.charting.data.drawdata;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.renderer.draw.TextDrawRenderer;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TextDrawDataSet extends BaseDrawDataSet {
    public TextDrawDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        bigCategory = ChartBigCategory.PaintCategoryRect;
        paintType = ChartPaintType.PaintTypeText.name();
    }

    @Override
    public void onChartSingleTapped(MotionEvent e, ChartPaintStatus status, Transformer transformer, ArrayList<CandleEntry> mShadowList, boolean isMagnet) {
        if (transformer == null) {
            return;
        }

        float xx = e.getX();
        float yy = e.getY();
        // With magnet on, the touch snaps through findAdsorbEntry against the candle list;
        // otherwise the raw pixel is converted to chart values.
        Entry clickEntry = isMagnet ? findAdsorbEntry(xx, yy, transformer, mShadowList) : pixelsToValue(xx, yy, transformer);
        PointF clickPoint = pointValueToPixel(clickEntry, transformer);
        // Only the first add-mode tap places the pair; later taps leave existing points untouched.
        if (status == ChartPaintStatus.PaintStatusAdd && axisEntrys.isEmpty()) {
            axisEntrys.add(clickEntry);

            // The 80dp width is applied in pixel space and then stored as chart values.
            float x = clickPoint.x + Utils.convertDpToPixel(80);
            Entry last = pixelsToValue(x, clickPoint.y, transformer);
            axisEntrys.add(last);
        }
    }

    @Override
    public boolean canDragPoint(float x, float y, ChartPaintStatus status, boolean isNext, Transformer transformer, ArrayList<CandleEntry> mShadowList, boolean isMagnet) {
        if (transformer == null) {
            return false;
        }

        Entry ev = isMagnet ? findAdsorbEntry(x, y, transformer, mShadowList) : pixelsToValue(x, y, transformer);
        PointF pv = pointValueToPixel(ev, transformer);
        if (status == ChartPaintStatus.PaintStatusAdd) {
            if (axisEntrys.isEmpty()) {
                axisEntrys.add(ev);

                float last = pv.x + Utils.convertDpToPixel(80);
                Entry e = pixelsToValue(last, pv.y, transformer);
                axisEntrys.add(e);
            } else {
                // Each add-mode drag restarts the pair at the finger, so the box follows the
                // finger until adding ends.
                axisEntrys.clear();
                axisEntrys.add(ev);

                float last = pv.x + Utils.convertDpToPixel(80);
                Entry e = pixelsToValue(last, pv.y, transformer);
                axisEntrys.add(e);
            }

            return true;
        } else if (status == ChartPaintStatus.PaintStatusEdit) {
            if (!highlight) {
                return false;
            }

            // findClosestPoint yields the nearest handle's "index" and its pixel "distance"; a
            // handle within delta is dragged.
            Map<String, Object> p = findClosestPoint(new PointF(x, y), transformer);
            double distance = (double)p.get("distance");
            if (distance < delta) {
                int indexDrag = (int)p.get("index");
                Entry entry = axisEntrys.get(indexDrag);
                // Only x is updated, so a dragged handle slides horizontally and keeps its stored
                // y.
                entry.setX(ev.getX());
                return true;
            } else {
                // gapValues is rebuilt only while the flag is still true, that is, on the first
                // move that lands inside the box. Later moves reuse those offsets. Example:
                // touching 10px right of a first point at x=100 gives a gap of 10, so a finger at
                // x=200 puts that point at 190.
                updateDragStandard = !ifPointOnGraph(x, y, transformer);
                if (!updateDragStandard) {
                    Entry first = pixelsToValue(x - gapValues.get(0).x, y - gapValues.get(0).y, transformer);
                    axisEntrys.set(0, first);
                    Entry second = pixelsToValue(x - gapValues.get(1).x, y - gapValues.get(1).y, transformer);
                    axisEntrys.set(1, second);
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean paintStatusAddEnd(Transformer transformer) {
        boolean isOk = false;
        if (transformer == null) {
            return isOk;
        }

        // A single entry is enough here because add mode always places both points together.
        isOk = !axisEntrys.isEmpty();

        return isOk;
    }

    @Override
    public boolean ifPointOnGraph(float x, float y, Transformer transformer) {
        boolean onPoint = false;

        if (axisEntrys.size() < 2 || transformer == null) {
            return onPoint;
        }

        PointF first = pointValueToPixel(axisEntrys.get(0), transformer);
        PointF second = pointValueToPixel(axisEntrys.get(1), transformer);

        float left = first.x;
        float right = second.x;
        // The box runs from first.x to second.x and 15dp above and below the first point; second.y
        // is ignored. Example at 1px per dp: first (100,300) and second (300,300) accept x from
        // 100 to 300 and y from 285 to 315.
        float top = first.y - Utils.convertDpToPixel(15);
        float bottom = first.y + Utils.convertDpToPixel(15);

        onPoint = x >= left && x <= right && y >= top && y <= bottom;
        if (onPoint && updateDragStandard) {
            gapValues.clear();

            PointF gap = new PointF(x - first.x, y - first.y);
            gapValues.add(gap);

            gap = new PointF(x - second.x, y - second.y);
            gapValues.add(gap);
        }

        return onPoint;
    }

    @Override
    public void drawLinear(Canvas canvas, Transformer transformer) {
        TextDrawRenderer.drawLinear(canvas, this, transformer);
    }

    @Override
    public void setTextContent(String content) {
        this.content = content;
    }

}
