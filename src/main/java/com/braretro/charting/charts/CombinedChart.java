/*
 * Holds a CombinedData and draws its line, bar, scatter, candle and bubble parts with one
 * CombinedChartRenderer, which init() installs after the base setup. The renderer's per-kind
 * renderers are rebuilt whenever data is set or reported changed. In setData the new data is
 * assigned first, then the renderers are rebuilt and their buffers set up, and only then does the
 * base setData run. The per-kind getters hand out the matching part of the combined data, or null
 * while no data is set. The bar options and draw order are plain fields that the renderer can read
 * through the provider interface.
 */
package com.braretro.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.braretro.charting.data.BarData;
import com.braretro.charting.data.BubbleData;
import com.braretro.charting.data.CandleData;
import com.braretro.charting.data.CombinedData;
import com.braretro.charting.data.LineData;
import com.braretro.charting.data.ScatterData;
import com.braretro.charting.interfaces.dataprovider.CombinedDataProvider;
import com.braretro.charting.renderer.CombinedChartRenderer;

/** Lines, bars, candles, bubbles and scatter points in one chart, drawn in the draw order. */
public class CombinedChart extends BarLineChartBase<CombinedData> implements CombinedDataProvider {

    /**
     * Defaults to true, so bar values sit above their bars until this is switched off.
     */
    private boolean mDrawValueAboveBar = true;
    protected boolean mHighlightFullBarEnabled = false;
    private boolean mDrawBarShadow = false;
    protected DrawOrder[] mDrawOrder;

    /** Kinds of data, in the order they can be drawn. */
    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        // Set before super.init() so the order already exists while the base setup runs; by
        // default bars are drawn first (lowest) and scatter points last (on top).
        mDrawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
        super.init();
        // Assigned after super.init(), so this combined renderer replaces whatever renderer the
        // base setup may have left in mRenderer.
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public CombinedData getCombinedData() {
        return mData;
    }

    @Override
    public void setData(CombinedData data) {
        mData = data;
        // The rebuild is skipped when mRenderer is not a CombinedChartRenderer, yet the base
        // setData still runs.
        if (mRenderer instanceof CombinedChartRenderer) {
            ((CombinedChartRenderer) mRenderer).createRenderers();
            mRenderer.initBuffers();
        }
        super.setData(data);
    }

    @Override
    public void notifyDataSetChanged() {
        // No rebuild while no data is set; the base notifyDataSetChanged runs either way.
        if (mData != null && mRenderer instanceof CombinedChartRenderer) {
            ((CombinedChartRenderer) mRenderer).createRenderers();
        }
        super.notifyDataSetChanged();
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    @Override
    public ScatterData getScatterData() {
        return mData == null ? null : mData.getScatterData();
    }

    @Override
    public CandleData getCandleData() {
        return mData == null ? null : mData.getCandleData();
    }

    @Override
    public BubbleData getBubbleData() {
        return mData == null ? null : mData.getBubbleData();
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    @Override
    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    /** Later kinds are drawn over earlier ones. */
    public void setDrawOrder(DrawOrder[] order) {
        // A null or empty array is ignored and the current order is kept; any other array is
        // stored as given, so later changes to the caller's array change the draw order too.
        if (order == null || order.length <= 0) {
            return;
        }
        mDrawOrder = order;
    }
}
