package com.braretro.charting.data.drawdata;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineDataSet;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A shape the user draws on a chart (line, ray, rectangle, text ...). Its points are chart values
 * in {@link #axisEntrys}; it draws itself ({@link #drawLinear}) and answers taps and drags in
 * pixels, which it maps through the chart's transformer. The chart draws it with its line data.
 */
public class BaseDrawDataSet extends LineDataSet {

    /** Kind of shape, for grouping the tools. */
    public enum ChartBigCategory {
        PaintCategoryLine, PaintCategoryRect
    }

    /** Add: a new shape is being placed; Edit: shapes can be picked and moved; End: drawing is off. */
    public enum ChartPaintStatus {
        PaintStatusAdd, PaintStatusEdit, PaintStatusEnd
    }

    public enum ChartPaintType {
        PaintTypeArrow, PaintTypeRiseArrow, PaintTypeFallArrow, PaintTypeCircle, PaintTypeGoldSection,
        PaintTypeJiangEn, PaintTypeLineArc, PaintTypeLineBroken, PaintTypeLineChannel, PaintTypeLineHorizontal,
        PaintTypeLineParallel, PaintTypeLineRay, PaintTypeLineSegment, PaintTypeLineStraight, PaintTypeLineVertical,
        PaintTypeOval, PaintTypeRect, PaintTypeStopSpeed, PaintTypeText, PaintTypeTriangle
    }

    public ChartBigCategory bigCategory = ChartBigCategory.PaintCategoryLine;
    /** Name of the ChartPaintType constant (stored with the drawing). */
    public String paintType = "";
    /** Prompts shown while each point is placed. */
    public List<String> tipTextList = new ArrayList<>();
    /** The shape's points in chart values. */
    public List<Entry> axisEntrys = new ArrayList<>();
    /** Selected: the handles are drawn and the shape can be dragged. */
    public boolean highlight = true;
    public int alpha = 60;
    public float lineWidth = Utils.convertDpToPixel(1f);
    /** Radius of the handle circles, in pixels. */
    public float radius = Utils.convertDpToPixel(4f);
    public String content = "";
    public float textSize = Utils.convertDpToPixel(14f);
    public Bitmap bitmap;
    public int descripeTextColor = 0xFF333333;
    public float descripeTextSize = Utils.convertDpToPixel(10f);
    public boolean paintCompeletd = false;
    /** While true a hit on the shape records the finger's offsets to the points (start of a whole-shape drag). */
    public boolean updateDragStandard = true;
    /** Bars for the magnet (snap to open/high/low/close). */
    public ArrayList<CandleEntry> mShadowList = new ArrayList<>();
    public boolean mShowDrawOrderSelectView = false;
    /** Touch tolerance in pixels. */
    public float delta = Utils.convertDpToPixel(10f);
    /** Finger-to-point offsets (pixels) taken when a whole-shape drag starts. */
    public List<PointF> gapValues = new ArrayList<>();

    public BaseDrawDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        setDrawValues(false);
        setDrawCircles(false);
        setHighlightEnabled(false);
        autoScale = false;
    }

    /** Draws the shape. */
    public void drawLinear(Canvas canvas, Transformer trans) {
    }

    /** A tap while drawing: adds or moves a point. */
    public void onChartSingleTapped(MotionEvent me, ChartPaintStatus paintStatus, Transformer trans,
                                    ArrayList<CandleEntry> candleEntries, boolean isOnReal) {
    }

    /** A drag to (x, y): moves a point or the whole shape; true when the shape took the drag. */
    public boolean canDragPoint(float x, float y, ChartPaintStatus paintStatus, boolean shouldAddDragIndex,
                                Transformer trans, ArrayList<CandleEntry> candleEntries, boolean isOnReal) {
        return false;
    }

    /** Whether the pixel (x, y) lies on the shape. */
    public boolean ifPointOnGraph(float x, float y, Transformer trans) {
        return false;
    }

    /** Whether placing the shape is finished. */
    public boolean paintStatusAddEnd(Transformer trans) {
        return false;
    }

    public void setTextContent(String content) {
        this.content = content;
    }

    // ---- helpers for the shapes ----

    public Entry pixelsToValue(float x, float y, Transformer trans) {
        float[] pts = new float[]{x, y};
        trans.pixelsToValue(pts);
        return new Entry(pts[0], pts[1]);
    }

    public PointF pointValueToPixel(Entry entry, Transformer trans) {
        float[] pts = new float[]{entry.getX(), entry.getY()};
        trans.pointValuesToPixel(pts);
        return new PointF(pts[0], pts[1]);
    }

    /**
     * Magnet: the bar under x, and of its open, high, low and close the price nearest to y on
     * screen. Without bars, the plain value under the finger.
     */
    public Entry findAdsorbEntry(float x, float y, Transformer trans, ArrayList<CandleEntry> candleEntries) {
        Entry plain = pixelsToValue(x, y, trans);
        if (candleEntries == null || candleEntries.isEmpty()) {
            return plain;
        }
        CandleEntry bar = null;
        float best = Float.MAX_VALUE;
        for (CandleEntry c : candleEntries) {
            float d = Math.abs(c.getX() - plain.getX());
            if (d < best) {
                best = d;
                bar = c;
            }
        }
        if (bar == null) {
            return plain;
        }
        float[] prices = new float[]{bar.getOpen(), bar.getHigh(), bar.getLow(), bar.getClose()};
        float price = prices[0];
        double bestPx = Double.MAX_VALUE;
        for (float p : prices) {
            PointF px = pointValueToPixel(new Entry(bar.getX(), p), trans);
            double d = Math.abs(px.y - y);
            if (d < bestPx) {
                bestPx = d;
                price = p;
            }
        }
        return new Entry(bar.getX(), price);
    }

    /** The point of the shape nearest to the pixel: {"index": Integer, "distance": Double (pixels)}. */
    public Map<String, Object> findClosestPoint(PointF point, Transformer trans) {
        Map<String, Object> result = new HashMap<>();
        int index = -1;
        double distance = Double.MAX_VALUE;
        for (int i = 0; i < axisEntrys.size(); i++) {
            double d = calDistanceBetweenPoints(pointValueToPixel(axisEntrys.get(i), trans), point);
            if (d < distance) {
                distance = d;
                index = i;
            }
        }
        result.put("index", index);
        result.put("distance", distance);
        return result;
    }

    public static float calDistanceBetweenPoints(PointF a, PointF b) {
        double dx = a.x - b.x;
        double dy = a.y - b.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** Distance from (x, y) to the line through p1 and p2 (to p1 when they coincide). */
    private static double distanceToLine(PointF p1, PointF p2, float x, float y) {
        double dx = p2.x - p1.x;
        double dy = p2.y - p1.y;
        double len = Math.sqrt(dx * dx + dy * dy);
        if (len == 0) {
            return calDistanceBetweenPoints(p1, new PointF(x, y));
        }
        return Math.abs(dy * (x - p1.x) - dx * (y - p1.y)) / len;
    }

    /** Position of the foot of (x, y) on p1-p2: 0 at p1, 1 at p2. */
    private static double projection(PointF p1, PointF p2, float x, float y) {
        double dx = p2.x - p1.x;
        double dy = p2.y - p1.y;
        double len2 = dx * dx + dy * dy;
        if (len2 == 0) {
            return 0;
        }
        return ((x - p1.x) * dx + (y - p1.y) * dy) / len2;
    }

    /** Within delta of the segment p1-p2. */
    public boolean ifPointOnLineSegment(PointF p1, PointF p2, float x, float y) {
        PointF p = new PointF(x, y);
        if (calDistanceBetweenPoints(p1, p) < delta || calDistanceBetweenPoints(p2, p) < delta) {
            return true;
        }
        double t = projection(p1, p2, x, y);
        return t >= 0 && t <= 1 && distanceToLine(p1, p2, x, y) < delta;
    }

    /** Within delta of the ray from p1 through p2. */
    public boolean ifPointOnLineRay(PointF p1, PointF p2, float x, float y) {
        if (calDistanceBetweenPoints(p1, new PointF(x, y)) < delta) {
            return true;
        }
        return projection(p1, p2, x, y) >= 0 && distanceToLine(p1, p2, x, y) < delta;
    }

    /** Within delta of the whole line through p1 and p2. */
    public boolean ifPointOnLineStraight(PointF p1, PointF p2, float x, float y) {
        return distanceToLine(p1, p2, x, y) < delta;
    }
}
