/*
 * A TextView that acts as a chart marker. refreshContent sets the text to the highlighted entry's
 * y value at its data set's precision, then measures and lays the view out. draw later asks
 * getOffsetForDrawingAtPoint where to put the box and paints the view at that spot on the chart's
 * canvas. The offset centres the box vertically on the point. It flips the box to the left of the
 * point when it would pass the chart's right edge, and pulls it back inside at the top or bottom.
 */
package com.garriro.chart.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.braretro.charting.charts.Chart;
import com.braretro.charting.components.IMarker;
import com.braretro.charting.data.Entry;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.utils.MPPointF;
import com.garriro.chart.manager.TimeDataManage;

/**
 * Marker of the intraday line: the selected price in a small box next to the highlighted point,
 * kept inside the chart.
 */
@SuppressWarnings("rawtypes")
public class TimeLineMarkerView extends TextView implements IMarker {

    private Chart chartView;
    private TimeDataManage mData;
    private final MPPointF offset = new MPPointF();

    public TimeLineMarkerView(Context context, Chart chart) {
        super(context);
        this.chartView = chart;
        setTextSize(10);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xCC333333);
        // Horizontal padding is 3 dp and vertical padding is half of that, using integer division:
        // a density of 2 gives 6 px and 3 px.
        int pad = (int) (3 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
    }

    public void setmData(TimeDataManage data) {
        this.mData = data;
    }

    public void setChartView(Chart chart) {
        this.chartView = chart;
    }

    @Override
    public MPPointF getOffset() {
        return offset;
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // Starting y at minus half the height puts the middle of the box on the point.
        MPPointF o = new MPPointF(offset.x, -getHeight() / 2f);
        // With a chart 500 wide, a marker 80 wide and posX 450, 530 > 500 gives x = -80, so the
        // box ends at the point instead.
        if (chartView != null && posX + getWidth() > chartView.getWidth()) {
            o.x = -getWidth();
        }
        // Top clamp: posY 10 and height 40 give y -20, so y becomes -10 and the box starts at 0.
        // Bottom clamp: chart height 300 and posY 290 give y 300 - 290 - 40 = -30, so the box ends
        // at 300.
        if (posY + o.y < 0) {
            o.y = -posY;
        } else if (chartView != null && posY + o.y + getHeight() > chartView.getHeight()) {
            o.y = chartView.getHeight() - posY - getHeight();
        }
        return o;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The precision stays 2 unless the highlighted data set is a LineDataSet, in which case
        // that set's precision is used.
        int precision = 2;
        if (chartView != null && chartView.getData() != null
                && chartView.getData().getDataSetByIndex(highlight.getDataSetIndex()) instanceof com.braretro.charting.data.LineDataSet) {
            precision = ((com.braretro.charting.data.LineDataSet) chartView.getData()
                    .getDataSetByIndex(highlight.getDataSetIndex())).getPrecision();
        }
        setText(com.braretro.charting.utils.NumberUtils.keepPrecision(e.getY(), precision));
        // Measuring with UNSPECIFIED gives the text its natural size. getOffsetForDrawingAtPoint
        // reads getWidth and getHeight, which only change when layout runs.
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF o = getOffsetForDrawingAtPoint(posX, posY);
        // The canvas translation lets the view's own draw paint at the offset point.
        // restoreToCount undoes the translation for the rest of the chart's drawing.
        int save = canvas.save();
        canvas.translate(posX + o.x, posY + o.y);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
