/*
 * Base for renderers that draw one kind of chart data. It owns the animator and the paints the
 * subclasses share: a filled render paint, a dithered draw paint, a centred 9 dp value paint in
 * dark grey, and a 2 px stroked highlight paint. Subclasses implement the buffer setup, data,
 * values, extras and highlight passes, and call applyValueTextStyle and drawValue when labelling
 * entries.
 */
package com.braretro.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;

import com.braretro.charting.animation.ChartAnimator;
import com.braretro.charting.formatter.ValueFormatter;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.interfaces.dataprovider.ChartInterface;
import com.braretro.charting.interfaces.datasets.IDataSet;
import com.braretro.charting.utils.Utils;
import com.braretro.charting.utils.ViewPortHandler;

/** Draws one kind of data (lines, bars, candles ...), its values and highlights. */
public abstract class DataRenderer extends Renderer {

    protected ChartAnimator mAnimator;
    protected Paint mRenderPaint;
    protected Paint mHighlightPaint;
    protected Paint mDrawPaint;
    protected Paint mValuePaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.mAnimator = animator;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Style.FILL);
        mDrawPaint = new Paint(Paint.DITHER_FLAG);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Style.STROKE);
        mHighlightPaint.setStrokeWidth(2f);
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    /** Values are drawn only while few enough entries are on screen. */
    protected boolean isDrawingValuesAllowed(ChartInterface chart) {
        // Compares the total entry count of all data against the visible limit times the
        // horizontal zoom: maxVisibleCount 100 at scaleX 2 allows values while there are fewer
        // than 200 entries.
        return chart.getData().getEntryCount() < chart.getMaxVisibleCount() * mViewPortHandler.getScaleX();
    }

    public Paint getPaintValues() {
        return mValuePaint;
    }

    public Paint getPaintHighlight() {
        return mHighlightPaint;
    }

    public Paint getPaintRender() {
        return mRenderPaint;
    }

    protected void applyValueTextStyle(IDataSet set) {
        // Called once per data set before its labels, so each set's typeface and size replace the
        // previous set's.
        mValuePaint.setTypeface(set.getValueTypeface());
        mValuePaint.setTextSize(set.getValueTextSize());
    }

    public abstract void initBuffers();

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        // Sets the colour on every call, because one paint serves all entries and data sets.
        mValuePaint.setColor(color);
        c.drawText(valueText, x, y, mValuePaint);
    }

    public void drawValue(Canvas c, ValueFormatter formatter, float value, float x, float y, int color) {
        drawValue(c, formatter.getFormattedValue(value), x, y, color);
    }

    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);
}
