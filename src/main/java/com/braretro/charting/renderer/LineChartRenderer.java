/*
 * Renders each visible line data set by its type. Drawing-tool sets draw themselves, and five
 * indicator set types go to their matching static custom renderers. Titled sets become a
 * horizontal price line with a label box, and every other set becomes a path with optional fill,
 * circles and a last-value marker. Each method converts data values to pixels through the set's
 * axis Transformer, one point at a time, and scales y by the animator's phaseY. The shared
 * mRenderPaint gets its style and colour set before each draw, and methods that set a dash effect
 * reset it to null afterwards so later draws stay solid.
 */
package com.braretro.charting.renderer;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.braretro.charting.animation.ChartAnimator;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineData;
import com.braretro.charting.data.LineDataSet;
import com.braretro.charting.data.TitleLineDataSet;
import com.braretro.charting.data.custom.AreaDataSet;
import com.braretro.charting.data.custom.IconDataSet;
import com.braretro.charting.data.custom.LineBrokenDataSet;
import com.braretro.charting.data.custom.LineStraightDataSet;
import com.braretro.charting.data.custom.TextDataSet;
import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.braretro.charting.formatter.ValueFormatter;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.interfaces.dataprovider.LineDataProvider;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.braretro.charting.renderer.custom.AreaCustomRenderer;
import com.braretro.charting.renderer.custom.IconCustomRenderer;
import com.braretro.charting.renderer.custom.LineBrokenCustomRenderer;
import com.braretro.charting.renderer.custom.LineStraightCustomRenderer;
import com.braretro.charting.renderer.custom.TextCustomRenderer;
import com.braretro.charting.utils.MPPointD;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;
import com.braretro.charting.utils.ViewPortHandler;

import com.braretro.charting.stockChart.event.BaseEvent;
import com.braretro.charting.stockChart.model.CirclePositionTime;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Draws the line data: plain lines (with fill and circles), and the fork's own sets found in the
 * line data - drawing tools and order lines (they draw themselves), indicator shapes (area, icon,
 * polyline, straight line, text) and titled price lines.
 */
public class LineChartRenderer extends LineRadarRenderer {

    /**
     * Source of the line data, the per-axis transformers, the axes and the visible x bounds used
     * by every method here.
     */
    protected LineDataProvider mChart;
    /**
     * Paint for the inner hole of a circle, kept separate so the hole colour never disturbs
     * mRenderPaint's circle colour.
     */
    protected Paint mCirclePaintInner;
    private final Path mLinePath = new Path();
    private final Path mFillPath = new Path();
    /**
     * Scratch x/y pair reused by every drawing method; its contents mean pixels only right after a
     * pointValuesToPixel call and are overwritten by the next point.
     */
    private final float[] mPt = new float[2];

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        // Fill style, because the hole is drawn as a solid disc over the outer circle.
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        // Invisible sets are skipped entirely, so none of their lines, fills, circles or markers
        // are drawn.
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible()) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        // The transformer is chosen per set, so sets bound to the left and right axes map the same
        // value to different pixels.
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        // The self-drawing and custom types are dispatched before the entry-count check, so they
        // get the chance to draw even when they hold no entries.
        if (dataSet instanceof BaseDrawDataSet) {
            ((BaseDrawDataSet) dataSet).drawLinear(c, trans);
            return;
        }
        if (dataSet instanceof AreaDataSet) {
            AreaCustomRenderer.drawLinear(c, (AreaDataSet) dataSet, trans);
            return;
        }
        if (dataSet instanceof IconDataSet) {
            IconCustomRenderer.drawLinear(c, (IconDataSet) dataSet, trans);
            return;
        }
        if (dataSet instanceof LineBrokenDataSet) {
            LineBrokenCustomRenderer.drawLinear(c, (LineBrokenDataSet) dataSet, trans);
            return;
        }
        if (dataSet instanceof LineStraightDataSet) {
            LineStraightCustomRenderer.drawLinear(c, (LineStraightDataSet) dataSet, trans);
            return;
        }
        if (dataSet instanceof TextDataSet) {
            TextCustomRenderer.drawLinear(c, (TextDataSet) dataSet, trans);
            return;
        }
        // Plain and titled sets need at least one entry; this guard is what makes
        // getEntryForIndex(0) in drawTitleLine safe.
        if (dataSet.getEntryCount() < 1) {
            return;
        }
        if (dataSet instanceof TitleLineDataSet) {
            drawTitleLine(c, (TitleLineDataSet) dataSet, trans);
            return;
        }
        // Line and fill are drawn first so that circles and the last-value marker are painted on
        // top of them.
        drawLinear(c, dataSet, trans);
        if (dataSet.isDrawCirclesEnabled()) {
            drawCircles(c, dataSet, trans);
        }
        if (dataSet instanceof LineDataSet && ((LineDataSet) dataSet).isDrawCircleDashMarkerEnabled()) {
            drawCircleDashMarker(c, dataSet, trans);
        }
    }

    /** The line through the visible entries; NaN values break it. */
    protected void drawLinear(Canvas c, ILineDataSet dataSet, Transformer trans) {
        // Refreshes the visible index range for this set; from and to below come from it.
        mXBounds.set(mChart, dataSet);
        float phaseY = mAnimator.getPhaseY();
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setPathEffect(dataSet.getDashPathEffect());
        mRenderPaint.setColor(dataSet.getColor());

        mLinePath.reset();
        boolean open = false;
        int from = mXBounds.min;
        // Clamped to the last index so the loop never reads past the entries. For example, min 90,
        // range 20 and 100 entries give to = 99.
        int to = Math.min(mXBounds.min + mXBounds.range, dataSet.getEntryCount() - 1);
        boolean stepped = dataSet.isDrawSteppedEnabled();
        float prevY = 0f;
        for (int j = from; j <= to; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            // A gap ends the current sub-path; the next valid point starts a new one with moveTo
            // instead of joining across the gap.
            if (e == null || Float.isNaN(e.getY())) {
                open = false;
                continue;
            }
            mPt[0] = e.getX();
            mPt[1] = e.getY() * phaseY;
            trans.pointValuesToPixel(mPt);
            // The first point of each run only moves the pen, so no line is drawn from the origin
            // or across a gap.
            if (!open) {
                mLinePath.moveTo(mPt[0], mPt[1]);
                open = true;
            } else {
                // Stepped mode goes horizontal first, then vertical. From (10,50) to (20,30) the
                // path runs through (20,50) and then to (20,30).
                if (stepped) {
                    mLinePath.lineTo(mPt[0], prevY);
                }
                mLinePath.lineTo(mPt[0], mPt[1]);
            }
            // Remembered in pixels, for the horizontal leg of the next stepped segment.
            prevY = mPt[1];
        }
        // The fill is painted before the stroke so the line stays visible over the fill colour or
        // drawable.
        if (dataSet.isDrawFilledEnabled()) {
            drawFill(c, dataSet, trans, from, to);
        }
        c.drawPath(mLinePath, mRenderPaint);
        // Clears the set's dash so the same paint does not dash later drawing.
        mRenderPaint.setPathEffect(null);
    }

    /** Fills the area between the line and the bottom of the axis range. */
    protected void drawFill(Canvas c, ILineDataSet dataSet, Transformer trans, int from, int to) {
        mFillPath.reset();
        float phaseY = mAnimator.getPhaseY();
        // The axis minimum is the baseline. It is turned into a pixel y through the same
        // transformer, so the fill reaches down to the bottom of the axis range, which is not
        // necessarily zero.
        float bottomValue = mChart.getAxis(dataSet.getAxisDependency()).getAxisMinimum();
        boolean open = false;
        float lastX = 0f;
        float[] base = new float[2];
        for (int j = from; j <= to; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            // At a gap the open polygon drops back to the baseline and closes. Values 5, NaN, 7
            // therefore give two separate filled shapes.
            if (e == null || Float.isNaN(e.getY())) {
                if (open) {
                    base[0] = lastX;
                    mFillPath.lineTo(base[0], baseY(trans, bottomValue));
                    mFillPath.close();
                    open = false;
                }
                continue;
            }
            mPt[0] = e.getX();
            mPt[1] = e.getY() * phaseY;
            trans.pointValuesToPixel(mPt);
            if (!open) {
                // Each run starts on the baseline directly below its first point, so the shape
                // rises vertically at its left edge.
                mFillPath.moveTo(mPt[0], baseY(trans, bottomValue));
                open = true;
            }
            mFillPath.lineTo(mPt[0], mPt[1]);
            lastX = mPt[0];
        }
        // Closes the last run down to the baseline under its final point.
        if (open) {
            mFillPath.lineTo(lastX, baseY(trans, bottomValue));
            mFillPath.close();
        }
        // A drawable takes precedence; the colour and alpha are used only when the set has no fill
        // drawable.
        final Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            drawFilledPath(c, mFillPath, drawable);
        } else {
            drawFilledPath(c, mFillPath, dataSet.getFillColor(), dataSet.getFillAlpha());
        }
    }

    /**
     * Converts a y value to its pixel y. The x of 0 is irrelevant because only the y result is
     * returned.
     */
    private float baseY(Transformer trans, float value) {
        float[] p = new float[]{0f, value};
        trans.pointValuesToPixel(p);
        return p[1];
    }

    protected void drawCircles(Canvas c, ILineDataSet dataSet, Transformer trans) {
        mXBounds.set(mChart, dataSet);
        float phaseY = mAnimator.getPhaseY();
        float radius = dataSet.getCircleRadius();
        float holeRadius = dataSet.getCircleHoleRadius();
        // Uses the same clamped visible range as drawLinear.
        int to = Math.min(mXBounds.min + mXBounds.range, dataSet.getEntryCount() - 1);
        for (int j = mXBounds.min; j <= to; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            if (e == null || Float.isNaN(e.getY())) {
                continue;
            }
            mPt[0] = e.getX();
            mPt[1] = e.getY() * phaseY;
            trans.pointValuesToPixel(mPt);
            // Stops at the first point past the right edge; later entries are not examined at all.
            if (!mViewPortHandler.isInBoundsRight(mPt[0])) {
                break;
            }
            // Points left of the content or outside it vertically are skipped but the loop
            // continues.
            if (!mViewPortHandler.isInBoundsLeft(mPt[0]) || !mViewPortHandler.isInBoundsY(mPt[1])) {
                continue;
            }
            mRenderPaint.setStyle(Paint.Style.FILL);
            // The colour is looked up per index, so each circle can have its own colour.
            mRenderPaint.setColor(dataSet.getCircleColor(j));
            c.drawCircle(mPt[0], mPt[1], radius, mRenderPaint);
            // The hole is drawn only when it is smaller than the circle; otherwise it would cover
            // the circle completely.
            if (dataSet.isDrawCircleHoleEnabled() && holeRadius < radius) {
                mCirclePaintInner.setColor(dataSet.getCircleHoleColor());
                c.drawCircle(mPt[0], mPt[1], holeRadius, mCirclePaintInner);
            }
        }
    }

    /** A dot with a dashed ring at the last value of the line (the latest price). */
    protected void drawCircleDashMarker(Canvas c, ILineDataSet dataSet, Transformer trans) {
        // Walks backward from the last entry and uses the first non-NaN value, so trailing gaps do
        // not hide the marker.
        for (int j = dataSet.getEntryCount() - 1; j >= 0; j--) {
            Entry e = dataSet.getEntryForIndex(j);
            if (e == null || Float.isNaN(e.getY())) {
                continue;
            }
            mPt[0] = e.getX();
            mPt[1] = e.getY() * mAnimator.getPhaseY();
            trans.pointValuesToPixel(mPt);
            // If the latest valid point is off screen, nothing is drawn and no event is posted;
            // older points are not tried.
            if (!mViewPortHandler.isInBounds(mPt[0], mPt[1])) {
                return;
            }
            // the intraday charts put their pulsing dot on the latest point
            EventBus.getDefault().post(new BaseEvent(1, new CirclePositionTime(mPt[0], mPt[1])));
            // Dot of 2.5 dp with a ring at 2.2 times that radius (5.5 dp), dashed 4 px on and 3 px
            // off.
            float r = Utils.convertDpToPixel(2.5f);
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(dataSet.getColor());
            c.drawCircle(mPt[0], mPt[1], r, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(0.7f));
            mRenderPaint.setPathEffect(new DashPathEffect(new float[]{4f, 3f}, 0));
            c.drawCircle(mPt[0], mPt[1], r * 2.2f, mRenderPaint);
            mRenderPaint.setPathEffect(null);
            // Only one marker is drawn, at the latest valid point.
            return;
        }
    }

    /** A price line across the content with its title box at the left (align 1) or right. */
    protected void drawTitleLine(Canvas c, TitleLineDataSet set, Transformer trans) {
        Entry first = set.getEntryForIndex(0);
        mPt[0] = first.getX();
        // The y value is not scaled by phaseY, so the price line sits at its final height even
        // during an animation.
        mPt[1] = first.getY();
        trans.pointValuesToPixel(mPt);
        float y = mPt[1];
        // Only the vertical position is checked, because the line spans the full content width
        // whatever x the entry has.
        if (!mViewPortHandler.isInBoundsY(y)) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setPathEffect(set.getDashPathEffect());
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mRenderPaint);
        mRenderPaint.setPathEffect(null);

        // A null title is drawn as empty text so measureText and drawText get a string.
        String title = set.getTitle() == null ? "" : set.getTitle();
        String profit = set.getProfit();
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextSize(Utils.convertDpToPixel(10f));
        float pad = Utils.convertDpToPixel(3f);
        float titleW = text.measureText(title);
        float profitW = profit == null ? 0f : text.measureText(" " + profit);
        float h = Utils.calcTextHeight(text, "A") + pad * 2;
        // Box width is the title plus the optional profit text plus padding on both sides; its
        // height is one capital-letter height plus padding above and below, centred on the line.
        float w = titleW + profitW + pad * 2;
        // An align value of 2 puts the box one pad in from the right edge; any other value puts it
        // one pad in from the left edge.
        float left = set.getTitleAlign() == 2 ? mViewPortHandler.contentRight() - w - pad : mViewPortHandler.contentLeft() + pad;
        RectF box = new RectF(left, y - h / 2f, left + w, y + h / 2f);
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setStyle(Paint.Style.FILL);
        bg.setColor(set.getTitleBackgroundColor());
        // Filled first, then outlined in the line colour with the same paint switched to stroke.
        c.drawRect(box, bg);
        bg.setStyle(Paint.Style.STROKE);
        bg.setColor(set.getColor());
        c.drawRect(box, bg);
        // The baseline is half a capital-letter height below the line, which centres the text
        // vertically in the box.
        float baseline = y + Utils.calcTextHeight(text, "A") / 2f;
        text.setColor(set.getColor());
        c.drawText(title, left + pad, baseline, text);
        if (profit != null) {
            text.setColor(set.getProfitColor());
            // The profit text continues right after the measured title width in its own colour.
            c.drawText(" " + profit, left + pad + titleW, baseline, text);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || !isDrawingValuesAllowed(mChart)) {
            return;
        }
        List<ILineDataSet> dataSets = lineData.getDataSets();
        for (ILineDataSet dataSet : dataSets) {
            // Drawing-tool sets never get value labels, and neither do sets with no entries or
            // with values switched off.
            if (!shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1 || !dataSet.isDrawValuesEnabled()
                    || dataSet instanceof BaseDrawDataSet) {
                continue;
            }
            applyValueTextStyle(dataSet);
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            // Labels sit above the point by 1.75 times the circle radius. A radius of 4 gives 7
            // px, and without circles the integer halving gives 3 px.
            int valOffset = (int) (dataSet.getCircleRadius() * 1.75f);
            if (!dataSet.isDrawCirclesEnabled()) {
                valOffset = valOffset / 2;
            }
            mXBounds.set(mChart, dataSet);
            ValueFormatter formatter = dataSet.getValueFormatter();
            int to = Math.min(mXBounds.min + mXBounds.range, dataSet.getEntryCount() - 1);
            for (int j = mXBounds.min; j <= to; j++) {
                Entry e = dataSet.getEntryForIndex(j);
                if (Float.isNaN(e.getY())) {
                    continue;
                }
                mPt[0] = e.getX();
                mPt[1] = e.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(mPt);
                // Same bounds handling as drawCircles: stop past the right edge and skip points
                // outside on the left or vertically.
                if (!mViewPortHandler.isInBoundsRight(mPt[0])) {
                    break;
                }
                if (!mViewPortHandler.isInBoundsLeft(mPt[0]) || !mViewPortHandler.isInBoundsY(mPt[1])) {
                    continue;
                }
                drawValue(c, formatter.getPointLabel(e), mPt[0], mPt[1] - valOffset, dataSet.getValueTextColor(j));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        for (Highlight high : indices) {
            // A highlight whose set index no longer resolves to a set, or whose set disables
            // highlighting, is skipped.
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null || !isInBoundsX(e, set)) {
                continue;
            }
            // The pixel is computed with the current phaseY so the cross follows the animated
            // line.
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            // Stores the drawn pixel position on the highlight for later use by whatever reads it.
            high.setDraw((float) pix.x, (float) pix.y);
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }
}
