/*
 * Renders a value axis on the canvas: labels beside the content, the axis line, horizontal grid
 * lines, an optional zero line and limit lines, each from its own render method that returns early
 * when the axis or that feature is disabled. Labels and grid lines share getTransformedPositions,
 * which maps the axis entry values to pixel y coordinates through the transformer. Grid, zero and
 * limit lines are each drawn inside a save, clipRect and restoreToCount bracket, so no clip leaks
 * into later drawing. Paint settings are read from the axis on every call, so axis changes show at
 * the next draw.
 */
package com.braretro.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Path;
import android.graphics.RectF;

import com.braretro.charting.components.LimitLine;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.components.YAxis.AxisDependency;
import com.braretro.charting.components.YAxis.YAxisLabelPosition;
import com.braretro.charting.utils.MPPointD;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;
import com.braretro.charting.utils.ViewPortHandler;

import java.util.List;

/** Draws a y axis: labels at its side, horizontal grid lines, zero line and limit lines. */
public class YAxisRenderer extends AxisRenderer {

    /**
     * The same axis handed to the base class, kept with its YAxis type for the y-specific getters.
     */
    protected YAxis mYAxis;
    protected Paint mZeroLinePaint;
    /**
     * The paths, rects and arrays below are reused between draw calls; each method resets or
     * overwrites them before use.
     */
    protected Path mRenderGridLinesPath = new Path();
    protected RectF mGridClippingRect = new RectF();
    /**
     * Holds x,y pairs for every entry; it is reallocated only when the entry count changes.
     */
    protected float[] mGetTransformedPositionsBuffer = new float[2];
    protected Path mDrawZeroLinePath = new Path();
    protected RectF mZeroLineClippingRect = new RectF();
    protected Path mRenderLimitLines = new Path();
    protected float[] mRenderLimitLinesBuffer = new float[2];
    protected RectF mLimitLineClippingRect = new RectF();

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        this.mYAxis = yAxis;
        // Without a view-port handler the label paint keeps the base settings and mZeroLinePaint
        // stays null, since it is only created here.
        if (mViewPortHandler != null) {
            mAxisLabelPaint.setColor(Color.BLACK);
            mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
            mZeroLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mZeroLinePaint.setColor(Color.GRAY);
            mZeroLinePaint.setStrokeWidth(1f);
            mZeroLinePaint.setStyle(Paint.Style.STROKE);
        }
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        float[] positions = getTransformedPositions();
        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        float xoffset = mYAxis.getXOffset();
        // The baseline is pushed down by the height of "A" divided by 2.5 so the text sits roughly
        // centred on its grid line; with a text height of 25 px and a y offset of 0, the baseline
        // lands 10 px below the line.
        float yoffset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f + mYAxis.getYOffset();
        AxisDependency dependency = mYAxis.getAxisDependency();
        YAxisLabelPosition labelPosition = mYAxis.getLabelPosition();
        float xPos;
        // Four cases: left outside ends the text xoffset left of the content, left inside starts
        // it xoffset right of the left offset, right outside starts it xoffset right of the
        // content, and right inside ends it xoffset left of the content's right edge.
        if (dependency == AxisDependency.LEFT) {
            if (labelPosition == YAxisLabelPosition.OUTSIDE_CHART) {
                mAxisLabelPaint.setTextAlign(Align.RIGHT);
                xPos = mViewPortHandler.offsetLeft() - xoffset;
            } else {
                mAxisLabelPaint.setTextAlign(Align.LEFT);
                xPos = mViewPortHandler.offsetLeft() + xoffset;
            }
        } else {
            if (labelPosition == YAxisLabelPosition.OUTSIDE_CHART) {
                mAxisLabelPaint.setTextAlign(Align.LEFT);
                xPos = mViewPortHandler.contentRight() + xoffset;
            } else {
                mAxisLabelPaint.setTextAlign(Align.RIGHT);
                xPos = mViewPortHandler.contentRight() - xoffset;
            }
        }
        drawYLabels(c, xPos, positions, yoffset);
    }

    /**
     * Draws the labels at their positions. With "value line inside" a label sits just above its
     * grid line and the edge labels are kept inside the content.
     */
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        // from and to drop the first and/or last entry; with five entries and both flags off, only
        // indices 1 to 3 are drawn.
        final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        final int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : (mYAxis.mEntryCount - 1);
        float textHeight = Utils.calcTextHeight(mAxisLabelPaint, "A");
        float gap = Utils.convertDpToPixel(2f);
        for (int i = from; i < to; i++) {
            String text = mYAxis.getFormattedLabel(i);
            // positions holds x,y pairs, so entry i's pixel y is at index 2i+1.
            float y = positions[i * 2 + 1] + offset;
            if (mYAxis.isValueLineInside()) {
                // In this mode the passed offset is ignored: the baseline sits gap pixels above
                // the grid line, so the label rests on top of it.
                y = positions[i * 2 + 1] - gap;
                // If the top of the text would rise above the content, the label is moved to just
                // below the top edge.
                if (y - textHeight < mViewPortHandler.contentTop()) {
                    y = mViewPortHandler.contentTop() + textHeight + gap;
                }
                // A baseline below the content is pulled back up so the label stays inside the
                // bottom edge.
                if (y > mViewPortHandler.contentBottom()) {
                    y = mViewPortHandler.contentBottom() - gap;
                }
            }
            c.drawText(text, fixedPosition, y, mAxisLabelPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        mAxisLinePaint.setPathEffect(mYAxis.getAxisLineDashPathEffect());
        // The line follows the left content edge for a left axis, and the right content edge
        // otherwise.
        if (mYAxis.getAxisDependency() == AxisDependency.LEFT) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentLeft(),
                    mViewPortHandler.contentBottom(), mAxisLinePaint);
        } else {
            c.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(),
                    mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        if (mYAxis.isDrawGridLinesEnabled()) {
            int clipRestoreCount = c.save();
            mGridClippingRect.set(mViewPortHandler.getContentRect());
            // A negative inset grows the clip vertically by one grid line width, so lines lying
            // exactly on the top or bottom edge are not cut in half.
            mGridClippingRect.inset(0.f, -mAxis.getGridLineWidth());
            c.clipRect(mGridClippingRect);
            float[] positions = getTransformedPositions();
            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());
            Path gridLinePath = mRenderGridLinesPath;
            gridLinePath.reset();
            // This equals the axis entry count, because getTransformedPositions sizes the array to
            // two floats per entry.
            int count = positions.length / 2;
            for (int i = 0; i < count; i++) {
                // With top/bottom grid lines disabled, the first and last entries get no line.
                if (!mYAxis.isDrawTopBottomGridLineEnabled() && (i == 0 || i == count - 1)) {
                    continue;
                }
                gridLinePath.moveTo(mViewPortHandler.offsetLeft(), positions[i * 2 + 1]);
                gridLinePath.lineTo(mViewPortHandler.contentRight(), positions[i * 2 + 1]);
                // Each line is drawn and the path reset on its own, so the path never holds more
                // than one segment.
                c.drawPath(gridLinePath, mGridPaint);
                gridLinePath.reset();
            }
            // The clip is removed before the zero line, which sets its own clip from the zero line
            // width.
            c.restoreToCount(clipRestoreCount);
        }
        // The zero line depends only on its own flag, not on whether grid lines are enabled.
        if (mYAxis.isDrawZeroLineEnabled()) {
            drawZeroLine(c);
        }
    }

    /** The label values mapped to pixels (x, y pairs). */
    protected float[] getTransformedPositions() {
        // The buffer is shared and overwritten on each call, so a caller must use the returned
        // array before calling again.
        if (mGetTransformedPositionsBuffer.length != mYAxis.mEntryCount * 2) {
            mGetTransformedPositionsBuffer = new float[mYAxis.mEntryCount * 2];
        }
        float[] positions = mGetTransformedPositionsBuffer;
        for (int i = 0; i < positions.length; i += 2) {
            // x is set to 0 because only the transformed y is used.
            positions[i] = 0f;
            positions[i + 1] = mYAxis.mEntries[i / 2];
        }
        // Transforms the pairs in place from values to pixels.
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    protected void drawZeroLine(Canvas c) {
        int clipRestoreCount = c.save();
        mZeroLineClippingRect.set(mViewPortHandler.getContentRect());
        mZeroLineClippingRect.inset(0.f, -mYAxis.getZeroLineWidth());
        c.clipRect(mZeroLineClippingRect);
        // Only y of the pixel for value 0 is used; when 0 lies outside the visible range the line
        // falls outside the clip and does not show.
        MPPointD pos = mTrans.getPixelForValues(0f, 0f);
        mZeroLinePaint.setColor(mYAxis.getZeroLineColor());
        mZeroLinePaint.setStrokeWidth(mYAxis.getZeroLineWidth());
        Path zeroLinePath = mDrawZeroLinePath;
        zeroLinePath.reset();
        zeroLinePath.moveTo(mViewPortHandler.contentLeft(), (float) pos.y);
        zeroLinePath.lineTo(mViewPortHandler.contentRight(), (float) pos.y);
        c.drawPath(zeroLinePath, mZeroLinePaint);
        c.restoreToCount(clipRestoreCount);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = mYAxis.getLimitLines();
        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }
        // One two-float buffer serves every limit line; pts[1] is set to each line's value just
        // before it is transformed.
        float[] pts = mRenderLimitLinesBuffer;
        pts[0] = 0;
        pts[1] = 0;
        Path limitLinePath = mRenderLimitLines;
        limitLinePath.reset();
        for (int i = 0; i < limitLines.size(); i++) {
            LimitLine l = limitLines.get(i);
            if (!l.isEnabled()) {
                continue;
            }
            // Each limit line gets its own clip, grown vertically by that line's width.
            int clipRestoreCount = c.save();
            mLimitLineClippingRect.set(mViewPortHandler.getContentRect());
            mLimitLineClippingRect.inset(0.f, -l.getLineWidth());
            c.clipRect(mLimitLineClippingRect);
            // The style, colour, width and dash are set again for every line because the label
            // branch below changes them on the shared paint.
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            pts[1] = l.getLimit();
            mTrans.pointValuesToPixel(pts);
            limitLinePath.moveTo(mViewPortHandler.contentLeft(), pts[1]);
            limitLinePath.lineTo(mViewPortHandler.contentRight(), pts[1]);
            c.drawPath(limitLinePath, mLimitLinePaint);
            // The reset lets the next limit line's moveTo start a fresh path.
            limitLinePath.reset();
            String label = l.getLabel();
            // A null or empty label draws no text.
            if (label != null && !label.equals("")) {
                mLimitLinePaint.setStyle(l.getTextStyle());
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(l.getTextColor());
                mLimitLinePaint.setTypeface(l.getTypeface());
                mLimitLinePaint.setStrokeWidth(0.5f);
                mLimitLinePaint.setTextSize(l.getTextSize());
                final float labelLineHeight = Utils.calcTextHeight(mLimitLinePaint, label);
                float xOffset = Utils.convertDpToPixel(4f) + l.getXOffset();
                // yOffset is line width plus label height plus the configured offset. A top
                // position puts the baseline at pts[1] - lineWidth - yOffset, just above the line;
                // a bottom position puts it yOffset below the line. With a width of 1, a height of
                // 20 and an offset of 0, the baselines are 1 px above or 21 px below.
                float yOffset = l.getLineWidth() + labelLineHeight + l.getYOffset();
                final LimitLine.LimitLabelPosition position = l.getLabelPosition();
                if (position == LimitLine.LimitLabelPosition.RIGHT_TOP) {
                    mLimitLinePaint.setTextAlign(Align.RIGHT);
                    c.drawText(label, mViewPortHandler.contentRight() - xOffset, pts[1] - yOffset + labelLineHeight, mLimitLinePaint);
                } else if (position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {
                    mLimitLinePaint.setTextAlign(Align.RIGHT);
                    c.drawText(label, mViewPortHandler.contentRight() - xOffset, pts[1] + yOffset, mLimitLinePaint);
                } else if (position == LimitLine.LimitLabelPosition.LEFT_TOP) {
                    mLimitLinePaint.setTextAlign(Align.LEFT);
                    c.drawText(label, mViewPortHandler.contentLeft() + xOffset, pts[1] - yOffset + labelLineHeight, mLimitLinePaint);
                } else {
                    mLimitLinePaint.setTextAlign(Align.LEFT);
                    c.drawText(label, mViewPortHandler.offsetLeft() + xOffset, pts[1] + yOffset, mLimitLinePaint);
                }
            }
            // Restores the clip saved for this line before the next line sets its own.
            c.restoreToCount(clipRestoreCount);
        }
    }
}
