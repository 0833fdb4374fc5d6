package com.garriro.chart.view;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.BarDataSet;
import com.braretro.charting.data.BarEntry;
import com.braretro.charting.data.BubbleDataSet;
import com.braretro.charting.data.BubbleEntry;
import com.braretro.charting.data.CandleDataSet;
import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.DataSet;
import com.braretro.charting.data.Entry;
import com.braretro.charting.data.LineDataSet;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.chart.R;
import com.garriro.chart.bean.PlotPushBean;
import com.garriro.chart.databinding.FragmentMarketKLineChildBinding;
import com.garriro.chart.dialog.KLineIndexTrendDialogFragment;
import com.garriro.chart.manager.KLineManager;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.jrunner.DoubleNode;
import com.garriro.jrunner.IntNode;
import com.garriro.jrunner.LineNode;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.routerManager.TBRouter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChartChildKLineFragment extends BaseContentFragment
        implements View.OnClickListener, SignalContractResultCallBack {
    private static final String REQUEST_TAG = ChartChildKLineFragment.class.getSimpleName();


    //*************变量*************//
    protected KLineManager kLineManager = KLineManager.getInstance();
    private KLineIndexTrendDialogFragment kLineIndexTrendDialogFragment;
    //是否横屏
    private boolean isLandscape;
    /**
     * 图表是否高亮
     */
    private boolean highLighted = false;
    //主成分k线图数据
    private ArrayList<CandleEntry> candleEntry;
    //放置时间和索引的Map
    public Map<Long, Integer> timeIndexMap = new HashMap<>();


    //*************控件*************//
    private FragmentMarketKLineChildBinding binding;
    private Long mCondId;
    public Object drawLineOrderManager;
    public String orderTgt;
    private int timeType;
    /**
     * K线的barwidth
     */
    float barWidth = 0.7f;

    /**
     * 生成k线或者美国线数据
     */
    private DataSet generateBarDataSet(ArrayList<LineNode> entryArrayList, int type, int color,
                                       int strokeOrFill, List<Long> xValList, long axisIndex) {
        // Falls back to plain bars built from y2 when the list is empty or its first node has y or
        // y2 equal to zero. Only the first node is tested, so zeros in later nodes still become
        // candles.
        ArrayList<CandleEntry> r = new ArrayList<>();
        if (entryArrayList.isEmpty()
                || entryArrayList.get(0).y == 0
                || entryArrayList.get(0).y2 == 0) {
            List<BarEntry> l = new ArrayList<>();
            for (LineNode bean : entryArrayList) {
                // Nodes whose x2 has no chart index are dropped from the bar set. The candle
                // branch below has no such check and needs every x2 to be in timeIndexMap.
                if (timeIndexMap.containsKey(bean.x2)) {
                    BarEntry entry = new BarEntry(timeIndexMap.get(bean.x2), (float) bean.y2);
                    // Each bar carries a style tag: 1 for hollow (4 instead when type is 4) and -1
                    // for filled.
                    if (strokeOrFill == 0) {//空心图
                        entry.setData(1);
                        if (type == 4) {
                            entry.setData(type);
                        }
                    } else {//实心图
                        entry.setData(-1);
                    }
                    l.add(entry);
                }
            }
            BarDataSet barDataSet = new BarDataSet(l, "bar");
            barDataSet.setColor(parseColor(color));
            barDataSet.setBarBorderWidth(0f);
            barDataSet.setDrawValues(false);
            //获取轴信息集索引
            if (xValList.indexOf(axisIndex) == 0) {
                barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            } else {
                barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            }
            barDataSet.setHighlightEnabled(false);
            return barDataSet;
        } else {
            //生成k线或者美国线
            for (LineNode bean : entryArrayList) {
                CandleEntry entry;
                // Open is y2 and close is y, and high/low are just their max/min, so the wick
                // never reaches past the body. For y=10, y2=8: high 10, low 8, open 8, close 10.
                entry = new CandleEntry(timeIndexMap.get(bean.x2),
                        (float) Math.max(bean.y, bean.y2),
                        (float) Math.min(bean.y, bean.y2),
                        ((Double) bean.y2).floatValue(),
                        ((Double) bean.y).floatValue());
                r.add(entry);
            }
            CandleDataSet candleDataSet = new CandleDataSet(r, "");
            //获取轴信息集索引
            if (xValList.indexOf(axisIndex) == 0) {
                candleDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            } else {
                candleDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            }
            candleDataSet.setShadowWidth(0.7f);
            candleDataSet.setDecreasingColor(parseColor(color));//阴线的颜色
            candleDataSet.setIncreasingColor(parseColor(color));//阳线的颜色
            candleDataSet.setIncreasingPaintStyle(strokeOrFill == 0 ? Paint.Style.STROKE : Paint.Style.FILL);//阳线样式，空心or实心
            candleDataSet.setDecreasingPaintStyle(strokeOrFill == 0 ? Paint.Style.STROKE : Paint.Style.FILL);
            candleDataSet.setNeutralColor(ResourceUtils.getColor(R.color.text_red));//开盘价和收盘价相等时，
            candleDataSet.setShadowColorSameAsCandle(true);//影线颜色与阴阳线颜色一致
            // Leaves a gap of (1 - 0.7) / 2 = 0.15 on each side, so each candle body fills 0.7 of
            // its slot.
            candleDataSet.setBarSpace((1 - barWidth) / 2);//组内Bar与Bar的距离
            candleDataSet.setHighlightEnabled(false);
            return candleDataSet;
        }

    }


    /**
     * Colors each bar by the "color" step active at the matching node: a value above zero is red,
     * zero or below is green. barEntries must be index-aligned with nodelist, and both the node
     * list and the step list must be sorted by ascending x.
     */
    private BarDataSet generateCondBarStickDataSets(ArrayList<DoubleNode> nodelist,
                                                    ArrayList<BarEntry> barEntries,
                                                    ArrayList<IntNode> valuelist, int type,
                                                    List<Long> xValList, long axisIndex) {
        List<Integer> s = new ArrayList<>();
        Map<Integer, Long> barEntryMap = new HashMap<>();
        int m = 0;
        for (int i = 0; i < nodelist.size(); i++) {
            DoubleNode val = nodelist.get(i);
            // preM ends at the index of the matching step, so the next node resumes its search
            // there instead of from zero. If no step matches, m runs to the end and no later node
            // is matched either.
            int preM = m;
            for (int j = m; j < valuelist.size(); j++) {
                IntNode level = valuelist.get(j);
                IntNode leveln = new IntNode();
                // The last step has no successor, so its range is closed at the last node's x plus
                // 100, which keeps the last node inside it.
                leveln.x = nodelist.get(nodelist.size() - 1).x + 100;
                leveln.value = level.value;
                if (j < valuelist.size() - 1) {
                    leveln = valuelist.get(j + 1);
                }
                // A step covers x from its own x up to, but not including, the next step's x.
                if (val.x >= level.x && val.x < leveln.x) {
                    barEntryMap.put(i, level.value);
                    break;
                }
                preM++;
            }
            m = preM;
        }

        for (int i = 0; i < barEntries.size(); i++) {
            // Every index must have a step value in barEntryMap; an unmatched index yields null
            // here.
            if (barEntryMap.get(i) > 0) {
                s.add(ResourceUtils.getColor(R.color.char_line_red));
                // Data tag by type: 0 always gives 1; -100 gives 1 for positive steps and -1
                // otherwise; any other type always gives -1.
                if (type == 0) {
                    barEntries.get(i).setData(1);
                } else if (type == -100) {
                    barEntries.get(i).setData(1);
                } else {
                    barEntries.get(i).setData(-1);
                }
            } else {
                s.add(ResourceUtils.getColor(R.color.char_line_green));
                if (type == 0) {
                    barEntries.get(i).setData(1);
                } else if (type == -100) {
                    barEntries.get(i).setData(-1);
                } else {
                    barEntries.get(i).setData(-1);
                }
            }
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, "ColorStick");
        barDataSet.setColors(s);
        barDataSet.setBarBorderWidth(0f);
        barDataSet.setDrawValues(false);
        if (xValList.indexOf(axisIndex) == 0) {
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        } else {
            barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        }
        barDataSet.setHighlightEnabled(false);
        return barDataSet;

    }

    /**
     * 生成颜色柱状图
     */
    private BarDataSet generateColorStickDataSets(ArrayList<BarEntry> entrylist, List<Long> xValList,
                                                  long axisIndex) {

        // One color per entry, in entry order. A y of exactly zero is drawn green.
        BarDataSet barDataSet = new BarDataSet(entrylist, "ColorStick");
        List<Integer> s = new ArrayList<>();
        for (int i = 0; i < entrylist.size(); i++) {
            if (entrylist.get(i).getY() > 0) {
                s.add(ResourceUtils.getColor(R.color.char_line_red));
            } else {
                s.add(ResourceUtils.getColor(R.color.char_line_green));
            }
        }
        barDataSet.setColors(s);
        barDataSet.setBarBorderWidth(0f);
        barDataSet.setDrawValues(false);
        if (xValList.indexOf(axisIndex) == 0) {
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        } else {
            barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        }
        barDataSet.setHighlightEnabled(false);
        return barDataSet;

    }

    /**
     * 生成点图数据
     */
    private BubbleDataSet generatePointDataSets(List<BubbleEntry> entries,
                                                Integer color) {
        BubbleDataSet set1 = new BubbleDataSet(entries, "");
        set1.setColor(parseColor(color));
        // Value labels are both sized 0 and switched off.
        set1.setValueTextSize(0f);
        set1.setValueTextColor(Color.WHITE);
        set1.setHighlightCircleWidth(0.5f);
        set1.setDrawValues(false);
        set1.setHighlightEnabled(false);
        set1.setVisible(true);
        return set1;
    }

    /**
     * 生成折线数据
     */
    private ArrayList<LineDataSet> setLineDataSets(PlotPushBean entrylist, int linewith, List<Long> xValList,
                                                   long axisIndex) {
        // First pass builds one color per non-NaN node from the "color" step list, using the same
        // cursor search as the color-stick bars. s stays empty when there is no "color" list, and
        // the series' single color is used instead.
        List<Integer> s = new ArrayList<>();
        ArrayList<LineDataSet> sets = new ArrayList<>();
        if (entrylist.intPropNodes.containsKey("color")) {
            ArrayList<IntNode> valuelist = entrylist.intPropNodes.get("color");
            ArrayList<DoubleNode> nodelist = entrylist.doubleNodes;
            int m = 0;
            for (int i = 0; i < nodelist.size(); i++) {
                DoubleNode val = nodelist.get(i);
                if (Double.isNaN(val.value)) {
                    continue;
                }
                int preM = m;
                for (int j = m; j < valuelist.size(); j++) {
                    IntNode level = valuelist.get(j);
                    IntNode leveln = new IntNode();
                    leveln.x = nodelist.get(nodelist.size() - 1).x + 100;
                    leveln.value = level.value;
                    if (j < valuelist.size() - 1) {
                        leveln = valuelist.get(j + 1);
                    }
                    if (val.x >= level.x && val.x < leveln.x) {
                        s.add((int) level.value);
                        break;
                    }
                    preM++;
                }
                m = preM;
            }
        }
        // m is the offset into s of the current segment's first node. s must hold exactly one
        // color per non-NaN node, or subList will run past its end.
        int m = 0;
        ArrayList<Entry> entry = new ArrayList<>();
        // NaN values split the series into separate line sets, and runs of NaN produce none. For
        // values 1, NaN, 2, 3 this gives two sets, [1] and [2, 3], colored by s[0..1) and s[1..3).
        for (int i = 0; i < entrylist.doubleNodes.size(); i++) {
            DoubleNode node = entrylist.doubleNodes.get(i);
            if (Double.isNaN(node.value)) {
                if (!entry.isEmpty()) {
                    LineDataSet set = new LineDataSet(entry, "line");
                    set.setDrawValues(false);
                    set.setLineWidth(linewith);
                    set.setDrawCircles(false);
                    if (xValList.indexOf(axisIndex) == 0) {
                        set.setAxisDependency(YAxis.AxisDependency.LEFT);
                    } else {
                        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    }
                    set.setHighlightEnabled(false);
                    if (s.isEmpty()) {
                        set.setColor(parseColor(getColor(entrylist)));
                    } else {
                        set.setColors(s.subList(m, m + entry.size()));
                    }
                    set.autoScale = false;
                    m = m + entry.size();
                    sets.add(set);
                    entry = new ArrayList<>();
                }
            } else {
                // node.x must be present in timeIndexMap; the mapped index becomes the chart x
                // value.
                entry.add(new Entry(timeIndexMap.get(node.x), (float) node.value));
                // The final segment has no NaN after it, so it is closed here on the last node.
                if (i == entrylist.doubleNodes.size() - 1) {
                    LineDataSet set = new LineDataSet(entry, "line");
                    set.setDrawValues(false);
                    set.setLineWidth(linewith);
                    set.setDrawCircles(false);
                    if (xValList.indexOf(axisIndex) == 0) {
                        set.setAxisDependency(YAxis.AxisDependency.LEFT);
                    } else {
                        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    }
                    set.setHighlightEnabled(false);
                    if (s.isEmpty()) {
                        set.setColor(parseColor(getColor(entrylist)));
                    } else {
                        set.setColors(s.subList(m, m + entry.size()));
                    }
                    m = m + entry.size();
                    sets.add(set);
                    entry = new ArrayList<>();
                }
            }
        }
        return sets;
    }

    /**
     * 生成虚曲线线数据
     */
    private ArrayList<LineDataSet> setDashedLineDataSets(PlotPushBean entrylist, int linewith, List<Long> xValList,
                                                         long axisIndex) {
        // Same segmenting and coloring as setLineDataSets, except each set is drawn dashed.
        List<Integer> s = new ArrayList<>();
        ArrayList<LineDataSet> sets = new ArrayList<>();
        if (entrylist.intPropNodes.containsKey("color")) {
            ArrayList<IntNode> valuelist = entrylist.intPropNodes.get("color");
            ArrayList<DoubleNode> nodelist = entrylist.doubleNodes;
            int m = 0;
            for (int i = 0; i < nodelist.size(); i++) {
                DoubleNode val = nodelist.get(i);
                if (Double.isNaN(val.value)) {
                    continue;
                }
                int preM = m;
                for (int j = m; j < valuelist.size(); j++) {
                    IntNode level = valuelist.get(j);
                    IntNode leveln = new IntNode();
                    leveln.x = nodelist.get(nodelist.size() - 1).x + 100;
                    leveln.value = level.value;
                    if (j < valuelist.size() - 1) {
                        leveln = valuelist.get(j + 1);
                    }
                    if (val.x >= level.x && val.x < leveln.x) {
                        s.add((int) level.value);
                        break;
                    }
                    preM++;
                }
                m = preM;
            }
        }
        int m = 0;
        ArrayList<Entry> entry = new ArrayList<>();
        for (int i = 0; i < entrylist.doubleNodes.size(); i++) {
            DoubleNode node = entrylist.doubleNodes.get(i);
            if (Double.isNaN(node.value)) {
                if (!entry.isEmpty()) {
                    LineDataSet set = new LineDataSet(entry, "line");
                    set.setDrawValues(false);
                    set.setLineWidth(linewith);
                    set.setDrawCircles(false);
                    // Dash pattern: 10 units drawn, 4 units gap, phase 0.
                    set.enableDashedLine(10, 4, 0);
                    if (xValList.indexOf(axisIndex) == 0) {
                        set.setAxisDependency(YAxis.AxisDependency.LEFT);
                    } else {
                        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    }
                    set.setHighlightEnabled(false);
                    if (s.isEmpty()) {
                        set.setColor(parseColor(getColor(entrylist)));
                    } else {
                        set.setColors(s.subList(m, m + entry.size()));
                    }
                    set.autoScale = false;
                    m = m + entry.size();
                    sets.add(set);
                    entry = new ArrayList<>();
                }
            } else {
                entry.add(new Entry(timeIndexMap.get(node.x), (float) node.value));
                if (i == entrylist.doubleNodes.size() - 1) {
                    LineDataSet set = new LineDataSet(entry, "line");
                    set.setDrawValues(false);
                    set.setLineWidth(linewith);
                    set.setDrawCircles(false);
                    if (xValList.indexOf(axisIndex) == 0) {
                        set.setAxisDependency(YAxis.AxisDependency.LEFT);
                    } else {
                        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
                    }
                    set.setHighlightEnabled(false);
                    set.enableDashedLine(10, 4, 0);
                    if (s.isEmpty()) {
                        set.setColor(parseColor(getColor(entrylist)));
                    } else {
                        set.setColors(s.subList(m, m + entry.size()));
                    }
                    m = m + entry.size();
                    sets.add(set);
                    entry = new ArrayList<>();
                }
            }
        }
        return sets;
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.mc_type_switch) {
            // While the chart is highlighted, this button clears the highlight instead of opening
            // the main index picker.
            if (highLighted) {
                //图表高亮
                setHighLightedLineShow(false);
                setHighLightedTextShow(false, 2, null);
            } else {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("object_list", kLineManager.commonMainIndexList);
                bundle.putString("INTENT_KEYflag", kLineManager.indexType);
                bundle.putString("title", ResourceUtils.getString(R.string.kline_main_index_title));
                kLineIndexTrendDialogFragment = KLineIndexTrendDialogFragment.newInstance(bundle);
                kLineIndexTrendDialogFragment.setIndexCallBack(new KLineIndexTrendDialogFragment.IndexCallBack() {
                    @Override
                    public void selectedIndex(String indexType) {
                        kLineManager.indexType = indexType;
                        // Inside ChartSwitcherChildViewPageFragment the parent applies the change
                        // for this timeType; otherwise it is applied to this fragment only.
                        if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment) {
                            ((ChartSwitcherChildViewPageFragment) getParentFragment()).changeKlineIndexType(timeType, indexType);
                        } else {
                            changeMainChartIndexSet(indexType);
                        }
                        switchStrategy();
                        // The dialog field is reassigned on every click, so this dismisses
                        // whichever dialog was created last.
                        kLineIndexTrendDialogFragment.dismiss();
                    }
                });
                kLineIndexTrendDialogFragment.show(_mActivity.getSupportFragmentManager(), "KLineIndexTrendDialogFragment");
            }
        } else if (viewId == R.id.changeKLineIndex) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("object_list", kLineManager.commonDeputyIndexList);
            bundle.putString("INTENT_KEYflag", kLineManager.chartType);
            bundle.putString("title", ResourceUtils.getString(R.string.kline_deputy_index_title));
            kLineIndexTrendDialogFragment = KLineIndexTrendDialogFragment.newInstance(bundle);
            kLineIndexTrendDialogFragment.setIndexCallBack(new KLineIndexTrendDialogFragment.IndexCallBack() {
                @Override
                public void selectedIndex(String chartType) {
                    changeSelectedIndex(chartType);
                    switchStrategy();
                    kLineIndexTrendDialogFragment.dismiss();
                }
            });
            kLineIndexTrendDialogFragment.show(_mActivity.getSupportFragmentManager(), "KLineIndexTrendDialogFragment");
        } else if (viewId == R.id.changeKLineIndex_s) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("object_list", kLineManager.commonDeputyIndexList);
            bundle.putString("INTENT_KEYflag", kLineManager.chartTypeS);
            bundle.putString("title", ResourceUtils.getString(R.string.kline_deputy_index_title));
            kLineIndexTrendDialogFragment = KLineIndexTrendDialogFragment.newInstance(bundle);
            kLineIndexTrendDialogFragment.setIndexCallBack(new KLineIndexTrendDialogFragment.IndexCallBack() {
                @Override
                public void selectedIndex(String chartType) {
                    changeSelectedIndexS(chartType);
                    switchStrategy();
                    kLineIndexTrendDialogFragment.dismiss();
                }
            });
            kLineIndexTrendDialogFragment.show(_mActivity.getSupportFragmentManager(), "KLineIndexTrendDialogFragment");
        }
    }

    public void changeSelectedIndex(String chartType) {
        kLineManager.chartType = chartType;
        // The selection is stored in the shared manager even when no view is bound. The label and
        // values refresh only when binding and candle data exist, using the last candle index.
        if (binding != null && candleEntry != null) {
            binding.klineTvEntity.setText(kLineManager.chartType);
            updateIndexTypeValue(candleEntry.size() - 1);
        }
    }

    public void changeSelectedIndexS(String chartTypeS) {
        kLineManager.chartTypeS = chartTypeS;
        if (binding != null && candleEntry != null) {
            binding.klineTvEntityS.setText(kLineManager.chartTypeS);
            updateIndexTypeValue(candleEntry.size() - 1);
        }
    }

    public void changeMainChartIndexSet(String indexType) {
        kLineManager.indexType = indexType;
        if (binding != null && candleEntry != null) {
            binding.klineMcEntity.setText(kLineManager.indexType);
        }
    }

    /**
     * 保存选中的指标
     */
    private void saveDefaultIndexData() {
        if (kLineManager.indexType != null
                && kLineManager.chartTypeS != null
                && kLineManager.chartType != null) {
            // Saved as "indexType,chartTypeS,chartType" in that order, e.g. "A,B,C". Nothing is
            // written unless all three are set.
            String indexds = kLineManager.indexType + "," + kLineManager.chartTypeS + "," + kLineManager.chartType;
            ModuleConfig.getInstance("mobile").setValue("kline", "strategy", indexds);
        }
    }

    /**
     * 加载合约信息
     *
     * @param code
     * @param orderId
     */
    private void loadContractInfo(String code, long orderId) {
        if (!TextUtils.isEmpty(code)) {
            // The order id is kept only when a request is actually sent, and is used once the
            // contract reply arrives.
            mCondId = orderId;
            TBCodePropManager.getInstance().requestContractInfo(code, REQUEST_TAG, true);
        }
    }

    @Override
    public void contractResult(ContractBean bean, String result) {
        // Replies tagged for other requesters are ignored. The trade code must be known before the
        // conditional order can be drawn.
        if (result.equals(REQUEST_TAG)) {
            orderTgt = bean.getTradeCode();
            if (mCondId != null) {
                drawCondOrder(mCondId);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Charts are cleared while binding is still set. It is nulled below, and the binding !=
        // null checks in the index setters rely on that.
        binding.kLineChart.clear();
        binding.kLineVolume.clear();
        binding.kLineTendency.clear();
        // In portrait the selected indices are reset in the shared manager; in landscape they are
        // kept.
        if (!isLandscape) {
            kLineManager.indexType = null;
            kLineManager.chartType = null;
            kLineManager.chartTypeS = null;
        }
        EventBus.getDefault().unregister(this);
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        if (drawLineOrderManager != null) {
            if (getParentFragment() instanceof ChartChildKLineFragment) {
                TBRouter.performAction(drawLineOrderManager, "destroyDrawLineOrder", null, null);
            }
        }
        binding = null;
        super.onDestroyView();
    }

    //最大缩放值，固定为60
    private float culcMaxscale(float mScaleX) {
        // The argument is ignored.
        return 60.0f;
    }

    /**
     * 标签根据当前视图显示的数据量
     */
    private int getLabelCount(int size) {
        // Label count by number of visible points: 30 or more gives 5, 20–29 gives 4, 10–19 gives
        // 2, fewer than 10 gives 1.
        int labelCount;
        if (size >= 30) {
            labelCount = 5;
        } else if (size >= 20 && size < 30) {
            labelCount = 4;
        } else if (size >= 10 && size < 20) {
            labelCount = 2;
        } else {
            labelCount = 1;
        }
        return labelCount;
    }
}
