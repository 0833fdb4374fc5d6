/*
 * Combined chart that swaps in its own axes, legend, transformers and renderer during init. It
 * draws two markers for a single highlight that is set from outside. The bottom marker sits below
 * the content area and is held against the left or right edge when the highlight is close to it.
 * The K-line marker's text is refreshed from the highlighted entry's x value. setMarker must be
 * called before anything is drawn, because drawMarkers returns early while either marker is null.
 * Once setHighlightValue has stored a highlight, touches inside the bottom marker's rectangle go
 * to that marker, and down and move events stop the parent from intercepting.
 */
package com.garriro.tbleader.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.braretro.charting.charts.CombinedChart;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.BarLineScatterCandleBubbleData;
import com.braretro.charting.data.ChartData;
import com.braretro.charting.data.CombinedData;
import com.braretro.charting.data.Entry;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.interfaces.datasets.IDataSet;
import com.braretro.charting.stockChart.markerView.BarBottomMarkerView;
import com.garriro.chart.chart.TbLegend;
import com.garriro.chart.chart.TbLegendRenderer;
import com.garriro.chart.chart.TbTransformer;
import com.garriro.chart.chart.TbXAxis;
import com.garriro.chart.chart.TbYAxis;
import com.garriro.chart.chart.XAxisRendererKline;
import com.garriro.chart.chart.YAxisRendererKline;

import java.util.List;

public class BuildingCombinedChartKline  extends CombinedChart {

    /**
     * Marker whose text is refreshed for each highlight in drawMarkers; it is set only through
     * setMarker.
     */
    private BuildingKlineMarkerView kLineMarkerView;

    /**
     * Marker drawn below the content area; onTouchEvent reads its drawingPosX and drawingPosY
     * fields as the top-left corner of its hit rectangle.
     */
    private BarBottomMarkerView markerBottom;

    /**
     * Last highlight passed to setHighlightValue; while it is non-null, touch routing to the
     * bottom marker and the parent-intercept blocking in dispatchTouchEvent are active.
     */
    private Highlight highlight;

    public BuildingCombinedChartKline(Context context) {
        super(context);
    }

    public BuildingCombinedChartKline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BuildingCombinedChartKline(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs after super.init so these objects overwrite the defaults set there. Transformers are
     * built first because each axis renderer takes one; the x-axis renderer shares the left
     * transformer.
     */
    @Override
    protected void init() {
        super.init();

        mLeftAxisTransformer = new TbTransformer(mViewPortHandler);
        mRightAxisTransformer = new TbTransformer(mViewPortHandler);

        mXAxis = new TbXAxis();
        mXAxisRenderer = new XAxisRendererKline(mViewPortHandler, (TbXAxis) mXAxis, mLeftAxisTransformer, this);
        mAxisLeft = new TbYAxis(YAxis.AxisDependency.LEFT);
        mAxisRendererLeft = new YAxisRendererKline(mViewPortHandler, (TbYAxis) mAxisLeft, mLeftAxisTransformer);
        mAxisRight = new TbYAxis(YAxis.AxisDependency.RIGHT);
        mAxisRendererRight = new YAxisRendererKline(mViewPortHandler, (TbYAxis) mAxisRight, mRightAxisTransformer);

        mLegend = new TbLegend();
        mLegendRenderer = new TbLegendRenderer(mViewPortHandler, (TbLegend) mLegend);
        mRenderer = new BuildingCombinedChartKlineRenderer(this, mAnimator, mViewPortHandler);

    }

    /**
     * Keeps both markers for drawMarkers and onTouchEvent, and registers the K-line marker through
     * the inherited single-marker setter.
     */
    public void setMarker(BuildingKlineMarkerView kLineMarkerView, BarBottomMarkerView markerBottom){
        this.kLineMarkerView = kLineMarkerView;
        this.markerBottom = markerBottom;
        this.setMarker( kLineMarkerView);
    }

    public TbXAxis getXAxis() {
        return (TbXAxis) super.getXAxis();
    }

    public TbYAxis getAxisLeft() {
        return (TbYAxis) super.getAxisLeft();
    }
    public TbYAxis getAxisRight() {
        return (TbYAxis) super.getAxisRight();
    }
    public TbLegend getLegend() {
        return (TbLegend) super.getLegend();
    }

    /**
     * Replaces any existing highlights with exactly this one. With no data the highlight list is
     * cleared, but the field is still stored, so touch routing can still depend on it.
     */
    public void setHighlightValue(Highlight highlight){
        if (mData == null) {
            mIndicesToHighlight = null;
        } else {
            mIndicesToHighlight=new Highlight[]{highlight};
        }
        this.highlight = highlight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a stored highlight, chart data or bottom marker, the chart handles the touch as
        // usual.
        if (highlight == null||mData==null) {
            return super.onTouchEvent(event);
        }
        if (markerBottom==null){
            return super.onTouchEvent(event);
        }
        // Float positions are truncated to int; for example drawingPosX 100.7 with width 80 gives
        // a rectangle from 100 to 180.
        int markerX = (int) markerBottom.drawingPosX;
        int markerY = (int) markerBottom.drawingPosY;
        Rect rect = new Rect(markerX, markerY, markerX + markerBottom.getWidth(), markerY + markerBottom.getHeight());
        //当点击时间显示按钮的时候，只让按钮处理事件，不让chart处理事件
        if (rect.contains((int) event.getX(), (int) event.getY())) {
            // The event is handed over with the chart's own coordinates, and returning true keeps
            // the chart's gesture handling from also seeing it.
            markerBottom.dispatchTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public TbTransformer getTransformer(YAxis.AxisDependency which) {
        return (TbTransformer) super.getTransformer(which);
    }

    /**
     * For each highlight, draws the bottom marker and then the K-line marker. It skips entries
     * that are missing, lie beyond the current animation phase, or whose marker position falls
     * outside the content area.
     */
    @Override
    protected void drawMarkers(Canvas canvas) {
        if (!isDrawMarkersEnabled() || !valuesToHighlight())
            return;

        for (int i = 0; i < mIndicesToHighlight.length; i++) {
            // Both markers are required; if either is missing, nothing is drawn for any highlight.
            if (markerBottom==null||kLineMarkerView==null)
                return;
            Highlight highlight = mIndicesToHighlight[i];
            IDataSet set =
                    mData.getDataSetByIndex(highlight.getDataSetIndex());

            Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);

            if (e == null) {
                continue;
            }

            int entryIndex = set.getEntryIndex(e);
            // The entry's x is cast to int and used as an index into the marker's candle list.
            // This runs before the phase check, so the text updates even for an entry that is then
            // skipped.
            kLineMarkerView.setXIndex((int)e.getX());
            // Phase check example: with 200 entries and phaseX 0.5, entries whose index is above
            // 100 are not drawn yet.
            if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                continue;

            final float[] pos = getMarkerPosition(highlight);

            // check bounds
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                continue;
            }
            // Measuring with UNSPECIFIED lets the marker take its content size. Laying it out at
            // 0,0 gives getWidth and getHeight real values for the edge math below.
            markerBottom.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
            markerBottom.layout(0,0,markerBottom.getMeasuredWidth(),markerBottom.getMeasuredHeight());
            int markerWidth = markerBottom.getWidth()/2;

            // Distance to the right edge. If it is at most half the marker width, the x passed is
            // contentRight minus half the width; for example contentRight 1000, pos 980, width 120
            // gives 20 <= 60, so x is 940.
            float x = mViewPortHandler.contentRight() - pos[0];
            // 靠近左右边缘时，让底部marker贴边显示
            if (x <= markerWidth) {
                markerBottom.draw(canvas, mViewPortHandler.contentRight() - markerBottom.getWidth() / 2, mViewPortHandler.contentBottom() + markerBottom.getHeight());
            } else {
                // The same test is made against the left edge. For example contentLeft 0, pos 30,
                // width 120 gives 30 <= 60, so x is 60; otherwise the highlight's own x is passed.
                x = pos[0] - mViewPortHandler.contentLeft();
                if (x <= markerWidth) {
                    markerBottom.draw(canvas, mViewPortHandler.contentLeft() + markerBottom.getWidth() / 2, mViewPortHandler.contentBottom() + markerBottom.getHeight());


                } else {
                    markerBottom.draw(canvas, pos[0], mViewPortHandler.contentBottom() + markerBottom.getHeight());
                }
            }
            // The K-line marker is measured and laid out the same way, then drawn at the highlight
            // x and the same y as the bottom marker.
            kLineMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
            kLineMarkerView.layout(0,0,kLineMarkerView.getMeasuredWidth(),kLineMarkerView.getMeasuredHeight());
            kLineMarkerView.draw(canvas,pos[0],mViewPortHandler.contentBottom()+markerBottom.getHeight());
        }
    }

    /**
     * Resolves the entry through the combined data's sub-data list, using the highlight's data
     * index and then its data set index. It returns null when either index is out of range or no
     * entry has the highlight's x, and otherwise the first match. mData must be a CombinedData or
     * the cast throws.
     */
    public Entry getEntryForHighlight(Highlight highlight) {
        List<BarLineScatterCandleBubbleData> datas=((CombinedData)mData).getAllData();
        if (highlight.getDataIndex()>=datas.size()){
            return null;
        }
        ChartData data=datas.get(highlight.getDataIndex());
        if (highlight.getDataSetIndex()>=data.getDataSetCount()){
            return null;
        }
        IDataSet set=data.getDataSetByIndex(highlight.getDataSetIndex());

        List<Entry> entries = (List<Entry>) set.getEntriesForXValue(highlight.getX());
        if (entries.isEmpty()) {
            return null;
        }
        return entries.get(0);
    }

    /**
     * While a highlight is stored, each down and move asks the parent not to intercept, so a
     * scrolling container cannot take over the gesture. All other cases pass straight through.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (highlight != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
