/*
 * Draws a combined chart by keeping a list of sub-renderers, one per chart kind, created in the
 * chart's draw order; each drawing pass calls them in list order, so later kinds paint on top.
 * createRenderers adds a renderer only for kinds whose data exists at the time it runs.
 * drawHighlighted gives each sub-renderer only the highlights whose data index matches the
 * position of that renderer's data in the combined data. The chart is held weakly, and both
 * createRenderers and drawHighlighted do nothing once it is gone.
 */
package com.braretro.charting.renderer;

import android.graphics.Canvas;

import com.braretro.charting.animation.ChartAnimator;
import com.braretro.charting.charts.Chart;
import com.braretro.charting.charts.CombinedChart;
import com.braretro.charting.data.ChartData;
import com.braretro.charting.data.CombinedData;
import com.braretro.charting.highlight.Highlight;
import com.braretro.charting.utils.ViewPortHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Draws a combined chart with one sub-renderer per kind of data, in the chart's draw order. */
public class CombinedChartRenderer extends DataRenderer {

    protected List<DataRenderer> mRenderers = new ArrayList<>();
    /**
     * A weak reference, so the renderer does not keep the chart alive; each use must check get()
     * for null.
     */
    protected WeakReference<Chart> mChart;
    /**
     * Reused list for filtering highlights for each sub-renderer, refilled on every pass.
     */
    protected List<Highlight> mHighlightBuffer = new ArrayList<>();

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = new WeakReference<Chart>(chart);
        createRenderers();
    }

    /** One renderer per kind that has data, in draw order (later ones on top). */
    public void createRenderers() {
        // Clears whichever list is current, including one supplied through setSubRenderers.
        mRenderers.clear();
        CombinedChart chart = (CombinedChart) mChart.get();
        if (chart == null) {
            return;
        }
        CombinedChart.DrawOrder[] orders = chart.getDrawOrder();
        // A kind whose data is null when this runs gets no renderer, so data added later is not
        // drawn until this method runs again.
        for (CombinedChart.DrawOrder order : orders) {
            switch (order) {
                case BAR:
                    if (chart.getBarData() != null) {
                        mRenderers.add(new BarChartRenderer(chart, mAnimator, mViewPortHandler));
                    }
                    break;
                case BUBBLE:
                    if (chart.getBubbleData() != null) {
                        mRenderers.add(new BubbleChartRenderer(chart, mAnimator, mViewPortHandler));
                    }
                    break;
                case LINE:
                    if (chart.getLineData() != null) {
                        mRenderers.add(new LineChartRenderer(chart, mAnimator, mViewPortHandler));
                    }
                    break;
                case CANDLE:
                    if (chart.getCandleData() != null) {
                        mRenderers.add(new CandleStickChartRenderer(chart, mAnimator, mViewPortHandler));
                    }
                    break;
                case SCATTER:
                    if (chart.getScatterData() != null) {
                        mRenderers.add(new ScatterChartRenderer(chart, mAnimator, mViewPortHandler));
                    }
                    break;
            }
        }
    }

    @Override
    public void initBuffers() {
        for (DataRenderer renderer : mRenderers) {
            renderer.initBuffers();
        }
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawData(c);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawValues(c);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawExtras(c);
        }
    }

    /** Gives each sub-renderer the highlights that point into its kind of data. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        Chart chart = mChart.get();
        if (chart == null) {
            return;
        }
        for (DataRenderer renderer : mRenderers) {
            ChartData data = null;
            if (renderer instanceof BarChartRenderer) {
                data = ((BarChartRenderer) renderer).mChart.getBarData();
            } else if (renderer instanceof LineChartRenderer) {
                data = ((LineChartRenderer) renderer).mChart.getLineData();
            } else if (renderer instanceof CandleStickChartRenderer) {
                data = ((CandleStickChartRenderer) renderer).mChart.getCandleData();
            } else if (renderer instanceof ScatterChartRenderer) {
                data = ((ScatterChartRenderer) renderer).mChart.getScatterData();
            } else if (renderer instanceof BubbleChartRenderer) {
                data = ((BubbleChartRenderer) renderer).mChart.getBubbleData();
            }
            // The renderer's data is matched to its index in getAllData(), which is the index that
            // highlights carry. A renderer of any other type gets -1 and so receives only
            // highlights whose data index is -1.
            int dataIndex = data == null ? -1 : ((CombinedData) chart.getData()).getAllData().indexOf(data);
            mHighlightBuffer.clear();
            for (Highlight h : indices) {
                // Highlights whose data index is -1 go to every sub-renderer.
                if (h.getDataIndex() == dataIndex || h.getDataIndex() == -1) {
                    mHighlightBuffer.add(h);
                }
            }
            renderer.drawHighlighted(c, mHighlightBuffer.toArray(new Highlight[0]));
        }
    }

    public DataRenderer getSubRenderer(int index) {
        // Out-of-range indices return null instead of throwing.
        if (index >= mRenderers.size() || index < 0) {
            return null;
        }
        return mRenderers.get(index);
    }

    public List<DataRenderer> getSubRenderers() {
        // Returns the live list, so changes made by the caller affect drawing.
        return mRenderers;
    }

    public void setSubRenderers(List<DataRenderer> renderers) {
        this.mRenderers = renderers;
    }
}
