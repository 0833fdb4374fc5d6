/*
 * Builds and draws a chart's legend. computeLegend fills the entries from the data, unless the
 * legend is custom, and then has the legend measure itself with the label paint. renderLegend
 * depends on the mNeededWidth and mNeededHeight values from that step, so computeLegend must run
 * first. renderLegend places a band from the alignments and offsets, then lays entries out left to
 * right along its vertical centre, each entry being a form, a gap and a label. drawForm renders
 * the shape for one entry.
 */
package com.braretro.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;

import com.braretro.charting.components.Legend;
import com.braretro.charting.components.LegendEntry;
import com.braretro.charting.data.ChartData;
import com.braretro.charting.interfaces.datasets.ICandleDataSet;
import com.braretro.charting.interfaces.datasets.IDataSet;
import com.braretro.charting.utils.ColorTemplate;
import com.braretro.charting.utils.Utils;
import com.braretro.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/** Builds the legend's entries from the data and draws them in one row. */
public class LegendRenderer extends Renderer {

    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;
    protected Legend mLegend;
    /**
     * Reused between computations and handed to the legend through setEntries.
     */
    protected List<LegendEntry> computedEntries = new ArrayList<>(16);

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);
        this.mLegend = legend;
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint.setTextSize(Utils.convertDpToPixel(9f));
        mLegendLabelPaint.setTextAlign(Align.LEFT);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
    }

    public Paint getLabelPaint() {
        return mLegendLabelPaint;
    }

    public Paint getFormPaint() {
        return mLegendFormPaint;
    }

    /** One entry per data set with a label (candles show their falling colour). */
    public void computeLegend(ChartData<?> data) {
        if (!mLegend.isLegendCustom() && data != null) {
            computedEntries.clear();
            for (int i = 0; i < data.getDataSetCount(); i++) {
                IDataSet dataSet = data.getDataSetByIndex(i);
                // Sets with no label or no colours produce no entry.
                if (dataSet == null || dataSet.getLabel() == null || dataSet.getColors().isEmpty()) {
                    continue;
                }
                int color = dataSet.getColor();
                // Candle sets show their decreasing colour unless it is COLOR_SKIP, in which case
                // the set's first colour is kept.
                if (dataSet instanceof ICandleDataSet
                        && ((ICandleDataSet) dataSet).getDecreasingColor() != ColorTemplate.COLOR_SKIP) {
                    color = ((ICandleDataSet) dataSet).getDecreasingColor();
                }
                computedEntries.add(new LegendEntry(dataSet.getLabel(), dataSet.getForm(), dataSet.getFormSize(),
                        dataSet.getFormLineWidth(), dataSet.getFormLineDashEffect(), color));
            }
            // Extra entries are appended after the data-derived ones, so they are placed after
            // them.
            if (mLegend.getExtraEntries() != null) {
                for (LegendEntry e : mLegend.getExtraEntries()) {
                    computedEntries.add(e);
                }
            }
            mLegend.setEntries(computedEntries);
        }
        // The label paint is styled even for custom legends, because calculateDimensions measures
        // text with it.
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        mLegend.calculateDimensions(mLegendLabelPaint);
    }

    public void renderLegend(Canvas c) {
        if (!mLegend.isEnabled()) {
            return;
        }
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        LegendEntry[] entries = mLegend.getEntries();
        float formSize = Utils.convertDpToPixel(mLegend.getFormSize());
        float formToText = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        float xSpace = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        float height = mLegend.mNeededHeight;
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                // Right alignment measures from the chart's right edge for vertical legends and
                // from the content's right edge otherwise. For example, content right 500, xOffset
                // 5 and width 120 give x = 375.
                x = (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                        ? mViewPortHandler.getChartWidth() : mViewPortHandler.contentRight())
                        - mLegend.getXOffset() - mLegend.mNeededWidth;
                break;
            case CENTER:
                // Centring uses the full chart width, not the content area.
                x = mViewPortHandler.getChartWidth() / 2f - mLegend.mNeededWidth / 2f;
                break;
            default:
                x = (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                        ? 0f : mViewPortHandler.contentLeft()) + mLegend.getXOffset();
                break;
        }
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                // Inside the chart, the legend is offset from the content's top; otherwise it is
                // offset from the chart's top.
                top = mLegend.isDrawInsideEnabled() ? mViewPortHandler.contentTop() + mLegend.getYOffset() : mLegend.getYOffset();
                break;
            case CENTER:
                top = mViewPortHandler.getChartHeight() / 2f - height / 2f;
                break;
            default:
                top = mLegend.isDrawInsideEnabled()
                        ? mViewPortHandler.contentBottom() - mLegend.getYOffset() - height
                        : mViewPortHandler.getChartHeight() - mLegend.getYOffset() - height;
                break;
        }
        // Forms and labels are both centred on this line.
        float centerY = top + height / 2f;
        for (LegendEntry e : entries) {
            boolean drawForm = e.form != Legend.LegendForm.NONE;
            // A NaN form size on an entry means the legend-wide size is used.
            float fs = Float.isNaN(e.formSize) ? formSize : Utils.convertDpToPixel(e.formSize);
            if (drawForm) {
                // x advances by the form size even when drawForm draws nothing (EMPTY, or a
                // skipped colour), leaving a gap; only form NONE skips both the form and the gap.
                drawForm(c, x, centerY, e, fs);
                x += fs;
            }
            if (e.label != null) {
                if (drawForm) {
                    x += formToText;
                }
                float textH = Utils.calcTextHeight(mLegendLabelPaint, e.label);
                // The baseline sits half the text height below centreY, which centres the label
                // vertically on the form.
                c.drawText(e.label, x, centerY + textH / 2f, mLegendLabelPaint);
                x += Utils.calcTextWidth(mLegendLabelPaint, e.label);
            }
            // Applied after every entry, including one with neither a form nor a label.
            x += xSpace;
        }
    }

    protected void drawForm(Canvas c, float x, float y, LegendEntry entry, float size) {
        // A colour of 0 is fully transparent in Android's ARGB ints, so it is skipped like the two
        // sentinel colours.
        if (entry.formColor == ColorTemplate.COLOR_SKIP || entry.formColor == ColorTemplate.COLOR_NONE
                || entry.formColor == 0) {
            return;
        }
        // DEFAULT resolves to the legend's own form.
        Legend.LegendForm form = entry.form == Legend.LegendForm.DEFAULT ? mLegend.getForm() : entry.form;
        mLegendFormPaint.setColor(entry.formColor);
        switch (form) {
            case NONE:
            case EMPTY:
                break;
            case CIRCLE:
                mLegendFormPaint.setStyle(Paint.Style.FILL);
                c.drawCircle(x + size / 2f, y, size / 2f, mLegendFormPaint);
                break;
            case LINE:
                mLegendFormPaint.setStyle(Paint.Style.STROKE);
                // A NaN line width on the entry falls back to the legend's width, and either value
                // is treated as dp.
                mLegendFormPaint.setStrokeWidth(Utils.convertDpToPixel(Float.isNaN(entry.formLineWidth)
                        ? mLegend.getFormLineWidth() : entry.formLineWidth));
                c.drawLine(x, y, x + size, y, mLegendFormPaint);
                break;
            default:
                mLegendFormPaint.setStyle(Paint.Style.FILL);
                // Square and any other form draw a size-by-size square centred vertically on y.
                c.drawRect(x, y - size / 2f, x + size, y + size / 2f, mLegendFormPaint);
                break;
        }
    }
}
