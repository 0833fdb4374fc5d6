/*
 * Draws the highlight cross for line and scatter sets. A vertical line spans the full content
 * height at the highlight's pixel x, and a horizontal line spans the full content width at its
 * pixel y; each line is controlled separately by the set's flags.
 */
package com.braretro.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Path;

import com.braretro.charting.animation.ChartAnimator;
import com.braretro.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.braretro.charting.utils.ViewPortHandler;

/** Draws the cross of highlight lines through a selected value. */
public abstract class LineScatterCandleRadarRenderer extends BarLineScatterCandleBubbleRenderer {

    private final Path mHighlightLinePath = new Path();

    public LineScatterCandleRadarRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    protected void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet set) {
        // Colour, width and dash all come from the set, so each set can style its own highlight.
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            // The single path is reset before each line so the vertical line is not drawn again
            // along with the horizontal one.
            mHighlightLinePath.reset();
            mHighlightLinePath.moveTo(x, mViewPortHandler.contentTop());
            mHighlightLinePath.lineTo(x, mViewPortHandler.contentBottom());
            c.drawPath(mHighlightLinePath, mHighlightPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            mHighlightLinePath.reset();
            mHighlightLinePath.moveTo(mViewPortHandler.contentLeft(), y);
            mHighlightLinePath.lineTo(mViewPortHandler.contentRight(), y);
            c.drawPath(mHighlightLinePath, mHighlightPaint);
        }
    }
}
