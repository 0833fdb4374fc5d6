/*
 * Draws the price chart's y labels, colouring each one by comparing its entry value with the close
 * price set on the renderer. The other label drawing and the layout are inherited. When no close
 * price or fewer than three colours are set, every label uses the axis text colour. The shared
 * paint's colour is changed for each label and set back to the axis colour after the loop.
 */
package com.braretro.charting.stockChart.renderer;

import android.graphics.Canvas;

import com.braretro.charting.components.YAxis;
import com.braretro.charting.renderer.YAxisRenderer;
import com.braretro.charting.utils.Transformer;
import com.braretro.charting.utils.Utils;
import com.braretro.charting.utils.ViewPortHandler;

/**
 * Y axis labels of the intraday price chart, coloured against the previous close: label colours
 * [above, equal, below]. In landscape the edge labels are kept inside the content.
 */
public class ColorContentYAxisRenderer extends YAxisRenderer {

    private int[] mLabelColors;
    /**
     * NaN means no close price has been set, which turns colouring off.
     */
    private double mClosePrice = Double.NaN;
    private boolean mLandscape = false;

    public ColorContentYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    public void setLabelColor(int[] labelColors) {
        mLabelColors = labelColors;
    }

    public void setClosePrice(double closePrice) {
        mClosePrice = closePrice;
    }

    public void setLandscape(boolean landscape) {
        mLandscape = landscape;
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        final int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : (mYAxis.mEntryCount - 1);
        float textHeight = Utils.calcTextHeight(mAxisLabelPaint, "A");
        int defaultColor = mYAxis.getTextColor();
        for (int i = from; i < to; i++) {
            String text = mYAxis.getFormattedLabel(i);
            float y = positions[i * 2 + 1] + offset;
            // Unlike the base class, the baseline keeps the passed offset and the edge gap is a
            // fixed 2 px, and the clamp also applies in landscape.
            if (mLandscape || mYAxis.isValueLineInside()) {
                if (y - textHeight < mViewPortHandler.contentTop()) {
                    y = mViewPortHandler.contentTop() + textHeight + 2f;
                } else if (y > mViewPortHandler.contentBottom()) {
                    y = mViewPortHandler.contentBottom() - 2f;
                }
            }
            int color = defaultColor;
            // Colours are used only with at least three entries and a set close price; index 0 is
            // above, 1 equal and 2 below.
            if (mLabelColors != null && mLabelColors.length >= 3 && !Double.isNaN(mClosePrice)) {
                float value = mYAxis.mEntries[i];
                double diff = value - mClosePrice;
                // The tolerance is relative to the close price with a floor of 1e-9; for a close
                // of 10.00, eps = 1e-6, so an entry of 10.0000004 counts as equal.
                double eps = Math.max(Math.abs(mClosePrice) * 1e-7, 1e-9);
                if (diff > eps) {
                    color = mLabelColors[0];
                } else if (diff < -eps) {
                    color = mLabelColors[2];
                } else {
                    color = mLabelColors[1];
                }
            }
            mAxisLabelPaint.setColor(color);
            c.drawText(text, fixedPosition, y, mAxisLabelPaint);
        }
        // Restores the axis colour so later users of the shared paint do not keep the last label's
        // colour.
        mAxisLabelPaint.setColor(defaultColor);
    }
}
