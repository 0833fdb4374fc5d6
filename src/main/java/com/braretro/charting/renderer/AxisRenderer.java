/*
 * Works out the label values for an axis and holds the paints and Transformer that subclasses draw
 * with. computeAxis first narrows the given range to what is visible on screen, using the
 * transformer's pixel-to-value mapping. computeAxisValues then picks a round interval with
 * niceStep and applies granularity. It writes mEntries, mEntryCount, mDecimals and, with centering
 * on, mCenteredEntries into the shared AxisBase. Drawing is left to the abstract render methods.
 */
package com.braretro.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;

import com.braretro.charting.components.AxisBase;
import com.braretro.charting.utils.MPPointD;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;
import com.braretro.charting.utils.ViewPortHandler;

/**
 * Works out where an axis's labels go (round steps over the visible range) and draws labels,
 * axis line, grid and limit lines.
 */
public abstract class AxisRenderer extends Renderer {

    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;
    protected Paint mLimitLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        this.mTrans = trans;
        this.mAxis = axis;
        // Paints exist only when a view port handler is given; with null, the paint getters return
        // null and computeAxis skips the visible-range step.
        if (mViewPortHandler != null) {
            mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mGridPaint = new Paint();
            mGridPaint.setColor(Color.GRAY);
            mGridPaint.setStrokeWidth(1f);
            mGridPaint.setStyle(Style.STROKE);
            mGridPaint.setAlpha(90);
            mAxisLinePaint = new Paint();
            mAxisLinePaint.setColor(Color.BLACK);
            mAxisLinePaint.setStrokeWidth(1f);
            mAxisLinePaint.setStyle(Style.STROKE);
            mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
        }
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    public Paint getPaintGrid() {
        return mGridPaint;
    }

    public Paint getPaintAxisLine() {
        return mAxisLinePaint;
    }

    public Transformer getTransformer() {
        return mTrans;
    }

    /** Label values for the part of [min, max] that is on screen (zoom/pan taken into account). */
    public void computeAxis(float min, float max, boolean inverted) {
        // Only runs when the content is wider than 10 px and y is not fully zoomed out; otherwise
        // the passed min and max are used unchanged. The top pixel maps to the larger value unless
        // the axis is inverted, so p2 (bottom) supplies min.
        if (mViewPortHandler != null && mViewPortHandler.contentWidth() > 10 && !mViewPortHandler.isFullyZoomedOutY()) {
            MPPointD p1 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
            MPPointD p2 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
            if (!inverted) {
                min = (float) p2.y;
                max = (float) p1.y;
            } else {
                min = (float) p1.y;
                max = (float) p2.y;
            }
        }
        computeAxisValues(min, max);
    }

    /** Fills the axis's entries: evenly spaced round values, or exactly labelCount when forced. */
    protected void computeAxisValues(float min, float max) {
        float yMin = min;
        float yMax = max;
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(yMax - yMin);
        // A label count of zero, or an empty, infinite or NaN range, leaves the axis with no
        // entries at all.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mCenteredEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }
        // Example: range 0..100 with labelCount 6 gives a raw step of 16.67; niceStep rounds it up
        // to 20. Granularity can only raise this step, never lower it.
        double interval = niceStep(range / labelCount);
        if (mAxis.isGranularityEnabled()) {
            interval = interval < mAxis.getGranularity() ? mAxis.getGranularity() : interval;
        }
        boolean centeringEnabled = mAxis.isCenterAxisLabelsEnabled();
        int n = centeringEnabled ? 1 : 0;

        if (mAxis.isForceLabelsEnabled()) {
            // Forced labels run from min in equal steps of range/(labelCount-1). For example,
            // 0..100 with 5 labels gives 0, 25, 50, 75, 100, ignoring the round interval.
            interval = (float) range / (float) (labelCount - 1);
            mAxis.mEntryCount = labelCount;
            // The existing array is reused when it is large enough and trimmed to n further down.
            if (mAxis.mEntries.length < labelCount) {
                mAxis.mEntries = new float[labelCount];
            }
            float v = min;
            for (int i = 0; i < labelCount; i++) {
                mAxis.mEntries[i] = v;
                v += interval;
            }
            n = labelCount;
        } else {
            // first is the smallest multiple of interval at or above yMin, and last is the largest
            // at or below yMax. last is nudged up with nextUp so accumulated float error in the
            // counting loop still includes it. Example: 0..100 at step 20 gives 0 through 100, n =
            // 6. Centering moves first down one interval, adding one entry.
            double first = interval == 0.0 ? 0.0 : Math.ceil(yMin / interval) * interval;
            if (centeringEnabled) {
                first -= interval;
            }
            double last = interval == 0.0 ? 0.0 : Utils.nextUp(Math.floor(yMax / interval) * interval);
            n = 0;
            if (interval != 0.0) {
                for (double f = first; f <= last; f += interval) {
                    ++n;
                }
            }
            mAxis.mEntryCount = n;
            if (mAxis.mEntries.length < n) {
                mAxis.mEntries = new float[n];
            }
            int i = 0;
            for (double f = first; i < n; f += interval, ++i) {
                // The comparison is also true for -0.0, and reassigning 0.0 turns negative zero
                // positive so the label does not carry a minus sign.
                if (f == 0.0) {
                    f = 0.0;
                }
                mAxis.mEntries[i] = (float) f;
            }
        }

        // Decimals come from the interval's magnitude. For example, 0.2 gives -log10 = 0.699,
        // rounded up to 1 decimal; steps of 1 or more get 0.
        if (interval < 1) {
            mAxis.mDecimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            mAxis.mDecimals = 0;
        }
        // After this, mEntries.length always equals n, so callers can iterate the array directly.
        if (mAxis.mEntries.length != n) {
            float[] trimmed = new float[n];
            System.arraycopy(mAxis.mEntries, 0, trimmed, 0, Math.min(n, mAxis.mEntries.length));
            mAxis.mEntries = trimmed;
        }
        // Centered entries sit half an interval above each entry, e.g. 0 and 20 become 10 and 30.
        // This array is only grown, so it may be longer than n.
        if (centeringEnabled) {
            if (mAxis.mCenteredEntries.length < n) {
                mAxis.mCenteredEntries = new float[n];
            }
            float offset = (float) interval / 2f;
            for (int i = 0; i < n; i++) {
                mAxis.mCenteredEntries[i] = mAxis.mEntries[i] + offset;
            }
        }
    }

    /** The smallest of 1, 2, 2.5, 5, 10 times a power of ten that is at least raw. */
    protected static double niceStep(double raw) {
        // Non-positive or non-finite input yields 0, which computeAxisValues treats as having no
        // step and so produces no entries.
        if (raw <= 0 || Double.isNaN(raw) || Double.isInfinite(raw)) {
            return 0;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double[] steps = new double[]{1, 2, 2.5, 5, 10};
        for (double s : steps) {
            // The 1e-9 tolerance keeps a raw value that sits a rounding error above a step, such
            // as 2.0000000000001, on that step rather than jumping to the next one.
            if (s * magnitude >= raw * (1 - 1e-9)) {
                return s * magnitude;
            }
        }
        return 10 * magnitude;
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    public abstract void renderLimitLines(Canvas c);
}
