/*
 * Draws bar data sets with per-bar colouring and a dashed forecast bar, on top of the base bar
 * renderer. For each data set it may paint full-height shadow strips, then lets the BarBuffer turn
 * entries into four pixel coordinates per bar. Each visible bar is drawn as a filled or outlined
 * rectangle, a flat line when it has no height, or a centre vertical line when the bar width is
 * exactly 0.01. Bar colour follows the sign of each entry's data value. When the chart holds
 * CustomCombinedData and KLineManager reports a forecast turnover entry, a dashed rectangle is
 * drawn over the last bar's horizontal span at the forecast's height.
 */
package com.garriro.tbleader.widget.chart;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;

import com.braretro.charting.animation.ChartAnimator;
import com.braretro.charting.buffer.BarBuffer;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.custom.CustomCombinedData;
import com.braretro.charting.interfaces.dataprovider.BarDataProvider;
import com.braretro.charting.interfaces.datasets.IBarDataSet;
import com.braretro.charting.renderer.BarChartRenderer;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;
import com.braretro.charting.utils.ViewPortHandler;
import com.garriro.tbleader.model.KLineManager;

public class TbBarCharRenderer extends BarChartRenderer {
    private RectF mBarShadowRectBuffer = new RectF();
    private Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dashed outline used only for the forecast bar; its width of 5 is in pixels, unlike the
     * dp-converted widths set in drawDataSet.
     */
    private Paint mPredictionPaint;
    public TbBarCharRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mPredictionPaint = new Paint();
        mPredictionPaint.setStyle(Paint.Style.STROKE);
        mPredictionPaint.setStrokeWidth(5f);
        PathEffect pathEffect =new DashPathEffect(new float[]{10, 2}, 0);
        mPredictionPaint.setPathEffect(pathEffect);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        // Stroke widths are set again on every data set draw, 0.7 dp converted to pixels.
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(0.7f));
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(0.7f));

        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.7f));
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        float barWidth = mChart.getBarData().getBarWidth();
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());

            float halfWidth = barWidth / 2f;
            // Only the share of entries revealed by the animation gets a shadow: with 10 entries
            // and phaseX 0.45, ceil(4.5) gives 5 strips, and min caps the count at the number of
            // entries.
            int barMax =  Math.min((int)Math.ceil((dataSet.getEntryCount()) * phaseX), dataSet.getEntryCount());

            for (int i =0;i< barMax ;i++) {

                float x = dataSet.getEntryForIndex(i).getX();

                mBarShadowRectBuffer.left = x - halfWidth;
                mBarShadowRectBuffer.right = x + halfWidth;

                trans.rectValueToPixel(mBarShadowRectBuffer);

                // Strips left of the viewport are skipped, and the first one past the right edge
                // ends the loop, which relies on entries being ordered by x.
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right))
                    continue;

                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left))
                    break;

                mBarShadowRectBuffer.top = mViewPortHandler.contentTop();
                mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom();

                c.drawRect(mBarShadowRectBuffer, mShadowPaint);

            }
        }

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());

        buffer.feed(dataSet);

        // The buffer now holds four floats per bar, read below as left, top, right, bottom in
        // pixels.
        trans.pointValuesToPixel(buffer.buffer);

        final boolean isSingleColor = dataSet.getColors().size() == 1;

        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor());
            mLinePaint.setColor(dataSet.getColor());
        }

        for (int j = 0,max =  buffer.size(); j < max; j += 4) {

            // Same culling as the shadows, testing each bar's right edge against the left bound
            // and its left edge against the right bound.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])){
                continue;
            }

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])){
                break;
            }

            if (!isSingleColor) {
                // Set the color for the currently drawn value.

                int position = j/4;
                // Index j/4 maps the buffer slot back to its entry. position_y stays 0 when no
                // entry is found, which selects the second colour.
                float position_y = 0;
                Entry entry = dataSet.getEntryForIndex(position);

                if(entry != null){
                    // The entry's data must be a Float; its sign, not the bar height, picks the
                    // colour.
                    position_y = (float)entry.getData();
                }

                //分时图不填充
                if (barWidth == 0.01f){
                    // Positive data takes colour 0, zero or negative colour 1; in line mode only
                    // the line paint changes.
                    if(position_y > 0){
                        mLinePaint.setColor(dataSet.getColor(0));
                    } else {
                        mLinePaint.setColor(dataSet.getColor(1));
                    }
                } else {
                    if(position_y > 0){
                        mRenderPaint.setColor(dataSet.getColor(0));
                        mRenderPaint.setStyle(Paint.Style.FILL);
                    } else {
                        mRenderPaint.setColor(dataSet.getColor(1));
                        // Non-positive bars become hollow outlines in CustomCombinedData charts
                        // and stay filled elsewhere.
                        if (mChart.getData() instanceof CustomCombinedData){
                            mRenderPaint.setStyle(Paint.Style.STROKE);
                        } else {
                            mRenderPaint.setStyle(Paint.Style.FILL);
                        }
                    }
                }

            }

            // Set for every bar, but used only for the forecast bar drawn after the loop.
            mPredictionPaint.setColor(dataSet.getColor(2));

            // A width of exactly 0.01 marks line mode: a vertical line at the bar centre from
            // bottom to top, e.g. left 100 and right 104 give x = 102.
            if (barWidth == 0.01f){
                float x = (buffer.buffer[j] + buffer.buffer[j+2])/2;
                c.drawLine(x, buffer.buffer[j+3], x, buffer.buffer[j+1], mLinePaint);
            } else {
                // A zero-height filled rectangle would show nothing, so a flat line across the bar
                // width is drawn instead, keeping zero values visible.
                if (buffer.buffer[j+1]-buffer.buffer[j+3] == 0){
                    c.drawLine(buffer.buffer[j],buffer.buffer[j+1],buffer.buffer[j+2],buffer.buffer[j+3], mRenderPaint);
                } else {
                    c.drawRect(buffer.buffer[j],buffer.buffer[j+1],buffer.buffer[j+2],buffer.buffer[j+3], mRenderPaint);
                }
            }

            if (drawBorder) {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                        buffer.buffer[j + 3], mBarBorderPaint);
            }
        }
        if (mChart.getData() instanceof CustomCombinedData){
            // Forecast data comes from the shared KLineManager instance, not from the data set.
            if (KLineManager.getInstance().hasPredictionTurnover){
                Entry predictionEntry =  KLineManager.getInstance().predictionTurnoverEntry;
                float[] entrys = buffer.feedPredictionTurnoverEntry(predictionEntry);
                trans.pointValuesToPixel(entrys);
                // The guard ensures at least one bar exists. The forecast bar reuses the last
                // bar's left (size-4) and right (size-2) edges, with the forecast entry's
                // transformed top and bottom.
                if (buffer.size() >= 4){
                    //这里画的是最后一根柱子对应的预测柱子
                    c.drawRect(buffer.buffer[buffer.size()-4], entrys[1], buffer.buffer[buffer.size()-2],entrys[3], mPredictionPaint);
                }
            }
        }
    }
}
