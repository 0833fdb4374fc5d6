/*
 * Places x axis entries and labels at the index keys of the TimeXAxis's label map instead of
 * computed steps. When that map is empty, both computeAxisValues and drawLabels defer to the base
 * renderer. computeAxisValues turns the keys into the axis entries, which the inherited grid-line
 * drawing then uses. drawLabels maps each key to a pixel x, may pull the first and last labels
 * inside the content, skips labels that lie well outside it, and draws the rest centred.
 */
package com.braretro.charting.stockChart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;

import com.braretro.charting.renderer.XAxisRenderer;
import com.braretro.charting.stockChart.charts.TimeXAxis;
import com.braretro.charting.utils.MPPointF;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.ViewPortHandler;

/** X axis renderer of a {@link TimeXAxis}: grid lines and labels at the axis's label indices. */
public class TimeXAxisRenderer extends XAxisRenderer {

    /**
     * The same axis passed to the base class, kept with its TimeXAxis type for the label map.
     */
    protected TimeXAxis mTimeXAxis;

    public TimeXAxisRenderer(ViewPortHandler viewPortHandler, TimeXAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        mTimeXAxis = xAxis;
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        SparseArray<String> labels = mTimeXAxis.getXLabels();
        if (labels == null || labels.size() == 0) {
            super.computeAxisValues(min, max);
            return;
        }
        int n = labels.size();
        // SparseArray keeps its keys in ascending order, so the entries come out ascending.
        mTimeXAxis.mEntries = new float[n];
        mTimeXAxis.mEntryCount = n;
        for (int i = 0; i < n; i++) {
            mTimeXAxis.mEntries[i] = labels.keyAt(i);
        }
        // computeSize runs on the new entries, as it would after the base computation.
        computeSize();
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        SparseArray<String> labels = mTimeXAxis.getXLabels();
        if (labels == null || labels.size() == 0) {
            super.drawLabels(c, pos, anchor);
            return;
        }
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        // FontMetrics ascent is negative, so with anchor.y of 0 the top of the text sits at pos;
        // otherwise the baseline is lifted by the descent so the bottom of the text sits at pos.
        float drawY = anchor.y == 0f ? pos - fm.ascent : pos - fm.descent;
        float[] p = new float[2];
        int n = labels.size();
        for (int i = 0; i < n; i++) {
            p[0] = labels.keyAt(i);
            p[1] = 0f;
            // Only the x of the transformed point is used; the y of 0 is a placeholder value.
            mTrans.pointValuesToPixel(p);
            String text = labels.valueAt(i);
            // A null label still has its index as an axis entry but draws no text.
            if (text == null) {
                continue;
            }
            float width = mAxisLabelPaint.measureText(text);
            float x = p[0];
            // The first and last labels are clamped unless labels are centred with clipping
            // avoidance off; for a 40 px label whose x lies 5 px right of contentLeft, x becomes
            // contentLeft + 20 so the text starts at the edge.
            if (!mTimeXAxis.isLabelInCenter() || mTimeXAxis.isAvoidFirstLastClippingEnabled()) {
                if (i == 0 && x - width / 2f < mViewPortHandler.contentLeft()) {
                    x = mViewPortHandler.contentLeft() + width / 2f;
                } else if (i == n - 1 && x + width / 2f > mViewPortHandler.contentRight()) {
                    x = mViewPortHandler.contentRight() - width / 2f;
                }
            }
            // Labels whose centre lies more than one label width beyond either content edge are
            // skipped.
            if (x < mViewPortHandler.contentLeft() - width || x > mViewPortHandler.contentRight() + width) {
                continue;
            }
            // Centre alignment is set for each label because the shared paint's alignment is
            // changed elsewhere.
            mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
            c.drawText(text, x, drawY, mAxisLabelPaint);
        }
    }
}
