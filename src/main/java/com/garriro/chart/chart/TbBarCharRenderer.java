/*
 * Draws bar data sets with a style chosen per entry: bars whose entry data is a positive Integer
 * are drawn as outlines, with the value 4 dashed and thicker, while other bars are filled.
 * drawDataSet follows the library's base flow. It draws optional full-height shadow columns, feeds
 * the BarBuffer with the animation phases, converts the buffer to pixels, then walks it four
 * floats per bar (left, top, right, bottom). Bars left of the viewport are skipped, and the loop
 * stops at the first bar past the right edge. Bars narrower than one pixel are widened to one
 * pixel around their centre, and the render paint's dash effect is cleared before returning.
 */
package com.garriro.chart.chart;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.braretro.charting.animation.ChartAnimator;
import com.braretro.charting.buffer.BarBuffer;
import com.braretro.charting.data.BarData;
import com.braretro.charting.data.BarEntry;
import com.braretro.charting.interfaces.dataprovider.BarDataProvider;
import com.braretro.charting.interfaces.datasets.IBarDataSet;
import com.braretro.charting.renderer.BarChartRenderer;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;
import com.braretro.charting.utils.ViewPortHandler;

/**
 * @ClassName TbBarCharRenderer
 * @Description 自定义绘图渲染器
 */
public class TbBarCharRenderer extends BarChartRenderer {
    /**
     * Reused for every shadow rectangle so no RectF is allocated per bar.
     */
    private RectF mBarShadowRectBuffer = new RectF();
    private Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 预测范围背景画笔 突出虚线的显示
     */
    private Paint mPredictionPaint;

    public TbBarCharRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mPredictionPaint = new Paint();
        mPredictionPaint.setStyle(Paint.Style.STROKE);
        mPredictionPaint.setStrokeWidth(5f);
        mPredictionPaint.setPathEffect(new DashPathEffect(new float[]{10, 2}, 0));
    }

    /**
     * draws the data that was set by
     * {@link #initBuffers()} using the provided BarDataSet.
     */
    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        // Maps value coordinates on the data set's axis to screen pixels for both shadows and
        // bars.
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(0.7f));
        // Reset on every call because a dashed bar of an earlier call may have left the width at
        // 1.4dp; it only shows for bars drawn with STROKE style.
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(0.7f));
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.7f));

        // Borders are drawn only for a positive border width.
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        // draw the bar shadow before the values
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            BarData barData = mChart.getBarData();

            final float barWidth = barData.getBarWidth();
            final float barWidthHalf = barWidth / 2.0f;

            // The shadow count follows the X animation phase, e.g. 10 entries at phaseX 0.35 give
            // ceil(3.5) = 4 shadows, capped at the entry count.
            int count = Math.min((int) Math.ceil((float) (dataSet.getEntryCount()) * phaseX), dataSet.getEntryCount());

            for (int j = 0; j < count; j++) {
                BarEntry e = dataSet.getEntryForIndex(j);
                float x = e.getX();

                mBarShadowRectBuffer.left = x - barWidthHalf;
                mBarShadowRectBuffer.right = x + barWidthHalf;

                trans.rectValueToPixel(mBarShadowRectBuffer);

                // Skipping left of the viewport and breaking past its right edge rely on entries
                // being ordered by ascending x.
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right)) {
                    continue;
                }

                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left)) {
                    break;
                }

                // Shadows always span the full content height, whatever the bar's value.
                mBarShadowRectBuffer.top = mViewPortHandler.contentTop();
                mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom();

                c.drawRect(mBarShadowRectBuffer, mShadowPaint);
            }
        }

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        // Phases, index, inversion and width must be set before feed, which uses them to compute
        // each bar's rectangle.
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());

        buffer.feed(dataSet);

        // Converts the rectangles in place, so everything below works in pixels.
        trans.pointValuesToPixel(buffer.buffer);

        final boolean isSingleColor = dataSet.getColors().size() == 1;

        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor());
            mLinePaint.setColor(dataSet.getColor());
        }

        // Each bar occupies four floats, so bar j / 4 maps to its entry, e.g. j = 8 is entry 2.
        for (int j = 0; j < buffer.size(); j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                continue;

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                break;

            if (!isSingleColor) {
                // Set the color for the currently drawn value. If the index is
                // out of bounds, reuse colors.
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }
            //笔颜色
            //笔类型（实线，虚线）
            //笔宽
            BarEntry entry = dataSet.getEntryForIndex(j / 4);

            // Entry data sets the style: null or a non-positive Integer fills, a positive Integer
            // outlines at 0.7dp, and 4 outlines at 1.4dp with a 10-on, 2-off dash. Data of any
            // other type keeps the style left by the previous bar.
            if (null == entry.getData()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
            } else if (entry.getData() instanceof Integer) {
                Integer entryDate = (Integer) entry.getData();
                if (entryDate > 0) {
                    mRenderPaint.setStyle(Paint.Style.STROKE);
                    if (entryDate == 4) {
                        //非确定笔(预测笔)
                        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1.4f));
                        mRenderPaint.setPathEffect(new DashPathEffect(new float[]{10, 2}, 0));
                    } else {
                        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(0.7f));
                        mRenderPaint.setPathEffect(null);
                    }
                } else {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                }
            }

            // Bars under one pixel wide are drawn one pixel wide around their centre, e.g. left
            // 100.2 and right 100.6 give x = 100.4 and a rect from 99.9 to 100.9.
            if (buffer.buffer[j + 2] - buffer.buffer[j] < 1) {
                double x = (buffer.buffer[j + 2] + buffer.buffer[j]) / 2.f;
                c.drawRect((float) (x - 0.5), buffer.buffer[j + 1], (float) (x + 0.5), buffer.buffer[j + 3], mRenderPaint);
            } else {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
            }

            // The border uses the unwidened rectangle, so a sub-pixel bar's border stays narrower
            // than its fill.
            if (drawBorder)
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mBarBorderPaint);
        }
        // Clears any dash left by a value-4 bar so later drawing with this paint starts solid.
        mRenderPaint.setPathEffect(null);
    }
}
