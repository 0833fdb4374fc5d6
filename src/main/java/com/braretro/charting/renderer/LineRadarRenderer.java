/*
 * Provides the two ways of painting the closed area under a line, with a drawable or with a flat
 * colour, both using the paint and view port inherited from the base classes.
 */
package com.braretro.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.braretro.charting.animation.ChartAnimator;
import com.braretro.charting.utils.ViewPortHandler;

/** Fills areas below lines. */
public abstract class LineRadarRenderer extends LineScatterCandleRadarRenderer {

    public LineRadarRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /**
     * Clips the canvas to the path and stretches the drawable over the whole content area, so the
     * drawable shows only inside the shape; the saved state restore then removes the clip.
     */
    protected void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {
        int save = c.save();
        c.clipPath(filledPath);
        drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
        drawable.draw(c);
        c.restoreToCount(save);
    }

    protected void drawFilledPath(Canvas c, Path filledPath, int fillColor, int fillAlpha) {
        // The alpha replaces the colour's own alpha, so colour 0xFF3366CC with alpha 85 becomes
        // 0x553366CC. Style and colour are restored because the caller still strokes the line with
        // this paint.
        int color = (fillAlpha << 24) | (fillColor & 0xffffff);
        android.graphics.Paint.Style previous = mRenderPaint.getStyle();
        int previousColor = mRenderPaint.getColor();
        mRenderPaint.setStyle(android.graphics.Paint.Style.FILL);
        mRenderPaint.setColor(color);
        c.drawPath(filledPath, mRenderPaint);
        mRenderPaint.setColor(previousColor);
        mRenderPaint.setStyle(previous);
    }
}
