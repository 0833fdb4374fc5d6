/*
 * Draws each visible, non-empty scatter set as filled squares centred on the points and draws the
 * highlight cross for selected entries. Points are revealed from the first index onward as the
 * animator's phaseX grows, and y values are scaled by phaseY. Value labels and extras are not
 * drawn.
 */
package com.braretro.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.braretro.charting.animation.ChartAnimator;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.ScatterData;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.interfaces.dataprovider.ScatterDataProvider;
import com.braretro.charting.interfaces.datasets.IScatterDataSet;
import com.braretro.charting.utils.MPPointD;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;
import com.braretro.charting.utils.ViewPortHandler;

/** Draws scatter points as squares of the set's shape size (dp). */
public class ScatterChartRenderer extends LineScatterCandleRadarRenderer {

    protected ScatterDataProvider mChart;
    /**
     * Scratch x/y pair, overwritten for every point.
     */
    private final float[] mPt = new float[2];

    public ScatterChartRenderer(ScatterDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        ScatterData scatterData = mChart.getScatterData();
        if (scatterData == null) {
            return;
        }
        for (IScatterDataSet set : scatterData.getDataSets()) {
            // Empty sets are filtered here, so drawDataSet can read entries without a count check.
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, IScatterDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        // The shape size is in dp. At a density of 2, a size of 10 dp gives 20 px, so each square
        // extends 10 px from the centre on every side.
        float half = Utils.convertDpToPixel(dataSet.getScatterShapeSize()) / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        // Limits drawing to the animated share of entries. With 50 entries and phaseX 0.3,
        // ceil(15) gives 15, so indices 0 to 14 are drawn; the min keeps the count within the
        // entry count.
        int max = (int) Math.min(Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX()), dataSet.getEntryCount());
        for (int i = 0; i < max; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            if (Float.isNaN(e.getY())) {
                continue;
            }
            mPt[0] = e.getX();
            mPt[1] = e.getY() * mAnimator.getPhaseY();
            trans.pointValuesToPixel(mPt);
            // Stops at the first point past the right edge; points left of the content or outside
            // it vertically are skipped but the loop continues.
            if (!mViewPortHandler.isInBoundsRight(mPt[0])) {
                break;
            }
            if (!mViewPortHandler.isInBoundsLeft(mPt[0]) || !mViewPortHandler.isInBoundsY(mPt[1])) {
                continue;
            }
            mRenderPaint.setColor(dataSet.getColor(i));
            c.drawRect(mPt[0] - half, mPt[1] - half, mPt[0] + half, mPt[1] + half, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        ScatterData scatterData = mChart.getScatterData();
        if (scatterData == null) {
            return;
        }
        for (Highlight high : indices) {
            IScatterDataSet set = scatterData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            // Resolves the highlighted entry by its x and y; if none is found or it lies outside
            // the visible x range, no cross is drawn.
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null || !isInBoundsX(e, set)) {
                continue;
            }
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw((float) pix.x, (float) pix.y);
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }
}
