/*
 * Draws K-line (OHLC) data in one of three forms per data set: candles with a shadow line and a
 * body from open to close, plain OHLC bars when the candle bar is off, or a pagoda line of blocks
 * that each run from the previous close to the current close. drawDataSet sets mXBounds and the
 * stroke width, then either hands off to drawPagoda or loops over the visible index window.
 * colorFor picks the increasing, decreasing or neutral colour for both paths. Point buffers are
 * filled in value space, scaled by the animator's phaseY, and mapped to pixels by the set's
 * Transformer before drawing. drawValues labels each candle above its high, and drawHighlighted
 * centres highlight lines between low and high.
 */
package com.braretro.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.braretro.charting.animation.ChartAnimator;
import com.braretro.charting.data.CandleData;
import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.formatter.ValueFormatter;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.interfaces.dataprovider.CandleDataProvider;
import com.braretro.charting.interfaces.datasets.ICandleDataSet;
import com.braretro.charting.utils.ColorTemplate;
import com.braretro.charting.utils.MPPointD;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;
import com.braretro.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws K-line bars: candles (body from open to close, shadow from low to high), OHLC bars when
 * the candle bar is off, or the pagoda (tower) line for K-line style 4.
 */
public class CandleStickChartRenderer extends LineScatterCandleRadarRenderer {

    /** K-line style drawn as a pagoda (tower) line. */
    public static final int KLINE_STYLE_PAGODA = 4;

    protected CandleDataProvider mChart;
    /**
     * Holds two line segments as x,y pairs: high to body top, then low to body bottom;
     * Canvas.drawLines reads four floats per segment.
     */
    private final float[] mShadowBuffers = new float[8];
    /**
     * Left x, close y, right x, open y of the candle body, or of a pagoda block.
     */
    private final float[] mBodyBuffers = new float[4];
    /**
     * Vertical high-to-low line of an OHLC bar.
     */
    private final float[] mRangeBuffers = new float[4];
    /**
     * Open tick, running from the bar's left edge to its centre.
     */
    private final float[] mOpenBuffers = new float[4];
    /**
     * Close tick, running from the bar's right edge to its centre.
     */
    private final float[] mCloseBuffers = new float[4];

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) {
            return;
        }
        for (ICandleDataSet set : candleData.getDataSets()) {
            if (set.isVisible()) {
                drawDataSet(c, set);
            }
        }
    }

    /**
     * Direction comes from close against open; a configured colour equal to
     * ColorTemplate.COLOR_SKIP falls back to the set's colour for index j. For example, open 10
     * and close 12 with the increasing colour set to COLOR_SKIP uses getColor(j).
     */
    protected int colorFor(ICandleDataSet dataSet, int j, float open, float close) {
        if (close > open) {
            return dataSet.getIncreasingColor() == ColorTemplate.COLOR_SKIP ? dataSet.getColor(j) : dataSet.getIncreasingColor();
        } else if (close < open) {
            return dataSet.getDecreasingColor() == ColorTemplate.COLOR_SKIP ? dataSet.getColor(j) : dataSet.getDecreasingColor();
        }
        return dataSet.getNeutralColor() == ColorTemplate.COLOR_SKIP ? dataSet.getColor(j) : dataSet.getNeutralColor();
    }

    protected void drawDataSet(Canvas c, ICandleDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        float barSpace = dataSet.getBarSpace();
        boolean showCandleBar = dataSet.getShowCandleBar();
        mXBounds.set(mChart, dataSet);
        // Set before the pagoda branch, so the shadow width also applies to stroked pagoda blocks.
        mRenderPaint.setStrokeWidth(dataSet.getShadowWidth());

        if (dataSet.getKlineStyle() == KLINE_STYLE_PAGODA) {
            drawPagoda(c, dataSet, trans);
            return;
        }

        // The end index is clamped to the last entry, because min + range can pass the set's end.
        int to = Math.min(mXBounds.min + mXBounds.range, dataSet.getEntryCount() - 1);
        for (int j = mXBounds.min; j <= to; j++) {
            CandleEntry e = dataSet.getEntryForIndex(j);
            if (e == null) {
                continue;
            }
            final float xPos = e.getX();
            final float open = e.getOpen();
            final float close = e.getClose();
            final float high = e.getHigh();
            final float low = e.getLow();
            // Entries without an open or close are skipped; a NaN high or low is not checked here.
            if (Float.isNaN(open) || Float.isNaN(close)) {
                continue;
            }
            int color = colorFor(dataSet, j, open, close);

            if (showCandleBar) {
                // shadow: from high to the body's top, and from the body's bottom to low
                mShadowBuffers[0] = xPos;
                mShadowBuffers[2] = xPos;
                mShadowBuffers[4] = xPos;
                mShadowBuffers[6] = xPos;
                // For a falling candle the body's top is open, so the upper shadow ends at open
                // and the lower one at close; the rising case swaps them.
                if (open > close) {
                    mShadowBuffers[1] = high * phaseY;
                    mShadowBuffers[3] = open * phaseY;
                    mShadowBuffers[5] = low * phaseY;
                    mShadowBuffers[7] = close * phaseY;
                } else if (open < close) {
                    mShadowBuffers[1] = high * phaseY;
                    mShadowBuffers[3] = close * phaseY;
                    mShadowBuffers[5] = low * phaseY;
                    mShadowBuffers[7] = open * phaseY;
                } else {
                    mShadowBuffers[1] = high * phaseY;
                    mShadowBuffers[3] = open * phaseY;
                    mShadowBuffers[5] = low * phaseY;
                    // A flat candle has both shadow segments meet at the open level.
                    mShadowBuffers[7] = mShadowBuffers[3];
                }
                trans.pointValuesToPixel(mShadowBuffers);
                if (dataSet.getShadowColorSameAsCandle() || dataSet.getShadowColor() == ColorTemplate.COLOR_SKIP) {
                    mRenderPaint.setColor(color);
                } else {
                    mRenderPaint.setColor(dataSet.getShadowColor());
                }
                mRenderPaint.setStyle(Paint.Style.STROKE);
                c.drawLines(mShadowBuffers, mRenderPaint);

                // The body spans one x unit minus barSpace on each side, so barSpace 0.1 gives a
                // body 0.8 units wide centred on xPos.
                mBodyBuffers[0] = xPos - 0.5f + barSpace;
                mBodyBuffers[1] = close * phaseY;
                mBodyBuffers[2] = (xPos + 0.5f - barSpace);
                mBodyBuffers[3] = open * phaseY;
                trans.pointValuesToPixel(mBodyBuffers);
                // Taken after the transform, because mapping to pixels can flip which of open and
                // close lies higher on screen.
                float top = Math.min(mBodyBuffers[1], mBodyBuffers[3]);
                float bottom = Math.max(mBodyBuffers[1], mBodyBuffers[3]);
                mRenderPaint.setColor(color);
                // A flat candle would give a zero-height rectangle, so it is drawn as a horizontal
                // line at the open/close level.
                if (open == close) {
                    c.drawLine(mBodyBuffers[0], top, mBodyBuffers[2], top, mRenderPaint);
                } else {
                    // Rising bodies use the increasing paint style and falling ones the decreasing
                    // style, for example FILL against STROKE for hollow candles.
                    mRenderPaint.setStyle(close > open ? dataSet.getIncreasingPaintStyle() : dataSet.getDecreasingPaintStyle());
                    c.drawRect(mBodyBuffers[0], top, mBodyBuffers[2], bottom, mRenderPaint);
                }
            } else {
                // OHLC bar: high-low line, open tick to the left, close tick to the right
                mRangeBuffers[0] = xPos;
                mRangeBuffers[1] = high * phaseY;
                mRangeBuffers[2] = xPos;
                mRangeBuffers[3] = low * phaseY;
                mOpenBuffers[0] = xPos - 0.5f + barSpace;
                mOpenBuffers[1] = open * phaseY;
                mOpenBuffers[2] = xPos;
                mOpenBuffers[3] = open * phaseY;
                mCloseBuffers[0] = xPos + 0.5f - barSpace;
                mCloseBuffers[1] = close * phaseY;
                mCloseBuffers[2] = xPos;
                mCloseBuffers[3] = close * phaseY;
                trans.pointValuesToPixel(mRangeBuffers);
                trans.pointValuesToPixel(mOpenBuffers);
                trans.pointValuesToPixel(mCloseBuffers);
                mRenderPaint.setColor(color);
                mRenderPaint.setStyle(Paint.Style.STROKE);
                c.drawLine(mRangeBuffers[0], mRangeBuffers[1], mRangeBuffers[2], mRangeBuffers[3], mRenderPaint);
                c.drawLine(mOpenBuffers[0], mOpenBuffers[1], mOpenBuffers[2], mOpenBuffers[3], mRenderPaint);
                c.drawLine(mCloseBuffers[0], mCloseBuffers[1], mCloseBuffers[2], mCloseBuffers[3], mRenderPaint);
            }
        }
        // The loop leaves the paint in STROKE or a set-defined style; this restores FILL for the
        // next drawing call.
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    /** Pagoda line: a block from the previous close to this close, coloured by the direction. */
    protected void drawPagoda(Canvas c, ICandleDataSet dataSet, Transformer trans) {
        // Uses the mXBounds already set by drawDataSet for this data set.
        float phaseY = mAnimator.getPhaseY();
        float barSpace = dataSet.getBarSpace();
        int to = Math.min(mXBounds.min + mXBounds.range, dataSet.getEntryCount() - 1);
        for (int j = Math.max(0, mXBounds.min); j <= to; j++) {
            CandleEntry e = dataSet.getEntryForIndex(j);
            // The first entry has no predecessor, so its own open serves as the block's lower end.
            float prev = j > 0 ? dataSet.getEntryForIndex(j - 1).getClose() : e.getOpen();
            float close = e.getClose();
            if (Float.isNaN(prev) || Float.isNaN(close)) {
                continue;
            }
            mBodyBuffers[0] = e.getX() - 0.5f + barSpace;
            mBodyBuffers[1] = prev * phaseY;
            mBodyBuffers[2] = e.getX() + 0.5f - barSpace;
            mBodyBuffers[3] = close * phaseY;
            trans.pointValuesToPixel(mBodyBuffers);
            mRenderPaint.setColor(colorFor(dataSet, j, prev, close));
            // A level close (close == prev) uses the increasing style, while colorFor gives it the
            // neutral colour.
            mRenderPaint.setStyle(close >= prev ? dataSet.getIncreasingPaintStyle() : dataSet.getDecreasingPaintStyle());
            // The extra pixel on the bottom keeps a flat block (prev equal to close) visible as a
            // thin bar instead of a zero-height rectangle.
            c.drawRect(mBodyBuffers[0], Math.min(mBodyBuffers[1], mBodyBuffers[3]), mBodyBuffers[2],
                    Math.max(mBodyBuffers[1], mBodyBuffers[3]) + 1f, mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawValues(Canvas c) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null || !isDrawingValuesAllowed(mChart)) {
            return;
        }
        List<ICandleDataSet> dataSets = candleData.getDataSets();
        for (ICandleDataSet dataSet : dataSets) {
            if (!shouldDrawValues(dataSet) || !dataSet.isDrawValuesEnabled() || dataSet.getEntryCount() < 1) {
                continue;
            }
            applyValueTextStyle(dataSet);
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            mXBounds.set(mChart, dataSet);
            // Each label sits 5 dp above the candle's high.
            float yOffset = Utils.convertDpToPixel(5f);
            ValueFormatter formatter = dataSet.getValueFormatter();
            int to = Math.min(mXBounds.min + mXBounds.range, dataSet.getEntryCount() - 1);
            // Allocated once per data set and reused for every entry inside the loop.
            float[] p = new float[2];
            for (int j = mXBounds.min; j <= to; j++) {
                CandleEntry entry = dataSet.getEntryForIndex(j);
                p[0] = entry.getX();
                p[1] = entry.getHigh() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(p);
                // Entries further right are not visited once one lies past the content's right
                // edge.
                if (!mViewPortHandler.isInBoundsRight(p[0])) {
                    break;
                }
                if (!mViewPortHandler.isInBoundsLeft(p[0]) || !mViewPortHandler.isInBoundsY(p[1])) {
                    continue;
                }
                drawValue(c, formatter.getCandleLabel(entry), p[0], p[1] - yOffset, dataSet.getValueTextColor(j));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CandleData candleData = mChart.getCandleData();
        if (candleData == null) {
            return;
        }
        for (Highlight high : indices) {
            ICandleDataSet set = candleData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            CandleEntry e = set.getEntryForXValue(high.getX(), high.getY());
            // isInBoundsX skips entries that the x animation has not yet revealed.
            if (e == null || !isInBoundsX(e, set)) {
                continue;
            }
            // The highlight sits midway between low and high, both scaled by phaseY; for example,
            // low 8 and high 12 at phaseY 1 give y = 10.
            float y = ((e.getLow() * mAnimator.getPhaseY()) + (e.getHigh() * mAnimator.getPhaseY())) / 2f;
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), y);
            high.setDraw((float) pix.x, (float) pix.y);
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }
}
