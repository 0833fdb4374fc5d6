package com.garriro.chart.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import com.braretro.charting.charts.BarLineChartBase;
import com.braretro.charting.components.AxisBase;
import com.braretro.charting.components.Legend;
import com.braretro.charting.components.XAxis;
import com.braretro.charting.components.YAxis;
import com.braretro.charting.data.drawdata.BaseDrawDataSet;
import com.braretro.charting.formatter.ValueFormatter;
import com.braretro.charting.utils.NumberUtils;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.chart.R;
import com.garriro.chart.chart.TbXAxis;
import com.garriro.chart.chart.TbXAxisValueFormatter;
import com.garriro.chart.chart.TbYAxis;
import com.garriro.chart.databinding.FragmentMarketKLineChildBinding;
import com.garriro.chart.dialog.HistoryMinuteDialogFragment;
import com.garriro.chart.draw.ChartDrawLineViewModel;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.field.LoginField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.router.routerManager.TBRouter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartChildKLineFragment extends BaseContentFragment implements View.OnClickListener, SignalContractResultCallBack {
    public Map<Integer, Long> indexTimeMap = new HashMap<>();
    private Map<Integer, String> xValues = new HashMap<>();
    private int currentType = 1;
    private ContractBean memberBean;

    /**
     * This sets the decimal places for every y-axis label formatter on this screen.
     */
    private int mDecDigits = 2;
    private long mHashCode;

    protected int mColorText;
    protected int mColorBorder;
    protected int mColorGrid;

    private float startX;
    private float startY;
    /**
     * -1 marks that no swipe switch has happened yet.
     */
    private long mLastSwitchCodeTime = -1;


    private Context mContext;
    private FragmentMarketKLineChildBinding binding;

    private HistoryMinuteDialogFragment historyFragment;
    ChartDrawLineViewModel chartDrawLineViewModel = new ChartDrawLineViewModel();
    public String orderTgt;
    public Object drawLineOrderManager;

    public void endDrawLine(boolean isCanDraw){
        if(binding==null) return;
        // Both branches re-enable dragging and clear enableScrolled. Only the drawable case
        // finishes the line in the view model, refreshes drag points and writes paint data keyed
        // by indexTimeMap.
        if (!isCanDraw) {
            chartDrawLineViewModel.paintStatus = BaseDrawDataSet.ChartPaintStatus.PaintStatusEnd;
            binding.kLineChart.setDragEnabled(true);
            binding.kLineChart.enableScrolled = false;
        } else {
            chartDrawLineViewModel.endDrawLine();
            binding.kLineChart.setDragEnabled(true);
            binding.kLineChart.enableScrolled = false;
            refreshKLineChartDragPoint();
            writePaintData(indexTimeMap, false);
        }
    }

    public void startDrawLineOrder(){
        // The highlight text and line are hidden before order drawing starts. Scrolling is enabled
        // only when an order manager exists.
        setHighLightedTextShow(false,0,null);
        setHighLightedLineShow(false);
        if(drawLineOrderManager!=null){
            TBRouter.performAction(drawLineOrderManager,"startDrawLineOrder",
                    new Object[]{binding.kLineChart},
                    new Class[]{BarLineChartBase.class});
            binding.kLineChart.enableScrolled = true;
        }
        refreshKLineChartDragPoint();
    }

    public void endDrawLineOrder(){
        if(binding==null)return;
        if(drawLineOrderManager!=null){
            TBRouter.performAction(drawLineOrderManager,"endDrawLineOrder",null,null);
            binding.kLineChart.enableScrolled = false;
        }
        refreshKLineChartDragPoint();
        // This is set again after the refresh, whether or not a manager exists.
        binding.kLineChart.enableScrolled = false;
    }

    public void drawCondOrder(long inputNanoTime){
        if(memberBean==null)return;
        // orderTgt is resolved once and then reused. A template code with ';' hands the text after
        // the first ';' to loadContractInfo, for example "A;B" gives "B". This call then returns
        // without drawing, and orderTgt is still null.
        if(orderTgt==null){
            if(!TextUtils.isEmpty(memberBean.getTemplateCode()) && memberBean.getTemplateCode().contains(";")){
                String realContractCode = memberBean.getTemplateCode().substring(memberBean.getTemplateCode().indexOf(";") + 1);
                loadContractInfo(realContractCode, inputNanoTime);
                return;
            }else{
                orderTgt = memberBean.getTradeCode();
            }
        }
        // Each reflective step returns silently on null, so a missing module or account draws
        // nothing.
        LoginField login = getLoginField();
        if(login==null)return;
        Object condUtilsInstance = TBRouter.getInstance().createObjectInstance("ModuleCond", "CondUtils");
        if(condUtilsInstance==null)return;
        TradingAccountIdField taf = (TradingAccountIdField) TBRouter.performAction(condUtilsInstance, "cvt2TradingAccountId",
                new Object[]{login},
                new Class[]{LoginField.class});
        if(taf==null)return;
        Object condMgrObj = TBRouter.getInstance().performAction("ModuleCond", "CondMgr", "getInstance", new Object[0], new Class[0]);
        if(condMgrObj==null)return;
        List items = (List) TBRouter.performAction(condMgrObj, "getRunningCacheItems",
                new Object[]{taf, orderTgt},
                new Class[]{TradingAccountIdField.class, String.class});
        if(items==null)return;
        // The Class array gives the parameter types used for lookup. The primitive long and double
        // must match the target method's signature.
        if(drawLineOrderManager!=null){
            TBRouter.performAction(drawLineOrderManager, "drawCondOrder",
                    new Object[]{items,inputNanoTime,memberBean.getPriceTick()},
                    new Class[]{List.class,long.class,double.class});
        }
    }


    private void initKLineChart() {

        binding.kLineChart.getDescription().setEnabled(false);
        binding.kLineChart.setDrawGridBackground(true);
        binding.kLineChart.setDrawValueAboveBar(false);
        binding.kLineChart.setNoDataText("");
        binding.kLineChart.setAutoScaleMinMaxEnabled(true);
        binding.kLineChart.setDragEnabled(true);
        // The 40 px bottom offset leaves room for the bottom x-axis labels. The volume and
        // tendency charts use 0 because their x-axes are disabled.
        binding.kLineChart.setViewPortOffsets(5, 0, 5, 40);
        binding.kLineChart.setScaleYEnabled(false);
        binding.kLineChart.setScaleXEnabled(true);
        binding.kLineChart.setGridBackgroundColor(ResourceUtils.getColor(R.color.char_grid_bg));
        // With deceleration off, the chart stops as soon as the finger lifts.
        binding.kLineChart.setDragDecelerationEnabled(false);
        // currentType is an int, so its value at this call is what the formatter gets. Later
        // changes to the field do not reach this formatter.
        binding.kLineChart.getXAxis().setValueFormatter(new TbXAxisValueFormatter(xValues, currentType));
        binding.kLineChart.setDrawBorders(true);
        binding.kLineChart.setBorderColor(mColorBorder);
        binding.kLineChart.setBorderWidth((float) 0.5);
        binding.kLineChart.setHighlightPerDragEnabled(false);
        binding.kLineChart.setDoubleTapToZoomEnabled(false);
        TbXAxis xAxis = binding.kLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(mColorText);
        // true forces exactly 5 x labels. The y-axis count of 5 below is not forced.
        xAxis.setLabelCount(5, true);
        xAxis.setGranularityEnabled(true);

        TbYAxis axisLeft = binding.kLineChart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(false);
        // Grid lines are dashed with 4 dp dashes, 3 dp gaps and phase 0.
        axisLeft.enableGridDashedLine(DensityUtils.dp2px(mContext, 4.0F), DensityUtils.dp2px(mContext, 3.0F), 0);
        axisLeft.setGridColor(mColorGrid);

        axisLeft.setTextColor(mColorText);
        axisLeft.setLabelCount(5, false);
        axisLeft.setDrawTopYLabelEntry(true);
        axisLeft.setDrawLimitLinesBehindData(true);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {

                return NumberUtils.keepPrecisionR(value, mDecDigits);
            }
        });

        YAxis axisRight = binding.kLineChart.getAxisRight();
        axisRight.setEnabled(false);

        Legend legend = binding.kLineChart.getLegend();
        legend.setEnabled(false);
    }


    private void showHistoryMinuteLine(long time, double price) {
        if (historyFragment == null) {
            historyFragment = HistoryMinuteDialogFragment.newInstance();
        }
        // One dialog is created and reused. While it is showing, further calls are ignored, and
        // the contract info is set only right after show. memberBean must be non-null here.
        if (!historyFragment.isAdded()) {
            historyFragment.show(_mActivity.getSupportFragmentManager(), ChartChildKLineFragment.class.getName());
            historyFragment.setContractInfo(mHashCode, memberBean.getTradeCode(), time, price);
        }
    }

    private void initVolumeChart() {
        binding.kLineVolume.setDrawBorders(true);
        binding.kLineVolume.setDrawGridBackground(true);
        binding.kLineVolume.setBorderWidth((float) 0.5);
        binding.kLineVolume.setBorderColor(mColorBorder);
        binding.kLineVolume.getDescription().setEnabled(false);
        binding.kLineVolume.setDragEnabled(false);
        binding.kLineVolume.setScaleYEnabled(false);
        binding.kLineVolume.setScaleXEnabled(true);
        binding.kLineVolume.setViewPortOffsets(5, 0, 5, 0);
        binding.kLineVolume.setNoDataText("");
        binding.kLineVolume.setDoubleTapToZoomEnabled(false);
        binding.kLineVolume.setGridBackgroundColor(ResourceUtils.getColor(R.color.char_grid_bg));
        binding.kLineVolume.setDragDecelerationEnabled(false);
        binding.kLineVolume.setAutoScaleMinMaxEnabled(true);
        TbXAxis xAxis = binding.kLineVolume.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(false);

        TbYAxis axisLeft = binding.kLineVolume.getAxisLeft();
        axisLeft.setLabelCount(3, true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawTopBottomGridLine(false);
        axisLeft.setValueLineInside(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawTopYLabelEntry(true);
        axisLeft.setDrawLimitLinesBehindData(false);
        axisLeft.setGridColor(mColorGrid);
        axisLeft.enableGridDashedLine(DensityUtils.dp2px(mContext, 4.0F), DensityUtils.dp2px(mContext, 3.0F), 0);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setTextColor(mColorText);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Values within 0.001 of zero print as "0". Values above 100000 use
                // Utils.getDealInfo. Everything else is rounded to mDecDigits. Negative values
                // never take the large-value branch.
                if (Math.abs(value) < 0.001) {
                    return "0";
                }
                if(value>100000){
                    return Utils.getDealInfo(value);
                }
                return NumberUtils.keepPrecisionR(value, mDecDigits);
            }
        });

        TbYAxis axisRight = binding.kLineVolume.getAxisRight();
        axisRight.setLabelCount(3, true);
        axisRight.setDrawGridLines(false);
        axisRight.setDrawTopBottomGridLine(false);
        axisRight.setValueLineInside(true);
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawTopYLabelEntry(true);
        axisRight.setDrawLimitLinesBehindData(false);
        axisRight.setGridColor(mColorGrid);
        axisRight.enableGridDashedLine(DensityUtils.dp2px(mContext, 4.0F), DensityUtils.dp2px(mContext, 3.0F), 0);
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        // Alpha 0 makes the right-axis labels invisible while the axis stays enabled.
        axisRight.setTextColor(Color.argb(0, 255, 255, 255));


        Legend legend = binding.kLineVolume.getLegend();
        legend.setEnabled(false);

    }


    private void initTendencyChart() {
        binding.kLineTendency.setDrawBorders(true);
        binding.kLineTendency.setDrawGridBackground(true);
        binding.kLineTendency.setBorderWidth((float) 0.5);
        binding.kLineTendency.setBorderColor(mColorBorder);
        binding.kLineTendency.getDescription().setEnabled(false);
        binding.kLineTendency.setDragEnabled(false);
        binding.kLineTendency.setScaleYEnabled(false);
        binding.kLineTendency.setScaleXEnabled(true);
        binding.kLineTendency.setViewPortOffsets(5, 0, 5, 0);
        binding.kLineTendency.setNoDataText("");
        binding.kLineTendency.setDoubleTapToZoomEnabled(false);
        binding.kLineTendency.setGridBackgroundColor(ResourceUtils.getColor(R.color.char_grid_bg));
        binding.kLineTendency.setDragDecelerationEnabled(false);
        binding.kLineTendency.setAutoScaleMinMaxEnabled(true);
        TbXAxis xAxis = binding.kLineTendency.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(false);

        TbYAxis axisLeft = binding.kLineTendency.getAxisLeft();
        axisLeft.setLabelCount(3, true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawTopBottomGridLine(false);
        axisLeft.setValueLineInside(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawTopYLabelEntry(true);
        axisLeft.setDrawLimitLinesBehindData(false);
        axisLeft.setGridColor(mColorGrid);
        axisLeft.enableGridDashedLine(DensityUtils.dp2px(mContext, 4.0F), DensityUtils.dp2px(mContext, 3.0F), 0);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setTextColor(mColorText);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (Math.abs(value) < 0.001) {
                    return "0";
                }
                if(value>100000){
                    return Utils.getDealInfo(value);
                }
                return NumberUtils.keepPrecisionR(value, mDecDigits);
            }
        });

        TbYAxis axisRight = binding.kLineTendency.getAxisRight();
        axisRight.setLabelCount(3, true);
        axisRight.setDrawGridLines(false);
        axisRight.setDrawTopBottomGridLine(false);
        axisRight.setValueLineInside(true);
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawTopYLabelEntry(true);
        axisRight.setDrawLimitLinesBehindData(false);
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        axisRight.setTextColor(Color.argb(0, 255, 255, 255));

        Legend legend = binding.kLineTendency.getLegend();
        legend.setEnabled(false);

    }


    /**
     * Swipe between contracts. Only DOWN and MOVE are handled; DOWN records the start point, and
     * its own delta is zero, so only a later MOVE can trigger a switch.
     */
    private void chartSlide(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                return;
        }
        //滑动关键代码
        int threshold = 100;//设定灵敏值，滑动距离大于灵敏值时才识别为滑动手势进行切换
        float x, y;
        y = event.getY() - startY;
        x = event.getX() - startX;
        // The horizontal travel must beat the vertical travel by more than 100 px. For example, dx
        // = -150 and dy = 30 gives 150 > 130, so the next contract loads. Dragging right (x > 0)
        // loads the previous contract.
        if (Math.abs(x) > Math.abs(y) + threshold) {
            //切换到上一个或下一个合约，两次切换至少间隔1秒
            long curMills = System.currentTimeMillis();
            // A value of -1 means no switch has happened yet, so the first swipe switches at once.
            // After that, switches must be more than 1000 ms apart. The start point is not reset,
            // so a long drag in one gesture can switch again after a second.
            if (mLastSwitchCodeTime < 0) {
                if (x > 0)
                    loadPreviousCodeProp();
                else
                    loadNextCodeProp();
                mLastSwitchCodeTime = curMills;
            } else {
                if (curMills - mLastSwitchCodeTime > 1000) {
                    if (x > 0)
                        loadPreviousCodeProp();
                    else
                        loadNextCodeProp();
                    mLastSwitchCodeTime = curMills;
                }
            }
        }
    }
}
