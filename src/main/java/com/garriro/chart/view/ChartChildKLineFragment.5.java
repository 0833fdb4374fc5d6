package com.garriro.chart.view;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonArray;
import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.fragment.DrawTextInputDialogFragment;
import com.braretro.charting.interfaces.datasets.IBarDataSet;
import com.braretro.charting.interfaces.datasets.IBubbleDataSet;
import com.braretro.charting.interfaces.datasets.ICandleDataSet;
import com.braretro.charting.interfaces.datasets.ILineDataSet;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.chart.R;
import com.garriro.chart.bean.PlotPushBean;
import com.garriro.chart.databinding.FragmentMarketKLineChildBinding;
import com.garriro.chart.draw.ChartDrawLineViewModel;
import com.garriro.chart.draw.LinePaintDataManager;
import com.garriro.chart.event.CompletePaintEvent;
import com.garriro.chart.manager.KLineManager;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.TbTextView;
import com.garriro.database.dao.ChartLinePaintBody;
import com.garriro.jrunner.DoubleNode;
import com.garriro.jrunner.IntNode;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.routerManager.TBRouter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChartChildKLineFragment extends BaseContentFragment implements View.OnClickListener, SignalContractResultCallBack {

    public void refreshKLineData(Long hashCode, int cycleType) {
        // While lines are being edited the highlight is kept; otherwise the highlighted line and
        // text are hidden.
        if (isDrawLineEditedStatus())//未处于画线状态可以取消命中状态
        {
        } else {
            if (binding != null) {
                setHighLightedLineShow(false);
                setHighLightedTextShow(false, 0, null);
            }
        }
        // Posted even when hashCode is null, so any drawing in progress ends before the early
        // return.
        EventBus.getDefault().post(new CompletePaintEvent());//画线完成后停止画线
        if (hashCode == null) {
            return;
        }

        // hashCode is a Long and mHashCode a long, so this compares values after unboxing, not
        // references. The null return above must stay first, because unboxing a null would throw
        // here.
        if (mHashCode != hashCode || this.currentType != cycleType) {
            // Lines are saved before mHashCode, currentType and memberBean are overwritten, so
            // they go under the outgoing contract and cycle with its own index-to-timestamp map.
            // Moving this below the assignments would file them under the new contract.
            writePaintData(indexTimeMap, true);
        }
        if (mHashCode != hashCode) {
            // Switching contracts drops the order target and asks the order manager to clear its
            // order sets and position field. Those methods are invoked by name, so the strings and
            // Class arrays must match the target's methods.
            orderTgt = null;
            if (drawLineOrderManager != null) {
                TBRouter.performAction(drawLineOrderManager, "clearShowOrderSets", new Object[]{hashCode}, new Class[]{Long.class});
                TBRouter.performAction(drawLineOrderManager, "clearPositionField", null, null);
            }
            if (!isDrawLineEditedStatus() && binding != null) {
                setHighLightedTextShow(false, 0, null);
                setHighLightedLineShow(false);
            }
        }
        mHashCode = hashCode;
        if (binding != null) {
            binding.kLineChart.clear();
            binding.kLineVolume.clear();
            binding.kLineTendency.clear();
        }
        memberBean = TBCodePropManager.getInstance().getContractById(mHashCode);
        if (memberBean == null) {
            return;
        }
        if (memberBean != null) {
            mDecDigits = memberBean.getDecDigits();
        }
        // A cycleType of -1 keeps the current cycle and only switches the contract.
        if (cycleType != -1) {
            currentType = cycleType;
        }
        kLineManager.switchKLine(memberBean.getTradeCode(), kLineManager.getCandleType(currentType));
        chartTouched = false;
        if (kLineManager.indexType != null) {
            switchStrategy();
        }
        // Must run after currentType and memberBean are final for this call, because the worker
        // thread reads both.
        readPaintData();//读取缓存数据
        kLineManager.setContractBean(memberBean);
        getDate();
    }

    private void drawTextInput(String hint) {
        DrawTextInputDialogFragment fragment = DrawTextInputDialogFragment.newInstance(hint);

        // The dialog is dismissed only after the text is drawn. Drag points are then refreshed so
        // the new text can be moved.
        fragment.setCallBack(new DrawTextInputDialogFragment.InputViewCallBack() {

            @Override
            public void inputCompleted(String text) {
                chartDrawLineViewModel.drawText(text);
                fragment.dismiss();
                refreshKLineChartDragPoint();
            }
        });
        fragment.show(getActivity().getSupportFragmentManager(), "DrawTextInputDialogFragment");
    }

    /**
     * Requires arrays sorted by x ascending. On a miss it returns a node with x = -1 and value
     * 0.0, so callers test node.x > 0 before showing a value. The midpoint (high - low) / 2 + low
     * cannot overflow int; for size 5 the first probe is (4 - 0) / 2 + 0 = 2.
     */
    public DoubleNode binarySearch(ArrayList<DoubleNode> arrays, long timestamp) {
        ArrayList<DoubleNode> list = new ArrayList<>(arrays);
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            int middle = (high - low) / 2 + low;
            if (list.get(middle).x == timestamp)
                return list.get(middle);
            if (list.get(middle).x < timestamp) {
                low = middle + 1;
            } else {
                high = middle - 1;
            }
        }
        DoubleNode node = new DoubleNode();
        node.x = -1;
        node.value = 0.0;
        return node;
    }

    /**
     * 更新图标上的文字描述
     *
     * @param nIndex
     */
    private void updateIndexTypeValue(int nIndex) {
        // Nothing is cleared when there is no plot data, so earlier labels stay visible.
        if (mJPlotPushsMap.isEmpty()) {
            return;
        }
        if (plotsIdList.isEmpty()) {
            return;
        }
        binding.mainIndex.removeAllViews();
        binding.mainIndexSingle.removeAllViews();
        binding.deputyIndex.removeAllViews();
        binding.assistIndex.removeAllViews();
        // The containers are already empty here, so an index with no timestamp leaves the labels
        // blank.
        Long timestamp = indexTimeMap.get(nIndex);
        if (timestamp == null) {
            return;
        }
        for (Long plotId : plotsIdList) {
            PlotPushBean plotPushBean = mJPlotPushsMap.get(plotId);
            if (getNoText(plotPushBean) == 1) {
                continue;
            }
            // Precision defaults to 2 decimals; a plot without parent_id looks up canvas -1.
            int digitals = 2;
            if (plotPushBean.intProps.containsKey("precision")) {
                digitals = plotPushBean.intProps.get("precision").intValue();
            }
            long parentHash = -1;
            if (plotPushBean.intProps.containsKey("parent_id")) {
                parentHash = plotPushBean.intProps.get("parent_id").longValue();
            }
            // A plot whose parent canvas is unknown ends the whole pass, so later plots get no
            // label.
            if (!canvasIdChartIdMap.containsKey(parentHash))
                return;
            long chartKey = canvasIdChartIdMap.get(parentHash);
            String chartName = chartIdNameMap.get(chartKey);
            switch ((int) plotPushBean.lineStyle) {
                case 0:
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                    // A main-chart plot is labelled only in the main containers; the break keeps
                    // it out of the sub-charts. Every label is added twice: a wrapping copy for
                    // mainIndex and a single-line copy for mainIndexSingle.
                    if (chartName.equals("main")) {
                        DoubleNode node = binarySearch(plotPushBean.doubleNodes, timestamp);
                        if (node.x > 0 && plotPushBean.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);
                            richTextView.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            richTextView.setSingleLine(true);
                            richTextView.setTextColor(parseColor(getColor(plotPushBean)));
                            binding.mainIndex.addView(richTextView);
                            TbTextView hlRichTextView2 = new TbTextView(mContext);
                            hlRichTextView2.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            hlRichTextView2.setTextSize(10);
                            hlRichTextView2.setTextColor(parseColor(getColor(plotPushBean)));
                            hlRichTextView2.setSingleLine(true);
                            binding.mainIndexSingle.addView(hlRichTextView2);
                        }
                        break;
                    }
                    // The two checks below are independent, so one plot can be labelled in both
                    // deputy and assist if both chart names match.
                    if (chartName.equals(kLineManager.chartTypeS)) {
                        DoubleNode node = binarySearch(plotPushBean.doubleNodes, timestamp);
                        if (node.x > 0 && plotPushBean.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            richTextView.setTextColor(parseColor(getColor(plotPushBean)));
                            binding.deputyIndex.addView(richTextView);
                        }
                    }
                    if (chartName.equals(kLineManager.chartType)) {
                        DoubleNode node = binarySearch(plotPushBean.doubleNodes, timestamp);
                        if (node.x > 0 && plotPushBean.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            richTextView.setTextColor(parseColor(getColor(plotPushBean)));
                            binding.assistIndex.addView(richTextView);
                        }
                    }
                    break;
                case 2:
                    if (chartName.equals("main")) {
                        DoubleNode node = binarySearch(plotPushBean.doubleNodes, timestamp);
                        if (node.x > 0 && plotPushBean.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//主指标
                            richTextView.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            richTextView.setTextColor(parseColor(getColor(plotPushBean)));
                            richTextView.setSingleLine(true);
                            binding.mainIndex.addView(richTextView);
                            TbTextView hlRichTextView2 = new TbTextView(mContext);//主指标
                            hlRichTextView2.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            hlRichTextView2.setTextSize(10);
                            hlRichTextView2.setTextColor(parseColor(getColor(plotPushBean)));
                            hlRichTextView2.setSingleLine(true);
                            binding.mainIndexSingle.addView(hlRichTextView2);
                        }
                    }
                    break;
                case 8:
                    if (chartName.equals(kLineManager.chartTypeS)) {
                        DoubleNode node = binarySearch(plotPushBean.doubleNodes, timestamp);
                        if (node.x > 0 && plotPushBean.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            // Positive values are red; zero and negatives are green.
                            if (node.value > 0) {
                                richTextView.setTextColor(ResourceUtils.getColor(R.color.char_line_red));
                            } else {
                                richTextView.setTextColor(ResourceUtils.getColor(R.color.char_line_green));
                            }
                            binding.deputyIndex.addView(richTextView);
                        }
                    }
                    if (chartName.equals(kLineManager.chartType)) {
                        DoubleNode node = binarySearch(plotPushBean.doubleNodes, timestamp);
                        if (node.x > 0 && plotPushBean.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            if (node.value > 0) {
                                richTextView.setTextColor(ResourceUtils.getColor(R.color.char_line_red));
                            } else {
                                richTextView.setTextColor(ResourceUtils.getColor(R.color.char_line_green));
                            }
                            binding.assistIndex.addView(richTextView);
                        }
                    }
                    break;
                case 9:
                    ArrayList<IntNode> intNodes = new ArrayList<>();
                    // Without "bar-cond" nodes the plot gets no label, because its colour depends
                    // on those nodes.
                    if (plotPushBean.intPropNodes.containsKey("bar-cond")) {
                        intNodes = plotPushBean.intPropNodes.get("bar-cond");
                    }
                    if (intNodes.isEmpty())
                        continue;

                    if (chartName.equals(kLineManager.chartTypeS)) {
                        DoubleNode node = binarySearch(plotPushBean.doubleNodes, timestamp);
                        if (node.x > 0 && plotPushBean.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            richTextView.setTextColor(parseColor(getColorCondBarStick(plotPushBean.doubleNodes, intNodes, timestamp)));
                            binding.deputyIndex.addView(richTextView);
                        }
                    }

                    if (chartName.equals(kLineManager.chartType)) {
                        DoubleNode node = binarySearch(plotPushBean.doubleNodes, timestamp);
                        if (node.x > 0 && plotPushBean.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + plotPushBean.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            richTextView.setTextColor(parseColor(getColorCondBarStick(plotPushBean.doubleNodes, intNodes, timestamp)));
                            binding.assistIndex.addView(richTextView);
                        }
                    }

                    break;
            }
        }
        // While a point is highlighted the label layout is left as is, which avoids toggling the
        // expand control on every move.
        if (!highLighted) {
            postMainIndexHeight();
        }
    }

    private void postMainIndexHeight() {
        if (binding == null) {
            return;
        }
        if (binding.mainIndex.getVisibility() == View.VISIBLE) {
            // post runs after layout, so getHeight and getWidth return measured sizes. binding is
            // checked again because the view may be destroyed before the runnable runs.
            binding.mainIndex.post(new Runnable() {
                @Override
                public void run() {
                    if (binding == null) {
                        return;
                    }

                    float height = DensityUtils.px2dp(mContext, binding.mainIndex.getHeight());
                    // The wrapping list taller than 20dp is the condition for offering the
                    // show-all toggle.
                    if (height > 20) {
                        showIndexDescView(true);
                    } else if (height <= 20) {
                        showIndexDescView(false);
                    }
                }
            });
        } else {
            binding.mainIndexSingle.post(new Runnable() {
                @Override
                public void run() {
                    if (binding == null) {
                        return;
                    }
                    // All terms are pixels, with 15dp converted, so screenWidth must be in pixels
                    // too. While it is still 0, width is never smaller, and the toggle is shown.
                    float width = (float) binding.mainIndexSingle.getWidth()
                            + binding.mcTypeSwitch.getWidth()
                            + binding.showAllContent.getWidth() + DensityUtils.dp2px(mContext, 15);
                    if (width < screenWidth) {
                        showIndexDescView(false);
                    } else {
                        showIndexDescView(true);
                    }
                }
            });
        }
    }

    private void showIndexDescView(boolean flag) {
        if (binding == null) {
            return;
        }

        // flag shows the toggle and picks the full or single-line list from isShowAll. Without the
        // flag the full list is always shown and the toggle hidden.
        if (flag) {
            binding.showAllContent.setVisibility(View.VISIBLE);
            if (isShowAll) {
                binding.mainIndex.setVisibility(View.VISIBLE);
                binding.mainIndexSingle.setVisibility(View.GONE);
            } else {
                binding.mainIndex.setVisibility(View.GONE);
                binding.mainIndexSingle.setVisibility(View.VISIBLE);
            }
        } else {
            binding.showAllContent.setVisibility(View.GONE);
            binding.mainIndex.setVisibility(View.VISIBLE);
            binding.mainIndexSingle.setVisibility(View.GONE);
        }

    }

    private void getDate() {
        viewText = kLineManager.getCycleTypeText(currentType);
        // Under ChartSwitcherChildViewPageFragment the cycle text is not written to tvViewType.
        if (!(getParentFragment() instanceof ChartSwitcherChildViewPageFragment)) {
            if (binding != null) {
                binding.tvViewType.setText(viewText);
            }
        }
    }

    private void readPaintData() {
        if (memberBean == null) {
            return;
        }
        // paintBody is assigned on a worker thread and is not waited for. Code that runs right
        // after refreshKLineData may still see the previous contract's body.
        new Thread(new Runnable() {
            @Override
            public void run() {
                paintBody = LinePaintDataManager.readChartLineBody(memberBean.getTradeCode(), currentType);
            }
        }).start();
    }

    private void readLineDataSet(Map<Long, Integer> indexTimeMap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The pair's first element replaces the drawn lines. Its second element replaces
                // unLoadedLines, which loadMorePaintData later consumes. This clears and refills
                // the model's list off the UI thread.
                android.util.Pair listJsonArrayPair = LinePaintDataManager.readLineDataSet(paintBody, indexTimeMap);
                chartDrawLineViewModel.lineDrawDataSets.clear();
                chartDrawLineViewModel.lineDrawDataSets.addAll((Collection) listJsonArrayPair.first);
                unLoadedLines = (JsonArray) listJsonArrayPair.second;
            }
        }).start();
    }

    private void writePaintData(Map<Integer, Long> xValTimestampMap, boolean isClear) {
        if (memberBean == null) {
            return;
        }
        LinePaintDataManager.writeLineDataSets(memberBean.getTradeCode(), currentType, paintBody, chartDrawLineViewModel.lineDrawDataSets, unLoadedLines, xValTimestampMap);
        // Clearing after the save means the next contract or cycle starts with no lines in memory
        // and no pending unloaded lines.
        if (isClear) {
            chartDrawLineViewModel.lineDrawDataSets.clear();
            unLoadedLines = new JsonArray();
        }
    }

    private void loadMorePaintData(Map<Long, Integer> indexTimeMap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Unlike readLineDataSet, this appends to the existing lines, then refreshes drag
                // points back on the UI thread.
                android.util.Pair listJsonArrayPair = LinePaintDataManager.loadMoreData(unLoadedLines, indexTimeMap);
                chartDrawLineViewModel.lineDrawDataSets.addAll((Collection) listJsonArrayPair.first);
                unLoadedLines = (JsonArray) listJsonArrayPair.second;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshKLineChartDragPoint();
                    }
                });
            }
        }).start();
    }

    private void deletePaintLine() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                LinePaintDataManager.deleteLinePaint(paintBody);
                if (paintBody != null) {
                    // Keeps the cached body in step with the deleted store, so a later write or
                    // load sees an empty line list.
                    paintBody.setLines("[]");
                }
            }
        }).start();
    }

    // 可见区域是否靠近最右端
    private boolean chartUpdate() {
        // Example: with an X max of 100 and a highest visible X of 96, the gap is 4 < 5, so the
        // chart counts as at the right edge.
        float highestVisibleX = binding.kLineChart.getHighestVisibleX();
        return binding.kLineChart.getXChartMax() - highestVisibleX < 5.0F;
    }

    private FragmentMarketKLineChildBinding binding;
    private ArrayList<CandleEntry> candleEntry;
    private long mHashCode;
    private Context mContext;
    private float screenWidth = 0;
    protected KLineManager kLineManager = KLineManager.getInstance();
    /**
     * Chart cycle used with getCandleType and getCycleTypeText. It is overwritten only by a
     * cycleType other than -1.
     */
    private int currentType = 1;
    private int mDecDigits = 2;
    private String viewText;
    private boolean highLighted = false;
    ChartDrawLineViewModel chartDrawLineViewModel = new ChartDrawLineViewModel();
    private ChartLinePaintBody paintBody;
    private JsonArray unLoadedLines = new JsonArray();

    public Object drawLineOrderManager;
    public String orderTgt;
    private ContractBean memberBean;
    private boolean chartTouched = false;

    private Map<Long, PlotPushBean> mJPlotPushsMap = new HashMap<>();
    private Map<Long, String> chartIdNameMap = new HashMap<>();
    private Map<Long, Long> canvasIdChartIdMap = new HashMap<>();
    /**
     * Maps a candle index to its bar timestamp. The readers take the opposite direction, from
     * timestamp to index.
     */
    public Map<Integer, Long> indexTimeMap = new HashMap<>();

    private ArrayList<Long> plotsIdList = new ArrayList<>();
    private ArrayList<Long> canvasIds = new ArrayList<>();
    private boolean isShowAll = true;

    void parseStrategy(boolean redraw) {
        if (mJPlotPushsMap.isEmpty()) {
            return;
        }
        if (canvasIds.isEmpty()) {
            return;
        }
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        ArrayList<IBubbleDataSet> bubbleDataSets = new ArrayList<>();
        ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
        ArrayList<ICandleDataSet> candleDataSets = new ArrayList<>();

        ArrayList<ICandleDataSet> candleDataSetsVolume = new ArrayList<>();
        ArrayList<ILineDataSet> lineDataSetsVolume = new ArrayList<>();
        ArrayList<IBarDataSet> barDataSetsVolume = new ArrayList<>();

        ArrayList<ICandleDataSet> candleDataSetsTrend = new ArrayList<>();
        ArrayList<ILineDataSet> lineDataSetsTrend = new ArrayList<>();
        ArrayList<IBarDataSet> barDataSetsTrend = new ArrayList<>();
        ArrayList<Long> idsMain = new ArrayList<>();
        ArrayList<Long> idsSub = new ArrayList<>();
        ArrayList<Long> idsType = new ArrayList<>();

        // If any canvas id's chart has no name yet, the whole method stops and no labels are
        // built.
        for (Long id : canvasIds) {
            Long chartHash = canvasIdChartIdMap.get(id);
            if (!chartIdNameMap.containsKey(chartHash))
                return;
            String chartName = chartIdNameMap.get(chartHash);
            if (chartName.equals("main")) {
                idsMain.add(id);
            }
            if (chartName.equals(kLineManager.chartTypeS)) {
                idsSub.add(id);
            }
            if (chartName.equals(kLineManager.chartType)) {
                idsType.add(id);
            }
        }

        // Inside this lambda, a return skips only the current plot, just as continue does in the
        // loop of updateIndexTypeValue. Every plot's parent_id, or -1 when absent, is expected as
        // a key in canvasIdChartIdMap, because the lookup is unboxed to a long.
        mJPlotPushsMap.forEach((k, v) -> {
            int digitals = 2;
            if (v.intProps.containsKey("precision")) {
                digitals = v.intProps.get("precision").intValue();
            }
            long parentHash = -1;
            if (v.intProps.containsKey("parent_id")) {
                parentHash = v.intProps.get("parent_id").longValue();
            }
            long chartKey = canvasIdChartIdMap.get(parentHash);
            String chartName = chartIdNameMap.get(chartKey);

            switch ((int) v.lineStyle) {
                case 2:
                    if (chartName.equals("main")) {
                        // Labels here use the newest bar, whose timestamp is indexTimeMap at index
                        // candleEntry.size() - 1. Only line styles 2, 8 and 9 produce a label
                        // here.
                        DoubleNode node = binarySearch(v.doubleNodes, indexTimeMap.get(candleEntry.size() - 1));
                        if (node.x > 0 && v.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//主指标
                            richTextView.setText("  " + v.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            richTextView.setTextColor(parseColor(getColor(v)));
                            richTextView.setSingleLine(true);
                            binding.mainIndex.addView(richTextView);
                            TbTextView hlRichTextView2 = new TbTextView(mContext);//主指标
                            hlRichTextView2.setText("  " + v.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            hlRichTextView2.setTextSize(10);
                            hlRichTextView2.setTextColor(parseColor(getColor(v)));
                            hlRichTextView2.setSingleLine(true);
                            binding.mainIndexSingle.addView(hlRichTextView2);
                        }
                    }
                    break;
                case 8:
                    if (chartName.equals(kLineManager.chartTypeS)) {
                        DoubleNode node = binarySearch(v.doubleNodes, indexTimeMap.get(candleEntry.size() - 1));
                        if (node.x > 0 && v.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + v.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            if (node.value > 0) {
                                richTextView.setTextColor(ResourceUtils.getColor(R.color.char_line_red));
                            } else {
                                richTextView.setTextColor(ResourceUtils.getColor(R.color.char_line_green));
                            }
                            binding.deputyIndex.addView(richTextView);
                        }
                    }
                    if (chartName.equals(kLineManager.chartType)) {
                        DoubleNode node = binarySearch(v.doubleNodes, indexTimeMap.get(candleEntry.size() - 1));
                        if (node.x > 0 && v.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + v.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            if (node.value > 0) {
                                richTextView.setTextColor(ResourceUtils.getColor(R.color.char_line_red));
                            } else {
                                richTextView.setTextColor(ResourceUtils.getColor(R.color.char_line_green));
                            }
                            binding.assistIndex.addView(richTextView);
                        }
                    }
                    break;
                case 9:
                    ArrayList<IntNode> intNodes = new ArrayList<>();
                    if (v.intPropNodes.containsKey("bar-cond")) {
                        intNodes = v.intPropNodes.get("bar-cond");
                    }
                    if (intNodes.isEmpty())
                        return;

                    if (chartName.equals(kLineManager.chartTypeS)) {
                        DoubleNode node = binarySearch(v.doubleNodes, indexTimeMap.get(candleEntry.size() - 1));
                        if (node.x > 0 && v.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + v.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            richTextView.setTextColor(parseColor(getColorCondBarStick(v.doubleNodes, intNodes, indexTimeMap.get(candleEntry.size() - 1))));
                            binding.deputyIndex.addView(richTextView);
                        }
                    }

                    if (chartName.equals(kLineManager.chartType)) {
                        DoubleNode node = binarySearch(v.doubleNodes, indexTimeMap.get(candleEntry.size() - 1));
                        if (node.x > 0 && v.stringProps.containsKey("name")) {
                            TbTextView richTextView = new TbTextView(mContext);//二三级指标
                            richTextView.setText("  " + v.stringProps.get("name") + ": " + Utils.getKLineIndexValueString(node.value, digitals));
                            richTextView.setTextSize(10);
                            richTextView.setTextColor(parseColor(getColorCondBarStick(v.doubleNodes, intNodes, indexTimeMap.get(candleEntry.size() - 1))));
                            binding.assistIndex.addView(richTextView);
                        }
                    }
                    break;
            }
        });
        refreshLastCandle(candleDataSets, lineDataSets, barDataSets, bubbleDataSets, redraw);
        refreshVolumeView(candleDataSetsVolume, lineDataSetsVolume, barDataSetsVolume, redraw);
        refreshTendencyView(candleDataSetsTrend, lineDataSetsTrend, barDataSetsTrend, redraw);
        // Rebuilds the index labels for the newest bar. That method empties all four label
        // containers before adding views.
        updateIndexTypeValue(candleEntry.size() - 1);
    }

}
