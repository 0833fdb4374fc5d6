/*
 * Computes evenly spaced Y-axis values, draws their labels kept inside the content area, and draws
 * limit lines with positioned labels. computeAxisValues fills the axis entries. renderAxisLabels
 * picks an x position and alignment from the axis side and passes pixel positions from
 * getTransformedPositions to drawYLabels, which reads one y per entry. renderLimitLines works
 * apart from the entries and reconfigures the inherited shared paints on every call.
 */
package com.garriro.chart.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.braretro.charting.components.LimitLine;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.renderer.YAxisRenderer;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;
import com.braretro.charting.utils.ViewPortHandler;

import java.util.List;

public class YAxisRendererKline extends YAxisRenderer {

    /**
     * The same axis object the base class receives, kept with its TbYAxis type; every override
     * here reads counts, entries and styling from it.
     */
    protected TbYAxis mYAxis;

    public YAxisRendererKline(ViewPortHandler viewPortHandler, TbYAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
        mYAxis = yAxis;
    }

    /**
     * Splits the range into labelCount - 1 equal steps so the first entry is exactly min and the
     * last exactly max; e.g. min 10, max 20, labelCount 5 gives interval 2.5 and entries 10, 12.5,
     * 15, 17.5, 20. The array is reallocated on each call and mEntryCount set to match it.
     */
    @Override
    protected void computeAxisValues(float min, float max)  {

        float yMin = min;
        float yMax = max;

        int labelCount = mYAxis.getLabelCount();

        // Find out how much spacing (in y value space) between axis values
        float interval = (yMax - yMin) / (labelCount - 1);

        // Set up the axis values
        int entryCount = labelCount;
        mYAxis.mEntryCount = entryCount;
        mYAxis.mEntries =  new float[labelCount];

        for (int i = 0; i < entryCount; i++) {

            mYAxis.mEntries[i] = yMin + i*interval;
        }

    }

    @Override
    public void renderAxisLabels(Canvas c) {

        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled())
            return;

        float[] positions = getTransformedPositions();

        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());

        // Shared vertical shift for every label: the height of "A" divided by 2.5 plus the axis y
        // offset, which moves the baseline down so the text sits about centred on its tick.
        float yoffset = (Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f + mYAxis.getYOffset());

        YAxis.AxisDependency dependency = mYAxis.getAxisDependency();
        YAxis.YAxisLabelPosition labelPosition = mYAxis.getLabelPosition();

        float xPos = 0f;

        // OUTSIDE_CHART aligns text away from the plot (right-aligned at the left offset,
        // left-aligned at the right edge); inside labels align toward it.
        if (dependency == YAxis.AxisDependency.LEFT) {

            if (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);

            } else {
                mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            }

            xPos = mViewPortHandler.offsetLeft();

        } else {
            if (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            } else {
                mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            }

            xPos = mViewPortHandler.contentRight();
        }

        drawYLabels(c, xPos, positions, yoffset );
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        // draw
        for (int i = 0; i < mYAxis.mEntryCount; i++) {

            String text = mYAxis.getFormattedLabel(i);

            // This is a return, not a continue, so when the top entry is disabled the loop simply
            // ends at the last index after formatting that label.
            if(!mYAxis.isDrawTopYLabelEntryEnabled() && i >= mYAxis.mEntryCount - 1) return;

            int mTextHeight = Utils.calcTextHeight(mAxisLabelPaint, text);
            // positions holds x,y pairs, so entry i's pixel y is at index 2i + 1; for i = 2 that
            // is index 5.
            float y = positions[(i  << 1) + 1] + offset;
            // keep labels near the edges inside the content area
            if(y - mTextHeight < mViewPortHandler.contentTop()) {
                // A label rising above the content top is pinned below it: offset * 2.5 equals the
                // "A" height plus 2.5 times the axis y offset, plus 3 pixels.
                y = mViewPortHandler.contentTop() + offset * 2.5f + 3;
            }else if(y + (mTextHeight / 2) > mViewPortHandler.contentBottom()) {
                // Only reached when the top check fails; a label whose lower half would pass the
                // bottom gets its baseline 3 pixels above that edge.
                y = mViewPortHandler.contentBottom() - 3;
            }
            c.drawText(text, fixedPosition, y, mAxisLabelPaint);
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {

        List<LimitLine> limitLines = mYAxis.getLimitLines();

        if (limitLines == null || limitLines.size() <= 0)
            return;

        // Only index 1 is used; x stays 0 since each line spans the full content width anyway.
        float[] pts = mRenderLimitLinesBuffer;
        pts[0] = 0;
        pts[1] = 0;

        Path limitLinePath = mRenderLimitLines;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i ++) {

            LimitLine l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            // The clip is the content rect grown by the line width above and below, so a line on
            // the top or bottom edge is drawn whole; restoreToCount at the end of the iteration
            // drops it.
            int clipRestoreCount = c.save();
            mLimitLineClippingRect.set(mViewPortHandler.getContentRect());
            mLimitLineClippingRect.inset(0.f, -l.getLineWidth());
            c.clipRect(mLimitLineClippingRect);

            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());

            pts[1] = l.getLimit();

            mTrans.pointValuesToPixel(pts);

            limitLinePath.moveTo(mViewPortHandler.contentLeft(), pts[1]);
            limitLinePath.lineTo(mViewPortHandler.contentRight(), pts[1]);

            c.drawPath(limitLinePath, mLimitLinePaint);
            // Resetting after each draw keeps the next line from repainting this segment.
            limitLinePath.reset();

            String label = l.getLabel();

            // if drawing the limit-value label is enabled
            if (label != null && !label.equals("")) {

                // Text settings overwrite the stroke settings here; the next enabled line sets its
                // stroke values again before drawing.
                mLimitLinePaint.setStyle(l.getTextStyle());
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(l.getTextColor());
                mLimitLinePaint.setTypeface(l.getTypeface());
                mLimitLinePaint.setStrokeWidth(0.5f);
                mLimitLinePaint.setTextSize(l.getTextSize());
                float labelLineHeight = Utils.calcTextHeight(mLimitLinePaint, label);

                float xOffset = Utils.convertDpToPixel(4f) + l.getXOffset();
                // The top positions add labelLineHeight back, so the baseline lands line width
                // plus label offset above the line; e.g. a 2 px line with offset 3 puts it 5 px
                // above.
                float yOffset = l.getLineWidth() + labelLineHeight + l.getYOffset();

                final LimitLine.LimitLabelPosition position = l.getLabelPosition();

                if (position == LimitLine.LimitLabelPosition.RIGHT_TOP) {

                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, mViewPortHandler.contentRight() - xOffset, pts[1] - yOffset + labelLineHeight, mLimitLinePaint);

                } else if (position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {

                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, mViewPortHandler.contentRight() - xOffset, pts[1] + yOffset, mLimitLinePaint);

                } else if (position == LimitLine.LimitLabelPosition.LEFT_TOP) {
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, mViewPortHandler.contentLeft() + xOffset, pts[1] - yOffset + labelLineHeight, mLimitLinePaint);

                } else {
                    // Any other position, such as LEFT_BOTTOM, puts the baseline on the line
                    // itself and measures x from offsetLeft rather than contentLeft.
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, mViewPortHandler.offsetLeft() + xOffset, pts[1] , mLimitLinePaint);
                }
            }

            c.restoreToCount(clipRestoreCount);
        }
    }
}
