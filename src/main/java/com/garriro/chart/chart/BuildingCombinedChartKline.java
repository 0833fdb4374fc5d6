/*
 * A combined chart view that replaces the library's default axes, transformers, legend and main
 * renderer with the Tb and Kline variants, and lets a highlight be set from code. Once a highlight
 * has been stored, each down and move touch asks the parent view not to intercept, so a drag stays
 * with the chart instead of scrolling its container. The overridden getters cast back to the Tb
 * types, which works because init installs them.
 */
package com.garriro.chart.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.braretro.charting.charts.CombinedChart;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.BarLineScatterCandleBubbleData;
import com.braretro.charting.data.ChartData;
import com.braretro.charting.data.CombinedData;
import com.braretro.charting.data.Entry;
import com.braretro.charting.highlight.Highlight;

import java.util.List;

public  class BuildingCombinedChartKline extends CombinedChart {
    public BuildingCombinedChartKline(Context context) {
        super(context);
    }

    public BuildingCombinedChartKline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BuildingCombinedChartKline(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(){
        // super.init() runs first so these assignments overwrite the defaults it creates. The
        // transformers are built before the axis renderers that take them.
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
        mLegendRenderer = new TbLegendRenderer(mViewPortHandler,(TbLegend) mLegend);
        // The main renderer picks the per-type renderers through
        // BuildingCombinedChartKlineRenderer.createRenderers.
        mRenderer = new BuildingCombinedChartKlineRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public TbXAxis getXAxis() {
        return (TbXAxis) super.getXAxis();
    }

    @Override
    public TbYAxis getAxisLeft() {
        return (TbYAxis) super.getAxisLeft();
    }

    @Override
    public TbYAxis getAxisRight() {
        return (TbYAxis) super.getAxisRight();
    }

    @Override
    public TbLegend getLegend() {
        return (TbLegend) super.getLegend();
    }
    private Highlight highlight;

    /**
     * With no data, the pending highlight list is cleared; otherwise it becomes a one-item array
     * holding this highlight. The highlight is stored either way, and a non-null one turns on the
     * touch handling in dispatchTouchEvent.
     */
    public void setHighlightValue(Highlight highlight) {
        if (mData == null) {
            mIndicesToHighlight = null;
        } else {
            //说明到mIndicesToHighlight 需要进行重新定义到哪一个数据的位置
            mIndicesToHighlight = new Highlight[]{highlight};
        }
        this.highlight = highlight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public TbTransformer getTransformer(YAxis.AxisDependency axis) {
        return (TbTransformer) super.getTransformer(axis);
    }

    /**
     * The data index selects one combined sub-data object, and the data set index selects one of
     * its sets. Either index past the end gives null; for example, data index 2 with only two
     * sub-data objects returns null. Otherwise the first entry at the highlight's x is returned.
     * Data must already be set.
     */
    public Entry getEntryForHighlight(Highlight highlight) {
        List<BarLineScatterCandleBubbleData> allData =  mData.getAllData();
        if (highlight.getDataIndex() >= allData.size())
            return null;

        ChartData dataObject = allData.get(highlight.getDataIndex());

        if (highlight.getDataSetIndex() >= dataObject.getDataSetCount())
            return null;

        List<Entry> entries = dataObject.getDataSetByIndex(highlight.getDataSetIndex()).getEntriesForXValue(highlight.getX());
        return entries.get(0);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(highlight == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);//处理移动的事件
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
