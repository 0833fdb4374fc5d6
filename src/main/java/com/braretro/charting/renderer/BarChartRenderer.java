/*
 * Draws a bar chart from BarDataProvider data. initBuffers makes one BarBuffer per data set, four
 * floats per entry, and drawData rebuilds any buffer whose size no longer matches before drawing
 * each visible set. drawDataSet fills its buffer with rectangles, converts them to pixels in place
 * and paints shadow, fill and border for the bars inside the view port. drawValues reads those
 * same pixel buffers to place labels, so it depends on drawData having run for the current data.
 * Highlights are drawn as a translucent rectangle from value zero to the entry's y, and the draw
 * position is stored on the Highlight.
 */
package com.braretro.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.braretro.charting.animation.ChartAnimator;
import com.braretro.charting.buffer.BarBuffer;
import com.braretro.charting.data.BarData;
import com.braretro.charting.data.BarEntry;
import com.braretro.charting.formatter.ValueFormatter;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.interfaces.dataprovider.BarDataProvider;
import com.braretro.charting.interfaces.datasets.IBarDataSet;
import com.braretro.charting.utils.ColorTemplate;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;
import com.braretro.charting.utils.ViewPortHandler;

import java.util.List;

/** Draws bars (with optional shadow and border), their values and the highlighted bar. */
public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected BarDataProvider mChart;
    /**
     * Scratch rectangle for highlights, reused on every call to prepareBarHighlight instead of
     * allocating per bar.
     */
    protected RectF mBarRect = new RectF();
    protected BarBuffer[] mBarBuffers;
    protected Paint mShadowPaint;
    protected Paint mBarBorderPaint;
    private final RectF mBarShadowRectBuffer = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(Color.rgb(0, 0, 0));
        mHighlightPaint.setAlpha(120);
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            mBarBuffers = new BarBuffer[0];
            return;
        }
        // Every buffer also receives the total data set count and its own set's stacked flag.
        mBarBuffers = new BarBuffer[barData.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            mBarBuffers[i] = new BarBuffer(set.getEntryCount() * 4, barData.getDataSetCount(), set.isStacked());
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            return;
        }
        // The buffer array is rebuilt when the number of data sets changes; the per-set check
        // below catches sets whose entry count changed.
        if (mBarBuffers == null || mBarBuffers.length != barData.getDataSetCount()) {
            initBuffers();
        }
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (mBarBuffers[i].buffer.length != set.getEntryCount() * 4) {
                mBarBuffers[i] = new BarBuffer(set.getEntryCount() * 4, barData.getDataSetCount(), set.isStacked());
            }
            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    /** Colour of a bar: by the sign of its data when rising/falling colours are set, else the set's colours. */
    protected int barColor(IBarDataSet dataSet, BarEntry e, int index) {
        // Colours by sign only when an increasing colour is set and the entry's data object is a
        // Number. For example, data -3.5 with a decreasing colour set gets that colour and style.
        // A zero or negative change without its own colour falls back to the set's colour at index
        // with FILL. The method also changes mRenderPaint's style as a side effect.
        Object data = e.getData();
        if (dataSet.getIncreasingColor() != ColorTemplate.COLOR_SKIP && data instanceof Number) {
            float change = ((Number) data).floatValue();
            if (change > 0) {
                mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
                return dataSet.getIncreasingColor();
            } else if (change < 0 && dataSet.getDecreasingColor() != ColorTemplate.COLOR_SKIP) {
                mRenderPaint.setStyle(dataSet.getDecreasingPaintStyle());
                return dataSet.getDecreasingColor();
            } else if (change == 0 && dataSet.getNeutralColor() != ColorTemplate.COLOR_SKIP) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                return dataSet.getNeutralColor();
            }
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        return dataSet.getColor(index);
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        BarData barData = mChart.getBarData();

        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            float barWidthHalf = barData.getBarWidth() / 2.0f;
            // The shadow count follows the x animation phase. For example, 10 entries at phaseX
            // 0.35 gives ceil(3.5) = 4 shadows.
            int count = Math.min((int) Math.ceil(dataSet.getEntryCount() * phaseX), dataSet.getEntryCount());
            for (int i = 0; i < count; i++) {
                BarEntry e = dataSet.getEntryForIndex(i);
                // Only the horizontal edges come from the entry; top and bottom are then forced to
                // the full content height, so a shadow spans the chart vertically.
                mBarShadowRectBuffer.left = e.getX() - barWidthHalf;
                mBarShadowRectBuffer.right = e.getX() + barWidthHalf;
                trans.rectValueToPixel(mBarShadowRectBuffer);
                // Bars left of the view are skipped, and the loop stops at the first bar past the
                // right edge, so later entries are not checked.
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right)) {
                    continue;
                }
                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left)) {
                    break;
                }
                mBarShadowRectBuffer.top = mViewPortHandler.contentTop();
                mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom();
                c.drawRect(mBarShadowRectBuffer, mShadowPaint);
            }
        }

        // The buffer is configured with phases, set index, inversion and bar width before feed,
        // then converted to pixels in place.
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(barData.getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);

        // Each bar takes four floats: left (j), top (j+1), right (j+2) and bottom (j+3). The entry
        // index is j/4, so j = 8 is entry 2.
        for (int j = 0; j < buffer.size(); j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break;
            }
            BarEntry e = dataSet.getEntryForIndex(j / 4);
            if (Float.isNaN(e.getY())) {
                continue;
            }
            mRenderPaint.setColor(barColor(dataSet, e, j / 4));
            // The border is drawn after the fill on the same rectangle, so it stays visible on
            // top.
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
            if (drawBorder) {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mBarBorderPaint);
            }
        }
        // barColor may have left a stroke style on the shared paint, so it is reset here for later
        // drawing.
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The rectangle is built in value space, then mapped to pixels with phaseY so the highlight
     * follows the animated bar height.
     */
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        mBarRect.set(x - barWidthHalf, y1, x + barWidthHalf, y2);
        trans.rectToPixelPhase(mBarRect, mAnimator.getPhaseY());
    }

    @Override
    public void drawValues(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null || !isDrawingValuesAllowed(mChart)) {
            return;
        }
        List<IBarDataSet> dataSets = barData.getDataSets();
        final float valueOffsetPlus = Utils.convertDpToPixel(4.5f);
        boolean drawValueAboveBar = mChart.isDrawValueAboveBarEnabled();
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet dataSet = dataSets.get(i);
            // Skips any set without a buffer, which can happen when drawValues runs with more data
            // sets than drawData last prepared.
            if (!shouldDrawValues(dataSet) || !dataSet.isDrawValuesEnabled() || i >= mBarBuffers.length) {
                continue;
            }
            applyValueTextStyle(dataSet);
            ValueFormatter formatter = dataSet.getValueFormatter();
            float valueTextHeight = Utils.calcTextHeight(mValuePaint, "8");
            BarBuffer buffer = mBarBuffers[i];
            // Walks only the animated fraction of the buffer, and the j+3 bound keeps each
            // four-float read inside the array.
            for (int j = 0; j < buffer.buffer.length * mAnimator.getPhaseX() && j + 3 < buffer.buffer.length; j += 4) {
                float x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f;
                if (!mViewPortHandler.isInBoundsRight(x)) {
                    break;
                }
                if (!mViewPortHandler.isInBoundsY(buffer.buffer[j + 1]) || !mViewPortHandler.isInBoundsLeft(x)) {
                    continue;
                }
                BarEntry entry = dataSet.getEntryForIndex(j / 4);
                float val = entry.getY();
                if (Float.isNaN(val)) {
                    continue;
                }
                // With values above the bar, non-negative values sit 4.5dp above the top float and
                // negative ones below the bottom float by text height plus offset; inside the bar
                // the offsets swap direction.
                float posOffset = drawValueAboveBar ? -valueOffsetPlus : valueTextHeight + valueOffsetPlus;
                float negOffset = drawValueAboveBar ? valueTextHeight + valueOffsetPlus : -valueOffsetPlus;
                drawValue(c, formatter.getBarLabel(entry), x,
                        val >= 0 ? (buffer.buffer[j + 1] + posOffset) : (buffer.buffer[j + 3] + negOffset),
                        dataSet.getValueTextColor(j / 4));
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            return;
        }
        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            // The entry is looked up by the highlight's x and y; a missing entry, one outside the
            // x bounds or one with a NaN value draws nothing.
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null || !isInBoundsX(e, set) || Float.isNaN(e.getY())) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            float y1 = e.getY();
            float y2 = 0f;
            prepareBarHighlight(e.getX(), y1, y2, barData.getBarWidth() / 2f, trans);
            // Records the pixel centre and top of the highlight rectangle on the Highlight.
            high.setDraw(mBarRect.centerX(), mBarRect.top);
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }

    /**
     * Bar charts draw no extras.
     */
    @Override
    public void drawExtras(Canvas c) {
    }
}
