/*
 * Combined chart that replaces its axes, legend, transformers and renderer during init. It draws a
 * bottom marker and a K-line marker for a highlight set from outside. The bottom marker is drawn
 * below the content area and held against the nearer edge when the highlight is within half its
 * width. setMarker must be called first, as drawMarkers draws nothing while either marker is null.
 * When a highlight is stored, touches inside the bottom marker go only to it, and every down or
 * move asks the parent not to intercept.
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

import java.util.List;

public class CombinedChartKline extends CombinedChart {

    /**
     * Marker refreshed with the highlighted candle's index during drawMarkers.
     */
    private KLineMarkerView kLineMarkerView;

    /**
     * Marker under the content area; its drawingPosX and drawingPosY fields give the corner of the
     * touch rectangle used in onTouchEvent.
     */
    private BarBottomMarkerView markerBottom;

    /**
     * Stored by setHighlightValue; onTouchEvent sends touches to the bottom marker only while this
     * is non-null.
     */
    private Highlight highlight;

    public CombinedChartKline(Context context) {
        super(context);
    }

    public CombinedChartKline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChartKline(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs after super.init so the replacements overwrite its defaults. The transformers come
     * first because the axis renderers take them.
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
        mRenderer = new CombinedChartKlineRenderer(this, mAnimator, mViewPortHandler);

    }

    /**
     * Keeps both markers and also registers the K-line marker as the chart's single marker.
     */
    public void setMarker(KLineMarkerView kLineMarkerView, BarBottomMarkerView markerBottom){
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
     * Forces exactly one highlight, or none when there is no data; the field is stored either way.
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
        // Touches go straight to the chart when there is no highlight, no data or no bottom
        // marker.
        if (highlight == null||mData==null) {
            return super.onTouchEvent(event);
        }
        if (markerBottom==null){
            return super.onTouchEvent(event);
        }
        // Rectangle from the marker's truncated drawing position and laid-out size; for example
        // position 50.9 and width 120 give 50 to 170.
        int markerX = (int) markerBottom.drawingPosX;
        int markerY = (int) markerBottom.drawingPosY;
        Rect rect = new Rect(markerX, markerY, markerX + markerBottom.getWidth(), markerY + markerBottom.getHeight());
        //当点击时间显示按钮的时候，只让按钮处理事件，不让chart处理事件
        if (rect.contains((int) event.getX(), (int) event.getY())) {
            // The marker receives the event in chart coordinates, and returning true keeps the
            // chart from handling it too.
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
     * Draws both markers for each highlight. Entries that are missing, beyond the animation phase,
     * or outside the content bounds are skipped.
     */
    @Override
    protected void drawMarkers(Canvas canvas) {
        if (!isDrawMarkersEnabled() || !valuesToHighlight())
            return;

        for (int i = 0; i < mIndicesToHighlight.length; i++) {
            // If either marker is unset, the method returns before drawing anything.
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
            // The entry's x becomes the marker's list index; this happens before the phase check
            // below.
            kLineMarkerView.setXIndex((int)e.getX());
            // For example with 50 entries and phaseX 0.4, entries whose index is above 20 are
            // skipped.
            if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                continue;

            final float[] pos = getMarkerPosition(highlight);

            // check bounds
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                continue;
            }
            // An UNSPECIFIED measure and a layout at 0,0 give the marker its content size for the
            // edge checks.
            markerBottom.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
            markerBottom.layout(0,0,markerBottom.getMeasuredWidth(),markerBottom.getMeasuredHeight());
            int markerWidth = markerBottom.getWidth()/2;

            // Right edge: contentRight 800, pos 770 and width 100 give 30 <= 50, so x is 750.
            float x = mViewPortHandler.contentRight() - pos[0];
            // 靠近左右边缘时，让底部marker贴边显示
            if (x <= markerWidth) {
                markerBottom.draw(canvas, mViewPortHandler.contentRight() - markerBottom.getWidth() / 2, mViewPortHandler.contentBottom() + markerBottom.getHeight());
            } else {
                // Left edge: contentLeft 40, pos 70 and width 100 give 30 <= 50, so x is 90.
                x = pos[0] - mViewPortHandler.contentLeft();
                if (x <= markerWidth) {
                    markerBottom.draw(canvas, mViewPortHandler.contentLeft() + markerBottom.getWidth() / 2, mViewPortHandler.contentBottom() + markerBottom.getHeight());


                } else {
                    markerBottom.draw(canvas, pos[0], mViewPortHandler.contentBottom() + markerBottom.getHeight());
                }
            }
            // Measured and laid out like the bottom marker, then drawn at the highlight x just
            // below it.
            kLineMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
            kLineMarkerView.layout(0,0,kLineMarkerView.getMeasuredWidth(),kLineMarkerView.getMeasuredHeight());
            kLineMarkerView.draw(canvas,pos[0],mViewPortHandler.contentBottom()+markerBottom.getHeight());
        }
    }

    /**
     * Resolves the entry through the combined data's sub-data at the highlight's data index and
     * then its data set index. It returns null when either index is out of range, and otherwise
     * the first entry at the highlight's x. mData must be a CombinedData.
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

        return (Entry) (((List<Entry>)set.getEntriesForXValue(highlight.getX())).get(0));
    }

    /**
     * Every down and move asks the parent not to intercept, whether or not a highlight is set.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
