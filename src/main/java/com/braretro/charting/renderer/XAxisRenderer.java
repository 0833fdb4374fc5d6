/*
 * Lays out and paints the x axis from the entries that computeAxisValues fills in. When zoomed,
 * computeAxis narrows the range to the visible edge values, computes the entries, then measures
 * the longest label so the axis knows how much room it needs. Labels, grid lines and limit lines
 * map those entries to pixels through the shared transformer, using only x with a dummy y. Grid
 * and limit lines are clipped to the content area slightly widened by their line width, and each
 * clip is undone before returning.
 */
package com.braretro.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Path;
import android.graphics.RectF;

import com.braretro.charting.components.LimitLine;
import com.braretro.charting.components.XAxis;
import com.braretro.charting.components.XAxis.XAxisPosition;
import com.braretro.charting.utils.FSize;
import com.braretro.charting.utils.MPPointD;
import com.braretro.charting.utils.MPPointF;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;
import com.braretro.charting.utils.ViewPortHandler;

import java.util.List;

/** Draws the x axis: labels above or below the content, vertical grid lines, limit lines. */
public class XAxisRenderer extends AxisRenderer {

    protected XAxis mXAxis;
    protected Path mRenderGridLinesPath = new Path();
    protected float[] mRenderGridLinesBuffer = new float[2];
    protected RectF mGridClippingRect = new RectF();
    protected float[] mRenderLimitLinesBuffer = new float[2];
    protected RectF mLimitLineClippingRect = new RectF();
    protected Path mLimitLinePath = new Path();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        this.mXAxis = xAxis;
        // Defaults only; computeSize and renderAxisLabels overwrite typeface, size and colour from
        // the axis.
        mAxisLabelPaint.setColor(Color.BLACK);
        mAxisLabelPaint.setTextAlign(Align.CENTER);
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        // Only when zoomed in with usable content width are the given min and max replaced by the
        // x values at the content's left and right edges. An inverted axis swaps them, because its
        // left edge holds the larger value.
        if (mViewPortHandler.contentWidth() > 10 && !mViewPortHandler.isFullyZoomedOutX()) {
            MPPointD p1 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
            MPPointD p2 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentTop());
            if (inverted) {
                min = (float) p2.x;
                max = (float) p1.x;
            } else {
                min = (float) p1.x;
                max = (float) p2.x;
            }
        }
        computeAxisValues(min, max);
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        super.computeAxisValues(min, max);
        // Recomputed after every value change, because the longest label can change with the
        // range.
        computeSize();
    }

    /** Size of the widest label (room the axis needs). */
    protected void computeSize() {
        String longest = mXAxis.getLongestLabel();
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        FSize labelSize = Utils.calcTextSize(mAxisLabelPaint, longest);
        mXAxis.mLabelWidth = Math.round(labelSize.width);
        // The height is never less than a capital Q, so short labels without ascenders or
        // descenders still reserve a full line.
        mXAxis.mLabelHeight = Math.round(Math.max(labelSize.height, Utils.calcTextHeight(mAxisLabelPaint, "Q")));
        mXAxis.mLabelRotatedWidth = mXAxis.mLabelWidth;
        // Rotated size equals unrotated size; no label rotation is applied here.
        mXAxis.mLabelRotatedHeight = mXAxis.mLabelHeight;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        float yoffset = mXAxis.getYOffset();
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        MPPointF pointF = MPPointF.getInstance(0, 0);
        XAxisPosition pos = mXAxis.getPosition();
        // Anchor y 1 puts text above pos and y 0 hangs it below pos. Top labels sit yoffset above
        // the content, and inside-top labels sit one label height plus yoffset inside it.
        if (pos == XAxisPosition.TOP) {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, mViewPortHandler.contentTop() - yoffset, pointF);
        } else if (pos == XAxisPosition.TOP_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, mViewPortHandler.contentTop() + yoffset + mXAxis.mLabelRotatedHeight, pointF);
        } else if (pos == XAxisPosition.BOTTOM) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, mViewPortHandler.contentBottom() + yoffset, pointF);
        } else if (pos == XAxisPosition.BOTTOM_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, mViewPortHandler.contentBottom() - yoffset - mXAxis.mLabelRotatedHeight, pointF);
        } else {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, mViewPortHandler.contentTop() - yoffset, pointF);
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, mViewPortHandler.contentBottom() + yoffset, pointF);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        mAxisLinePaint.setPathEffect(mXAxis.getAxisLineDashPathEffect());
        XAxisPosition pos = mXAxis.getPosition();
        // Both-sided axes draw both the top and bottom lines.
        if (pos == XAxisPosition.TOP || pos == XAxisPosition.TOP_INSIDE || pos == XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(),
                    mViewPortHandler.contentTop(), mAxisLinePaint);
        }
        if (pos == XAxisPosition.BOTTOM || pos == XAxisPosition.BOTTOM_INSIDE || pos == XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(),
                    mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    /** Draws the labels at the entries' x positions; anchor y 0 hangs them below pos, 1 sets them above. */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
        // Two floats per entry; y stays 0 because only the transformed x is used.
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = centeringEnabled ? mXAxis.mCenteredEntries[i / 2] : mXAxis.mEntries[i / 2];
            positions[i + 1] = 0f;
        }
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            // The label text always comes from the uncentered entry value, even when the drawing
            // position uses the centered value.
            String label = mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[i / 2], mXAxis);
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                // The last label is pulled left by half its width only when it is wider than twice
                // the right offset and would cross the chart's right edge.
                if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                    if (width > mViewPortHandler.offsetRight() * 2 && x + width / 2f > mViewPortHandler.getChartWidth()) {
                        x -= width / 2f;
                    }
                } else if (i == 0) {
                    x += width / 2f;
                }
            }
            drawLabel(c, label, x, pos, anchor);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor) {
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        // Anchor 0 draws the text's top at y and anchor 1 draws its bottom at y. With ascent -9,
        // descent 3 and y 100, the baseline is 109 or 97. anchor.x is not read; text is always
        // centred on x.
        float drawY = anchor.y == 0f ? y - fm.ascent : y - fm.descent;
        if (lineHeight <= 0) {
            drawY = y;
        }
        mAxisLabelPaint.setTextAlign(Align.CENTER);
        c.drawText(formattedLabel, x, drawY, mAxisLabelPaint);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        int clipRestoreCount = c.save();
        mGridClippingRect.set(mViewPortHandler.getContentRect());
        // A negative inset widens the clip by the line width on both sides, so grid lines at the
        // content edges are not cut in half.
        mGridClippingRect.inset(-mAxis.getGridLineWidth(), 0.f);
        c.clipRect(mGridClippingRect);
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        float[] positions = new float[mXAxis.mEntryCount * 2];
        boolean centered = mXAxis.isCenterAxisLabelsEnabled();
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = centered ? mXAxis.mCenteredEntries[i / 2] : mXAxis.mEntries[i / 2];
            positions[i + 1] = 0f;
        }
        mTrans.pointValuesToPixel(positions);
        Path gridLinePath = mRenderGridLinesPath;
        // There is no bounds check per line; the clip rectangle hides lines outside the content.
        for (int i = 0; i < positions.length; i += 2) {
            gridLinePath.reset();
            gridLinePath.moveTo(positions[i], mViewPortHandler.contentBottom());
            gridLinePath.lineTo(positions[i], mViewPortHandler.contentTop());
            c.drawPath(gridLinePath, mGridPaint);
        }
        // Removes the clip so the following layers draw unclipped.
        c.restoreToCount(clipRestoreCount);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = mXAxis.getLimitLines();
        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }
        float[] position = mRenderLimitLinesBuffer;
        for (int i = 0; i < limitLines.size(); i++) {
            LimitLine l = limitLines.get(i);
            if (!l.isEnabled()) {
                continue;
            }
            // Each limit line gets its own save and clip, widened by its own width, and is
            // restored at the end of the iteration.
            int clipRestoreCount = c.save();
            mLimitLineClippingRect.set(mViewPortHandler.getContentRect());
            mLimitLineClippingRect.inset(-l.getLineWidth(), 0.f);
            c.clipRect(mLimitLineClippingRect);
            position[0] = l.getLimit();
            position[1] = 0.f;
            mTrans.pointValuesToPixel(position);
            // Reset to stroke on every iteration because the label drawing below switches the
            // paint to the line's text style.
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            mLimitLinePath.reset();
            mLimitLinePath.moveTo(position[0], mViewPortHandler.contentBottom());
            mLimitLinePath.lineTo(position[0], mViewPortHandler.contentTop());
            c.drawPath(mLimitLinePath, mLimitLinePaint);
            String label = l.getLabel();
            if (label != null && !label.equals("")) {
                mLimitLinePaint.setStyle(l.getTextStyle());
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(l.getTextColor());
                mLimitLinePaint.setStrokeWidth(0.5f);
                mLimitLinePaint.setTextSize(l.getTextSize());
                mLimitLinePaint.setTextAlign(Align.LEFT);
                float h = Utils.calcTextHeight(mLimitLinePaint, label);
                // The label starts right of the line by its width plus the x offset. Adding the
                // text height puts its top y offset below the content top.
                c.drawText(label, position[0] + l.getLineWidth() + l.getXOffset(),
                        mViewPortHandler.contentTop() + l.getYOffset() + h, mLimitLinePaint);
            }
            c.restoreToCount(clipRestoreCount);
        }
    }
}
