/*
 * Draws bubble charts as one filled circle per entry, centred on its transformed x and y, along
 * with value labels and outlined highlight circles. drawData walks each visible data set into
 * drawDataSet, which fills mXBounds with the on-screen index window and culls bubbles whose edge
 * lies off the content area. radiusOf is the single source of the circle size for both drawing and
 * highlighting, so a highlight ring matches its bubble. The mPt buffer holds one point at a time
 * and is reused by every drawing method.
 */
package com.braretro.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.braretro.charting.animation.ChartAnimator;
import com.braretro.charting.data.BubbleData;
import com.braretro.charting.data.BubbleEntry;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.interfaces.dataprovider.BubbleDataProvider;
import com.braretro.charting.interfaces.datasets.IBubbleDataSet;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;
import com.braretro.charting.utils.ViewPortHandler;

/**
 * Draws bubbles: a filled circle per entry. The size is a radius in dp when sizes are not
 * normalized; otherwise it is scaled so the largest bubble is a tenth of the content's smaller side.
 */
public class BubbleChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected BubbleDataProvider mChart;
    /**
     * Two-slot scratch point (x, y) that is overwritten and transformed in place for each entry,
     * which avoids allocating a new array per bubble.
     */
    private final float[] mPt = new float[2];

    public BubbleChartRenderer(BubbleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
        // Highlights are outlines, not fills; the 1.5 dp width set here is replaced by the data
        // set's circle width on each highlight draw.
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(1.5f));
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        BubbleData bubbleData = mChart.getBubbleData();
        if (bubbleData == null) {
            return;
        }
        for (IBubbleDataSet set : bubbleData.getDataSets()) {
            if (set.isVisible()) {
                drawDataSet(c, set);
            }
        }
    }

    /**
     * Unnormalized sizes become a radius in dp. Normalized sizes scale by the square root, so area
     * grows with size: content 400x300 px gives maxRadius 300/20 = 15, and size 12.5 with maxSize
     * 50 gives sqrt(0.25) * 15 = 7.5 px.
     */
    protected float radiusOf(IBubbleDataSet dataSet, BubbleEntry e) {
        // A non-positive maxSize falls back to dp sizing, which also keeps the division below from
        // using zero or a negative divisor.
        if (!dataSet.isNormalizeSizeEnabled() || dataSet.getMaxSize() <= 0) {
            return Utils.convertDpToPixel(e.getSize());
        }
        float maxRadius = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 20f;
        return (float) Math.sqrt(e.getSize() / dataSet.getMaxSize()) * maxRadius;
    }

    protected void drawDataSet(Canvas c, IBubbleDataSet dataSet) {
        if (dataSet.getEntryCount() < 1) {
            return;
        }
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        // Caps the animated window at the last index, for example min 3 and range 10 on 8 entries
        // gives to = 7.
        int to = Math.min(mXBounds.min + mXBounds.range, dataSet.getEntryCount() - 1);
        for (int j = mXBounds.min; j <= to; j++) {
            BubbleEntry e = dataSet.getEntryForIndex(j);
            if (Float.isNaN(e.getY())) {
                continue;
            }
            mPt[0] = e.getX();
            mPt[1] = e.getY() * mAnimator.getPhaseY();
            trans.pointValuesToPixel(mPt);
            float r = radiusOf(dataSet, e);
            // Tests the circle's edges rather than its centre, so a bubble partly inside the
            // content area is still drawn.
            if (!mViewPortHandler.isInBoundsTop(mPt[1] + r) || !mViewPortHandler.isInBoundsBottom(mPt[1] - r)) {
                continue;
            }
            if (!mViewPortHandler.isInBoundsLeft(mPt[0] + r)) {
                continue;
            }
            // Stops instead of skipping: the first bubble lying wholly past the right edge ends
            // the loop, so any later index is not checked.
            if (!mViewPortHandler.isInBoundsRight(mPt[0] - r)) {
                break;
            }
            mRenderPaint.setColor(dataSet.getColor(j));
            c.drawCircle(mPt[0], mPt[1], r, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BubbleData bubbleData = mChart.getBubbleData();
        if (bubbleData == null || !isDrawingValuesAllowed(mChart)) {
            return;
        }
        for (IBubbleDataSet dataSet : bubbleData.getDataSets()) {
            // shouldDrawValues also accepts sets that only draw icons; the extra check restricts
            // this loop to sets with value text turned on.
            if (!shouldDrawValues(dataSet) || !dataSet.isDrawValuesEnabled() || dataSet.getEntryCount() < 1) {
                continue;
            }
            applyValueTextStyle(dataSet);
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            mXBounds.set(mChart, dataSet);
            float lineHeight = Utils.calcTextHeight(mValuePaint, "1");
            int to = Math.min(mXBounds.min + mXBounds.range, dataSet.getEntryCount() - 1);
            for (int j = mXBounds.min; j <= to; j++) {
                BubbleEntry e = dataSet.getEntryForIndex(j);
                mPt[0] = e.getX();
                mPt[1] = e.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(mPt);
                if (!mViewPortHandler.isInBounds(mPt[0], mPt[1])) {
                    continue;
                }
                // Canvas y grows downward, so adding half the text height puts the label's
                // baseline below the centre and centres the text vertically on the bubble.
                drawValue(c, dataSet.getValueFormatter().getBubbleLabel(e), mPt[0], mPt[1] + 0.5f * lineHeight,
                        dataSet.getValueTextColor(j));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BubbleData bubbleData = mChart.getBubbleData();
        if (bubbleData == null) {
            return;
        }
        for (Highlight high : indices) {
            IBubbleDataSet set = bubbleData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BubbleEntry e = set.getEntryForXValue(high.getX(), high.getY());
            // Accepts the entry only when its y equals the highlight's y, unless the highlight's y
            // is NaN, in which case any entry found at that x is used.
            if (e == null || e.getY() != high.getY() && !Float.isNaN(high.getY())) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mPt[0] = e.getX();
            mPt[1] = e.getY() * mAnimator.getPhaseY();
            trans.pointValuesToPixel(mPt);
            // Stores the pixel position on the highlight for later use by the caller.
            high.setDraw(mPt[0], mPt[1]);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightCircleWidth());
            c.drawCircle(mPt[0], mPt[1], radiusOf(set, e), mHighlightPaint);
        }
    }
}
