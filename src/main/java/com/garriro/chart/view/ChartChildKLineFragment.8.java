package com.garriro.chart.view;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.BarData;
import com.braretro.charting.data.CandleData;
import com.braretro.charting.data.CandleDataSet;
import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.CombinedData;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineData;
import com.braretro.charting.data.LineDataSet;
import com.braretro.charting.data.TitleLineDataSet;
import com.braretro.charting.data.draworder.DrawOrderDataSet;
import com.braretro.charting.interfaces.datasets.IBarDataSet;
import com.braretro.charting.interfaces.datasets.ICandleDataSet;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.braretro.charting.utils.ViewPortHandler;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.chart.R;
import com.garriro.chart.bean.ChartLineBean;
import com.garriro.chart.bean.KLineStyle;
import com.garriro.chart.bean.PlotPushBean;
import com.garriro.chart.databinding.FragmentMarketKLineChildBinding;
import com.garriro.chart.draw.ChartDrawLineViewModel;
import com.garriro.chart.event.KLineAuxiliaryChartCountEvent;
import com.garriro.chart.manager.KLineManager;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.event.CondEvent;
import com.garriro.event.PositionFieldEvent;
import com.garriro.field.PositionField;
import com.garriro.jrunner.DoubleNode;
import com.garriro.jrunner.IntNode;
import com.garriro.jrunner.KBarNode;
import com.garriro.router.extern.chart.result.CandleUpdateResult;
import com.garriro.router.routerManager.TBRouter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChartChildKLineFragment extends BaseContentFragment implements View.OnClickListener,
        SignalContractResultCallBack {
    private ArrayList<CandleEntry> candleEntry;
    public Object drawLineOrderManager;
    public String orderTgt;
    PositionField currentField;
    private boolean isLandscape;
    private double longOpenPrice;
    private double shortOpenPrice;
    private float screenWidth = 0.0F;
    /**
     * The smallest x range the auxiliary charts can be zoomed in to.
     */
    private int xMineShow = 10;
    private boolean highLighted = false;
    ChartDrawLineViewModel chartDrawLineViewModel = new ChartDrawLineViewModel();
    private boolean chartTouched = false;
    protected KLineManager kLineManager = KLineManager.getInstance();
    private Map<Long, PlotPushBean> mJPlotPushsMap = new HashMap<>();
    private Map<Long, String> chartIdNameMap = new HashMap<>();
    private Map<Long, Long> canvasIdChartIdMap = new HashMap<>();
    /**
     * Maps a bar's time to its x index on the chart. generateCandleDataSet and
     * generateCloseKlineIndexDataSet need every bar time present.
     */
    public Map<Long, Integer> timeIndexMap = new HashMap<>();
    float barWidth = 0.7F;
    float deputyBarWidth = 0.7F;
    float assistBarWidth = 0.7F;
    private ArrayList<Long> plotsIdList = new ArrayList<>();
    private ArrayList<Long> canvasIds = new ArrayList<>();

    private FragmentMarketKLineChildBinding binding;

    private void updateLastText(CandleUpdateResult event) {
        // While a value is highlighted the incoming update is dropped, so the highlighted values
        // stay as they are. Only the chart's visibility is restored.
        if (highLighted) {
            showChart();
            return;
        }
        // Updates are ignored while the fragment is not visible to the user.
        if (!isSupportVisible()) {
            return;
        }
        mJPlotPushsMap = event.getJPlotPushsMap();
        chartIdNameMap = event.getChartIdNameMap();
        canvasIdChartIdMap = event.getCanvasIdChartIdMap();
        plotsIdList = event.getPlotIdList();
        canvasIds = event.getCanvasIds();
        if (binding != null) {
            // After the user has touched the chart, only a true chartUpdate() redraws. Otherwise
            // the update stops here and the strategy is skipped too. With no binding the strategy
            // is still parsed.
            if (chartUpdate() || !chartTouched) {
                showChart();
            } else {
                return;
            }
        }
        parseStrategy(event.getStrategyUpdateLast());
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must run on a Looper thread. The
     * view may be gone after the 100 ms delay, which is why the binding is checked inside.
     */
    private void showChart() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (binding == null){
                    return;
                }
                // Only unhides when the main chart is hidden. Auxiliary charts follow the
                // configured count: 1 shows volume, 2 shows volume and tendency.
                if (binding.kLineChart.getVisibility() == View.GONE) {
                    binding.kLineChart.setVisibility(View.VISIBLE);
                    if (kLineManager.getKLineAuxiliaryChartCount() >= 1) {
                        binding.kLineVolume.setVisibility(View.VISIBLE);
                    }
                    if (kLineManager.getKLineAuxiliaryChartCount() >= 2) {
                        binding.kLineTendency.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, 100);
    }

    @Subscribe
    public void updateChartCount(KLineAuxiliaryChartCountEvent event) {
        // This subscriber has no thread mode and runs on the posting thread, so the view work is
        // moved to the UI thread. The fragment must be attached for getActivity to return its
        // activity.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateAuxiliaryChartCount();
            }
        });
    }

    /**
     * 刷新订单
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCondEvent(CondEvent event) {
        switch (event.getCode()) {
            case "onCond":
                if (drawLineOrderManager != null) {
                    Object obj = TBRouter.performAction(drawLineOrderManager, "currentDataSet", null, null);
                    if (obj != null) {
                        if (obj instanceof DrawOrderDataSet) {
                            DrawOrderDataSet drawOrderDataSet = (DrawOrderDataSet) obj;
                            // Only order lines that are not in the add state are announced as
                            // selected and redrawn.
                            if (drawOrderDataSet.orderLineStatus != DrawOrderDataSet.OrderLineStatus.OrderLineStatusAdd) {
                                Object paintOrderSelectOrderEvent = TBRouter.getInstance().createObjectInstance("ModuleCond", "PaintOrderSelectOrderEvent");
                                if (paintOrderSelectOrderEvent != null) {
                                    // The serial number is passed as a String and the condition id
                                    // as a primitive long, matching the reflected setter
                                    // signatures.
                                    TBRouter.performAction(paintOrderSelectOrderEvent, "setSort", new Object[]{String.valueOf(drawOrderDataSet.serialNumber)}, new Class[]{String.class});
                                    TBRouter.performAction(paintOrderSelectOrderEvent, "setId", new Object[]{drawOrderDataSet.condId}, new Class[]{long.class});
                                    EventBus.getDefault().post(paintOrderSelectOrderEvent);
                                }
                                drawCondOrder(drawOrderDataSet.condId);
                            }
                        }
                    }
                    Object obj1 = event.getObj();
                    Object condObj = TBRouter.performAction(obj1,"getCondId",new Object[]{},new Class[]{});

                    Object conObj = TBRouter.performAction(obj1,"getCondParam",new Object[]{},new Class[]{});
                    Object codeIdFieldObj = TBRouter.performAction(conObj,"getCodeIdField",new Object[]{},new Class[]{});
                    Object instrumentIdSObj = TBRouter.performAction(codeIdFieldObj,"key",new Object[]{},new Class[]{});
                    boolean isCurrentContract = false;
                    // The drag point and order id list are touched only when the condition's
                    // instrument key equals orderTgt. A non-String key or a null orderTgt never
                    // matches.
                    if(instrumentIdSObj instanceof String) {
                        if (orderTgt != null && instrumentIdSObj.equals(orderTgt)) {
                            isCurrentContract = true;
                        }
                    }
                    if(isCurrentContract){
                        refreshKLineChartDragPoint();
                        long condId = (Long) TBRouter.performAction(condObj,"getId",new Object[]{},new Class[]{});
                        Object paintOrderSets = TBRouter.performAction(drawLineOrderManager,"showOrderSets",null,null);
                        if (paintOrderSets != null) {
                            // The order id is added only when drawLineOrderManager returns order
                            // sets.
                            TBRouter.performAction(drawLineOrderManager,"addOrderId",new Object[]{condId},new Class[]{long.class});
                        }
                    }
                }
                break;
        }
    }

    private void updateAuxiliaryChartCount() {
        if (binding == null) {
            return;
        }
        // Count 0 shows imgSwitch2 and hides imgSwitch; any other handled count shows imgSwitch.
        // Counts outside 0 to 2 leave visibility unchanged.
        if (kLineManager.getKLineAuxiliaryChartCount() == 0) {
            binding.auxiliaryChartContentF.setVisibility(View.GONE);
            binding.auxiliaryChartContentS.setVisibility(View.GONE);
            binding.imgSwitch2.setVisibility(View.VISIBLE);
            binding.imgSwitch.setVisibility(View.GONE);
        } else if (kLineManager.getKLineAuxiliaryChartCount() == 1) {
            binding.auxiliaryChartContentF.setVisibility(View.VISIBLE);
            binding.auxiliaryChartContentS.setVisibility(View.GONE);
            binding.imgSwitch.setVisibility(View.VISIBLE);
            binding.imgSwitch2.setVisibility(View.GONE);
        } else if (kLineManager.getKLineAuxiliaryChartCount() == 2) {
            // In landscape only the first auxiliary container is shown, even with two charts.
            if (isLandscape) {
                binding.auxiliaryChartContentF.setVisibility(View.VISIBLE);
                binding.auxiliaryChartContentS.setVisibility(View.GONE);
                binding.imgSwitch.setVisibility(View.VISIBLE);
                binding.imgSwitch2.setVisibility(View.GONE);
            } else {
                binding.auxiliaryChartContentF.setVisibility(View.VISIBLE);
                binding.auxiliaryChartContentS.setVisibility(View.VISIBLE);
                binding.imgSwitch.setVisibility(View.VISIBLE);
                binding.imgSwitch2.setVisibility(View.GONE);
            }

        }

    }

    /**
     * 接收持仓表数据
     *
     * @param positionFieldEvent
     */
    @Subscribe
    public void setPositionFields(final PositionFieldEvent positionFieldEvent) {
        // Position lines stay off unless the trade settings manager and its line bean both exist
        // and the bean enables them.
        boolean isShowPosition = false;
        ChartLineBean chartLineBean;
        Object tradeSettingManagerObj = TBRouter.getInstance().performAction("ModuleTrade", "TradeSettingManager", "getInstance", null,null);
        if (tradeSettingManagerObj != null) {
            chartLineBean = (ChartLineBean) TBRouter.performAction(tradeSettingManagerObj, "getLineBean", null, null);
            if (chartLineBean != null) {
                isShowPosition = chartLineBean.isPosLine();
            }
        }
        if (isShowPosition && positionFieldEvent.getPositionField() != null) {
            PositionField positionField = positionFieldEvent.getPositionField();
            if (drawLineOrderManager != null) {
                Object obj = TBRouter.performAction(drawLineOrderManager,"getPositionField",null,null);
                // The first position field is stored and then pushed with updatePositionField;
                // later ones are only stored.
                if (obj == null) {
                    TBRouter.performAction(drawLineOrderManager,"setPositionField",new Object[]{positionField},new Class[]{PositionField.class});
                    TBRouter.performAction(drawLineOrderManager,"updatePositionField",new Object[]{positionField},new Class[]{PositionField.class});
                } else {
                    TBRouter.performAction(drawLineOrderManager,"setPositionField",new Object[]{positionField},new Class[]{PositionField.class});
                }
            }
            //多仓持仓手数
            int longVolume = positionField.getLongCurrVol();
            //空仓持仓手数
            int shortVolume = positionField.getShortCurrVol();
            //多仓持仓均价
            if (longVolume != 0) {
                // A zero volume clears the price to 0, which refreshOpenPriceLine treats as no
                // line.
                longOpenPrice = positionField.getLongOpenPrice();
            } else {
                longOpenPrice = 0;
            }

            //空仓持仓均价
            if (shortVolume != 0) {
                shortOpenPrice = positionField.getShortOpenPrice();
            } else {
                shortOpenPrice = 0;
            }
            currentField = positionField;

        } else {
            // When position lines are off both prices are cleared, but currentField keeps its last
            // value.
            longOpenPrice = 0;
            shortOpenPrice = 0;
        }
    }

    /**
     * 绘制持仓均价线
     */
    private List<TitleLineDataSet> refreshOpenPriceLine() {
        List<TitleLineDataSet> titleLineDataSets = new ArrayList<>();
        boolean showLongPosLine = true;
        boolean showShortPosLine = true;
        boolean selectedPositionLine = false;
        boolean selectedShortPositionLine = false;
        if (drawLineOrderManager != null) {
            Object obj = TBRouter.performAction(drawLineOrderManager,"showLongPosLine",null,null);
            if (obj != null) {
                if (obj instanceof Boolean) {
                    showLongPosLine = (boolean) obj;
                }
            }
            obj = TBRouter.performAction(drawLineOrderManager,"showShortPosLine",null,null);
            if (obj != null){
                if (obj instanceof Boolean) {
                    showShortPosLine = (boolean) obj;
                }
            }
            obj = TBRouter.performAction(drawLineOrderManager,"selectedPositionLine",null,null);
            if (obj != null){
                if (obj instanceof String) {
                    String selectedLongPosLine = (String)obj;
                    selectedPositionLine = selectedLongPosLine.equalsIgnoreCase("long");
                    selectedShortPositionLine = selectedLongPosLine.equalsIgnoreCase("short");
                }
            }
        }
        // The 0.001 threshold treats a cleared price as absent. The line gets one point per candle
        // x so it spans the whole chart, which requires candleEntry to be set.
        if ((Math.abs(longOpenPrice) > 0.001) && showLongPosLine) {
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < candleEntry.size(); i++) {
                entries.add(new Entry(candleEntry.get(i).getX(), (float) longOpenPrice));
            }
            TitleLineDataSet titleLineDataSet1 = new TitleLineDataSet(entries, "longopenprice");
            titleLineDataSet1.setColor(ResourceUtils.getColor(R.color.text_red));
            titleLineDataSet1.setValueTextColor(ResourceUtils.getColor(R.color.text_red));
            titleLineDataSet1.setDrawValues(false);
            titleLineDataSet1.setDrawCircles(false);
            // The selected line is drawn at width 2 and others at 0.6. The selection string is
            // compared case-insensitively with "long" and "short".
            if (selectedPositionLine) {
                titleLineDataSet1.setLineWidth(2);
            } else {
                titleLineDataSet1.setLineWidth(0.6f);
            }
            titleLineDataSet1.setTitleBackgroundColor(ResourceUtils.getColor(R.color.transparent_chart_bg));
            titleLineDataSet1.setScreenWidth(screenWidth);
            titleLineDataSet1.setTitleAlign(1);
            // With open volume the title shows the volume and the profit with no decimals. Profit
            // above zero is red; zero or below is green.
            if (currentField != null && currentField.getLongCurrVol() > 0) {
                titleLineDataSet1.setTitle("多" + String.valueOf(currentField.getLongCurrVol()) + "手  盈亏");
                titleLineDataSet1.setProfit(Utils.getDecimalValueString(currentField.getLongPosProfitO(), 0));
                if (currentField.getLongPosProfitO() > 0) {
                    titleLineDataSet1.setProfitColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    titleLineDataSet1.setProfitColor(ResourceUtils.getColor(R.color.text_green));
                }
            } else {
                titleLineDataSet1.setTitle("持仓均价(多)");
            }
            titleLineDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
            titleLineDataSet1.setHighlightEnabled(false);
            titleLineDataSets.add(titleLineDataSet1);
        }
        if ((Math.abs(shortOpenPrice) > 0.001) && showShortPosLine) {
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < candleEntry.size(); i++) {
                entries.add(new Entry(candleEntry.get(i).getX(), (float) shortOpenPrice));
            }
            TitleLineDataSet titleLineDataSet2 = new TitleLineDataSet(entries, "shortopenprice");
            titleLineDataSet2.setColor(ResourceUtils.getColor(R.color.text_green));
            titleLineDataSet2.setValueTextColor(ResourceUtils.getColor(R.color.text_green));
            titleLineDataSet2.setDrawValues(false);
            titleLineDataSet2.setTitleBackgroundColor(ResourceUtils.getColor(R.color.transparent_chart_bg));
            if (selectedShortPositionLine) {
                titleLineDataSet2.setLineWidth(2);
            } else {
                titleLineDataSet2.setLineWidth(0.6f);
            }
            titleLineDataSet2.setTitleAlign(2);
            titleLineDataSet2.setScreenWidth(screenWidth);
            titleLineDataSet2.setDrawCircles(false);
            // Same title and profit colour rules as the long line, using the short volume and
            // profit.
            if (currentField != null && currentField.getShortCurrVol() > 0) {
                titleLineDataSet2.setTitle("空" + String.valueOf(currentField.getShortCurrVol()) + "手  盈亏");
                titleLineDataSet2.setProfit(Utils.getDecimalValueString(currentField.getShortPosProfitO(), 0));
                if (currentField.getShortPosProfitO() > 0) {
                    titleLineDataSet2.setProfitColor(ResourceUtils.getColor(R.color.text_red));
                } else {
                    titleLineDataSet2.setProfitColor(ResourceUtils.getColor(R.color.text_green));
                }
            } else {
                titleLineDataSet2.setTitle("持仓均价(空)");
            }
            titleLineDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
            titleLineDataSet2.setHighlightEnabled(false);
            titleLineDataSets.add(titleLineDataSet2);
        }
        return titleLineDataSets;
    }

    private void refreshLineShapeView(List<ILineDataSet> lineDataSets) {
        // Open price lines are appended before the list goes to the view model and
        // drawLineOrderManager, so both receive them.
        List<TitleLineDataSet> titleLineDataSets = refreshOpenPriceLine();
        lineDataSets.addAll(titleLineDataSets);

        Object obj = TBRouter.performAction(drawLineOrderManager,"currentDataSet",null,null);
        if (obj == null) {
            drawCondOrder(-1);
        }
        chartDrawLineViewModel.addDataSets(lineDataSets);

        TBRouter.performAction(drawLineOrderManager,"addDataSets",new Object[]{lineDataSets},new Class[]{List.class});

    }

    /**
     * Fills the first auxiliary chart, and does nothing when no auxiliary chart is enabled.
     */
    private void refreshVolumeView(ArrayList<ICandleDataSet> iCandleDataSets, ArrayList<ILineDataSet> iLineDataSets, ArrayList<IBarDataSet> iBarDataSets, boolean refreshType) {
        // 更新副图
        if (kLineManager.getKLineAuxiliaryChartCount() > 0) {
            // Lets the left axis minimum be recomputed from the new data instead of keeping the
            // previous one.
            binding.kLineVolume.getAxisLeft().resetAxisMinimum();
            LineData lineData = new LineData(iLineDataSets);
            BarData barData = new BarData(iBarDataSets);
            CandleData candleData = new CandleData(iCandleDataSets);
            barData.setBarWidth(deputyBarWidth);
            CombinedData kLineVolumeDate = new CombinedData();
            kLineVolumeDate.setData(lineData);
            kLineVolumeDate.setData(barData);
            kLineVolumeDate.setData(candleData);
            binding.kLineVolume.setData(kLineVolumeDate);
            // A false refreshType resets zoom and scroll; a true one keeps the user's current
            // viewport.
            if (!refreshType) {
                ViewPortHandler viewPortHandler = binding.kLineVolume.getViewPortHandler();
                viewPortHandler.setMaximumScaleX(culcMaxscale(candleEntry.size()));
                int moveIndex = candleEntry.size();
                // Zooms so that about mAxisRange bars fill the view, then scrolls to the newest
                // bar. For example, 300 candles with mAxisRange 60 give a scale of 5.
                viewPortHandler.getMatrixTouch().setScale(candleEntry.size() / kLineManager.mAxisRange, 1f);
                binding.kLineVolume.moveViewToX(moveIndex);
            }
            binding.kLineVolume.setVisibleXRangeMinimum(xMineShow);
            // Padding past the data keeps edge candles off the border. With x from 0 to 299 the
            // axis runs from -1.2 to 302.2.
            binding.kLineVolume.getXAxis().setAxisMaximum(kLineVolumeDate.getXMax() + 3.2f);
            binding.kLineVolume.getXAxis().setAxisMinimum(kLineVolumeDate.getXMin() - 1.2f);
            binding.kLineVolume.notifyDataSetChanged();
            binding.kLineVolume.invalidate();
        }
    }

    /**
     * Same viewport rules as refreshVolumeView, but only runs when at least two auxiliary charts
     * are enabled.
     */
    private void refreshTendencyView(ArrayList<ICandleDataSet> iCandleDataSets, ArrayList<ILineDataSet> iLineDataSets, ArrayList<IBarDataSet> iBarDataSets, boolean refreshType) {

        // 更新趋势图
        if (kLineManager.getKLineAuxiliaryChartCount() > 1) {
            binding.kLineTendency.getAxisLeft().resetAxisMinimum();
            CombinedData kLineTendencyData = new CombinedData();
            LineData lineData = new LineData(iLineDataSets);
            CandleData candleData = new CandleData(iCandleDataSets);
            BarData barData = new BarData(iBarDataSets);
            barData.setBarWidth(assistBarWidth);
            kLineTendencyData.setData(barData);
            kLineTendencyData.setData(lineData);
            kLineTendencyData.setData(candleData);
            binding.kLineTendency.setData(kLineTendencyData);
            if (!refreshType) {
                ViewPortHandler viewPortHandler = binding.kLineTendency.getViewPortHandler();
                viewPortHandler.setMaximumScaleX(culcMaxscale(candleEntry.size()));
                int moveIndex = candleEntry.size();
                viewPortHandler.getMatrixTouch().setScale(candleEntry.size() / kLineManager.mAxisRange, 1f);
                binding.kLineTendency.moveViewToX(moveIndex);
            }
            binding.kLineTendency.setVisibleXRangeMinimum(xMineShow);
            binding.kLineTendency.getXAxis().setAxisMaximum(kLineTendencyData.getXMax() + 3.2f);
            binding.kLineTendency.getXAxis().setAxisMinimum(kLineTendencyData.getXMin() - 1.2f);
            binding.kLineTendency.notifyDataSetChanged();
            binding.kLineTendency.invalidate();
        }
    }

    /**
     * Finds the colour for a bar at time. Each node in colorDatas starts a range that runs up to
     * the next node's x. A positive value gives red, while zero or a negative value gives green.
     * Returns 1, which is not a colour resource, when time falls in no range or colorDatas is
     * empty.
     */
    private int getColorCondBarStick(ArrayList<DoubleNode> condBarStickTmp, ArrayList<IntNode> colorDatas, long time) {
        int colorCurrent = 1;
        for (int i = 0; i < colorDatas.size(); i++) {
            IntNode intNode = colorDatas.get(i);
            IntNode value_next = new IntNode();
            // The last range has no following node, so it ends 100 past the last stick's x.
            // condBarStickTmp must not be empty whenever colorDatas has entries, or this get
            // throws.
            value_next.x = condBarStickTmp.get(condBarStickTmp.size() - 1).x + 100;
            value_next.value = intNode.value;
            if (i < colorDatas.size() - 1) {
                value_next = colorDatas.get(i + 1);
            }
            // Ranges are half-open, so a time equal to the next node's x belongs to the next
            // range.
            if (time >= intNode.x && time < value_next.x) {
                if (intNode.value > 0) {
                    colorCurrent = ResourceUtils.getColor(R.color.char_line_red);
                } else {
                    colorCurrent = ResourceUtils.getColor(R.color.char_line_green);
                }
                break;
            }
        }
        return colorCurrent;
    }

    /**
     * Builds a blue close-price line with one point per bar, placed by index rather than time.
     */
    private LineDataSet generateCloseKlineIndexDataSet(ArrayList<KBarNode> dataCandle, List<Long> plotsIdList, long chartId) {
        List<Entry> indexEntries = new ArrayList<>();
        for (KBarNode jKLineNode : dataCandle) {
            long time = jKLineNode.time;
            // Every bar time must be a key in timeIndexMap, or intValue throws
            // NullPointerException. x is the bar's index, not its time, so gaps in trading time
            // take no space.
            Entry entry = new Entry(timeIndexMap.get(time).intValue(), (float) jKLineNode.close);
            indexEntries.add(entry);

        }
        LineDataSet set = new LineDataSet(indexEntries, "line");
        set.setColor(Color.BLUE);
        set.setDrawValues(false);
        set.setLineWidth(1f);
        set.setDrawCircles(false);
        set.setHighlightEnabled(false);
        // Only the first plot in plotsIdList uses the left axis. Every other plot uses the right
        // axis, as does a chartId missing from the list (index -1).
        if (plotsIdList.indexOf(chartId) == 0) {
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
        } else {
            set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        }
        return set;
    }

    private CandleDataSet generateCandleDataSet(ArrayList<KBarNode> dataCandle, final Double scale, PlotPushBean plotPushBean,
                                                List<Long> plotsIdList, long chartId, boolean autoScale, int type) {
        ArrayList<CandleEntry> yVals = new ArrayList<>();
        for (KBarNode jKLineNode : dataCandle) {
            long time = jKLineNode.time;
            yVals.add(new CandleEntry(
                    timeIndexMap.get(time).intValue(),
                    Float.valueOf((float) jKLineNode.high),
                    Float.valueOf((float) jKLineNode.low),
                    Float.valueOf((float) jKLineNode.open),
                    Float.valueOf((float) jKLineNode.close)));
        }
        CandleDataSet set = new CandleDataSet(yVals, "");
        if (plotsIdList.indexOf(chartId) == 0) {
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
        } else {
            set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        }
        set.setShadowWidth(0.7f);
        set.setDecreasingColor(parseColor(getFallColor(plotPushBean)));
        set.setIncreasingColor(parseColor(getRiseColor(plotPushBean)));
        // A fill value of 0 draws hollow candles; any other value draws them filled.
        if (getRiseFill(plotPushBean) == 0) {
            set.setIncreasingPaintStyle(Paint.Style.STROKE);
        } else {
            set.setIncreasingPaintStyle(Paint.Style.FILL);
        }
        if (getFallFill(plotPushBean) == 0) {
            set.setDecreasingPaintStyle(Paint.Style.STROKE);
        } else {
            set.setDecreasingPaintStyle(Paint.Style.FILL);
        }

        // type 1 hides the candle bodies, type 2 uses the pagoda style, and any other value keeps
        // normal candles.
        if (type == 1) {
            set.setShowCandleBar(false);
        } else if (type == 2) {
            set.setKlineStyle(KLineStyle.PAGODA_LINE.getValue());
        }

        set.setNeutralColor(ResourceUtils.getColor(R.color.text_red));
        set.setShadowColorSameAsCandle(true);
        // The space on each side of a candle is (1 - barWidth * scale) / 2. With barWidth 0.7 and
        // scale 1 that is 0.15; with scale 1.2 it is 0.08. scale is unboxed here, so it must not
        // be null.
        set.setBarSpace((float) (1 - barWidth * scale) / 2);
        set.setHighlightEnabled(false);
        if (autoScale) {
            // 关闭自动计算幅度
            set.autoScale = false;
        }

        return set;
    }

}
