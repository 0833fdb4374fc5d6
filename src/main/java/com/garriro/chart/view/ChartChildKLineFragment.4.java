package com.garriro.chart.view;

import android.view.View;
import android.widget.RelativeLayout;
import com.braretro.charting.components.YAxis;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.chart.R;
import com.garriro.chart.bean.BarNodeBean;
import com.garriro.chart.databinding.FragmentMarketKLineChildBinding;
import com.garriro.chart.event.ViewCanScrollEvent;
import com.garriro.chart.manager.KLineManager;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.bean.ChartAxisBean;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.jrunner.KBarNode;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts three stacked charts (kLineChart on top, kLineVolume, kLineTendency) that share one
 * crosshair. The crosshair lines, the marker and the value labels are sibling views placed by
 * margins in the parent RelativeLayout. So every touch y must be shifted by the heights of the
 * views above the chart that was touched.
 */
public class ChartChildKLineFragment extends BaseContentFragment implements View.OnClickListener, SignalContractResultCallBack {

    private FragmentMarketKLineChildBinding binding;
    /**
     * Decimal places for value labels. Only charts whose type equals entity_postion drop to 0.
     */
    private int mDecDigits = 2;
    /**
     * While this stays 0, any touch with x > 0 counts as the right half, so the value label goes
     * on the left.
     */
    private float screenWidth = 0;
    //十字光标可见性
    private boolean highLighted = false;
    /**
     * Index into mKlines of the bar under the crosshair. When the crosshair is hidden it points at
     * the last bar.
     */
    private int highIndex = 0;
    private ArrayList<KBarNode> mKlines = new ArrayList<>();

    //十字光标状态 是否可滑动
    private void setHighLightedLineShow(boolean hightLightedEnabled) {
        // While the crosshair shows, dragging the main chart is turned off so a finger moves the
        // crosshair instead of panning. The two lower charts never drag.
        binding.kLineChart.setDragEnabled(!hightLightedEnabled);
        binding.kLineVolume.setDragEnabled(false);
        binding.kLineTendency.setDragEnabled(false);
        binding.kLineChart.enableScrolled = hightLightedEnabled;
        binding.kLineVolume.enableScrolled = hightLightedEnabled;
        binding.kLineTendency.enableScrolled = hightLightedEnabled;
        ViewCanScrollEvent viewCanScrollEvent = new ViewCanScrollEvent();
        // The event carries the opposite flag. The outer container stops scrolling while the
        // crosshair shows and scrolls again once it hides.
        viewCanScrollEvent.setScrollEnabled(!hightLightedEnabled);
        // 根据十字光标可见性改变 外部是否可滑动
        EventBus.getDefault().post(viewCanScrollEvent);

        if (hightLightedEnabled) {
            binding.markerTv.setVisibility(View.VISIBLE);
            binding.hLine.setVisibility(View.VISIBLE);
            binding.vLine.setVisibility(View.VISIBLE);
            binding.deputyDescMengban.setVisibility(View.VISIBLE);
            binding.assistDescMengban.setVisibility(View.VISIBLE);
            // MarkerView调至最上层
            binding.markerTv.bringToFront();
            // Tapping any overlay hides the crosshair. The hide path of setHighLightedTextShow
            // ignores its type and motionEvent, so 2 and null are fine here.
            binding.deputyDescMengban.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setHighLightedLineShow(false);
                    setHighLightedTextShow(false, 2, null);
                }
            });
            binding.assistDescMengban.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setHighLightedLineShow(false);
                    setHighLightedTextShow(false, 2, null);
                }
            });
            binding.topMaDescMengban.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setHighLightedLineShow(false);
                    setHighLightedTextShow(false, 2, null);
                }
            });
            // Tapping the marker opens the minute line for the highlighted bar. The last bar is
            // refused with a toast pointing to the intraday page.
            binding.markerTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (highLighted){
                        int index = highIndex;
                        if (mKlines.isEmpty() || mKlines.size()<index){
                            return ;
                        }
                        if (index == mKlines.size()-1){
                            TBToast.show("请在分时图页面查看");
                            return ;
                        }
                        KBarNode kBarNode = mKlines.get(index);
                        // The reference close is the previous bar's close. For index 0 it falls
                        // back to the bar's own close.
                        KBarNode kBarNodeLast = kBarNode;
                        if (index>0){
                            kBarNodeLast = mKlines.get(index-1);
                        }
                        long time = kBarNode.time;
                        double close = kBarNodeLast.close;
                        showHistoryMinuteLine(time,close);

                    }

                }
            });
        } else {
            binding.hLine.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);
            binding.markerTv.setVisibility(View.GONE);
            binding.deputyDescMengban.setVisibility(View.GONE);
            binding.assistDescMengban.setVisibility(View.GONE);
            binding.topMaDescMengban.setOnClickListener(null);
            // Dropping the stored touch here means the next crosshair must start from a fresh
            // touch.
            motionEvent = null;
        }
        // Updated last; the marker tap handler reads this flag to decide whether to act.
        highLighted = hightLightedEnabled;
    }

    private ChartAxisBean motionEvent;

    //设置十指横线纵线控件的位置
    private void setHighLightedLineLayout(ChartAxisBean motionEvent, int type) {
        final RelativeLayout.LayoutParams hLineLayoutParams = (RelativeLayout.LayoutParams) binding.hLine.getLayoutParams();
        //主图
        if (type == 0) {
            hLineLayoutParams.topMargin = (int) motionEvent.getY();
        }
        //副图1
        else if (type == 1) {
            hLineLayoutParams.topMargin = (int) ((int) motionEvent.getY() + binding.deputyDescView.getHeight() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F));
        }
        //副图2
        else if (type == 2) {
            hLineLayoutParams.topMargin = (int) ((int) motionEvent.getY() + binding.assistDescView.getHeight() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F)) + binding.auxiliaryChartContentF.getHeight();
        }

        binding.hLine.setLayoutParams(hLineLayoutParams);

        final RelativeLayout.LayoutParams vLineLayoutParams = (RelativeLayout.LayoutParams) binding.vLine.getLayoutParams();
        vLineLayoutParams.leftMargin = (int) motionEvent.getX();
        binding.vLine.setLayoutParams(vLineLayoutParams);
        final RelativeLayout.LayoutParams tvLayoutParams = (RelativeLayout.LayoutParams) binding.markerTv.getLayoutParams();
        // Centres the marker on x and puts its top 15dp above the main chart's bottom edge.
        tvLayoutParams.leftMargin = (int) motionEvent.getX() - binding.markerTv.getWidth() / 2;
        tvLayoutParams.topMargin = (int) (binding.kLineChart.getHeight() - com.braretro.charting.utils.Utils.convertDpToPixel(15.0F));
        binding.markerTv.setLayoutParams(tvLayoutParams);
    }

    protected KLineManager kLineManager = KLineManager.getInstance();

    //十字光标值控件显示/隐藏 位置确定
    private void setHighLightedTextShow(boolean show, int type, ChartAxisBean motionEvent) {
        if (show) {
            float[] location = new float[2];
            location[0] = motionEvent.getX();
            location[1] = motionEvent.getY();
            //主图
            if (type == 0) {
                binding.kLineChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                // The chart's x value is the bar position. For example, 12.6 rounds to bar 13,
                // clamped into [0, size-1]. With an empty mKlines the clamp ends at -1.
                highIndex = Math.round(location[0]);
                if (highIndex < 0){
                    highIndex = 0;
                }
                if (highIndex >= mKlines.size()){
                    highIndex = mKlines.size() - 1;
                }
                updateIndexTypeValue(highIndex);
                updateKlineMarkerView(show, highIndex);
                // When y is outside the main chart's left-axis range, the touch is tried against
                // the next chart down, with y shifted by the heights above it. If no chart claims
                // it, both labels are hidden and the method returns before picking a side.
                if (location[1] < binding.kLineChart.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineChart.getAxisLeft().getAxisMaximum()) {
                    // 副图
                    location[1] = motionEvent.getY() - binding.kLineChart.getHeight() - binding.deputyDescView.getHeight() - com.braretro.charting.utils.Utils.convertDpToPixel(5.0F);
                    binding.kLineVolume.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                    if (location[1] < binding.kLineVolume.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineVolume.getAxisLeft().getAxisMaximum()) {
                        // 辅助
                        location[1] = motionEvent.getY() - binding.kLineChart.getHeight() - binding.assistDescView.getHeight() - binding.auxiliaryChartContentF.getHeight() - com.braretro.charting.utils.Utils.convertDpToPixel(5.0F);
                        binding.kLineTendency.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                        if (location[1] < binding.kLineTendency.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineTendency.getAxisLeft().getAxisMaximum()) {
                            //不显示
                            binding.highTextLeft.setVisibility(View.GONE);
                            binding.highTextRight.setVisibility(View.GONE);
                            return;
                        }
                    }
                }

            }
            //副图1 成交量
            else if (type == 1) {
                binding.kLineVolume.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                highIndex = Math.round(location[0]);
                if (highIndex < 0){
                    highIndex = 0;
                }
                if (highIndex >= mKlines.size()){
                    highIndex = mKlines.size() - 1;
                }
                updateIndexTypeValue(highIndex);
                updateKlineMarkerView(show,highIndex);
                // Same cascade as type 0, but starting from the volume chart and trying the main
                // chart next.
                if (location[1] < binding.kLineVolume.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineVolume.getAxisLeft().getAxisMaximum()) {
                    // 主图
                    location[1] = (int) ((int) motionEvent.getY() + binding.deputyDescView.getHeight() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F));
                    binding.kLineChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                    if (location[1] < binding.kLineChart.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineChart.getAxisLeft().getAxisMaximum()) {
                        // 副图2
                        location[1] = motionEvent.getY() - binding.kLineVolume.getHeight() - binding.assistDescView.getHeight();
                        binding.kLineTendency.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                        if (location[1] < binding.kLineTendency.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineTendency.getAxisLeft().getAxisMaximum()) {
                            //不显示
                            binding.highTextLeft.setVisibility(View.GONE);
                            binding.highTextRight.setVisibility(View.GONE);
                            return;
                        }
                    }
                }
            }
            //辅图指标
            else if (type == 2) {
                binding.kLineTendency.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                highIndex = Math.round(location[0]);
                if (highIndex < 0){
                    highIndex = 0;
                }
                if (highIndex >= mKlines.size()){
                    highIndex = mKlines.size() - 1;
                }
                updateIndexTypeValue(highIndex);
                updateKlineMarkerView(show,highIndex);
                // Same cascade, starting from the tendency chart and then trying the main and
                // volume charts.
                if (location[1] < binding.kLineTendency.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineTendency.getAxisLeft().getAxisMaximum()) {
                    // 主图
                    location[1] = motionEvent.getY() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F) + binding.auxiliaryChartContentF.getHeight() + binding.assistDescView.getHeight();
                    binding.kLineChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                    if (location[1] < binding.kLineChart.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineChart.getAxisLeft().getAxisMaximum()) {
                        // 副图1
                        location[1] = motionEvent.getY() + binding.kLineVolume.getHeight() + binding.assistDescView.getHeight();
                        binding.kLineVolume.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                        if (location[1] < binding.kLineVolume.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineVolume.getAxisLeft().getAxisMaximum()) {
                            //不显示
                            binding.highTextLeft.setVisibility(View.GONE);
                            binding.highTextRight.setVisibility(View.GONE);
                            return;
                        }
                    }
                }
            }
            //十字光标显示控件位置显示，显示在屏幕左右边
            if (motionEvent.getX() > screenWidth / 2) {
                binding.highTextLeft.setVisibility(View.VISIBLE);
                binding.highTextRight.setVisibility(View.GONE);
            } else {
                binding.highTextLeft.setVisibility(View.GONE);
                binding.highTextRight.setVisibility(View.VISIBLE);
            }
        } else {
            updateKlineMarkerView(false,highIndex);
            binding.highTextLeft.setVisibility(View.GONE);
            binding.highTextRight.setVisibility(View.GONE);
            // After hiding, the indicator values go back to the latest bar.
            highIndex = mKlines.size()-1;
            updateIndexTypeValue(highIndex);
        }
    }

    //十字光标 显示控件位置改变
    private void setHighLightedTextLayout(ChartAxisBean motionEvent, int type) {
        // Finds the chart the touch falls in and its y value, then positions and fills the label.
        // Precision is mDecDigits except in two cases. chartTypeS equals entity_postion and the
        // value comes from kLineVolume. Or chartType equals entity_postion and the value comes
        // from kLineTendency. In those cases it stays 0.
        float[] location = new float[2];
        location[0] = motionEvent.getX();
        location[1] = motionEvent.getY();
        // 持仓类数值不显示小数
        int precision = 0;
        if (type == 0) {
            binding.kLineChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
            if (location[1] < binding.kLineChart.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineChart.getAxisLeft().getAxisMaximum()) {
                // 副图
                location[1] = motionEvent.getY() - binding.kLineChart.getHeight() - binding.deputyDescView.getHeight() - com.braretro.charting.utils.Utils.convertDpToPixel(5.0F);
                binding.kLineVolume.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                if (location[1] < binding.kLineVolume.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineVolume.getAxisLeft().getAxisMaximum()) {
                    // 副图2
                    location[1] = motionEvent.getY() - binding.kLineChart.getHeight() - binding.assistDescView.getHeight() - binding.auxiliaryChartContentF.getHeight() - com.braretro.charting.utils.Utils.convertDpToPixel(5.0F);
                    binding.kLineTendency.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);

                    // This upper bound is exclusive, unlike the > checks above. A value exactly at
                    // the axis maximum keeps mDecDigits.
                    if (!(location[1] >= binding.kLineTendency.getAxisLeft().getAxisMinimum()) || !(location[1] < binding.kLineTendency.getAxisLeft().getAxisMaximum())
                            || !kLineManager.chartType.equals(ResourceUtils.getString(R.string.entity_postion))) {
                        precision = mDecDigits;
                    }

                } else {
                    if (!kLineManager.chartTypeS.equals(ResourceUtils.getString(R.string.entity_postion))){
                        precision = mDecDigits;
                    }
                }
            } else {
                // Values read from the main chart always keep mDecDigits.
                precision = mDecDigits;
            }
        } else if (type == 1) {
            binding.kLineVolume.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
            if (location[1] < binding.kLineVolume.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineVolume.getAxisLeft().getAxisMaximum()) {
                // 主图
                location[1] = (int) ((int) motionEvent.getY() + binding.deputyDescView.getHeight() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F));
                binding.kLineChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                if (location[1] < binding.kLineChart.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineChart.getAxisLeft().getAxisMaximum()) {
                    // 副图2
                    location[1] = motionEvent.getY() - binding.kLineVolume.getHeight() - binding.assistDescView.getHeight();
                    binding.kLineTendency.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);

                    if (!(location[1] >= binding.kLineTendency.getAxisLeft().getAxisMinimum()) || !(location[1] < binding.kLineTendency.getAxisLeft().getAxisMaximum())
                            || !kLineManager.chartType.equals(ResourceUtils.getString(R.string.entity_postion))) {
                        precision = mDecDigits;
                    }

                } else {
                    precision = mDecDigits;
                }
            } else {
                if (!kLineManager.chartTypeS.equals(ResourceUtils.getString(R.string.entity_postion))){
                    precision = mDecDigits;
                }
            }
        } else if (type == 2) {
            binding.kLineTendency.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
            if (location[1] < binding.kLineTendency.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineTendency.getAxisLeft().getAxisMaximum()) {
                // 主图
                location[1] = motionEvent.getY() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F) + binding.auxiliaryChartContentF.getHeight() + binding.assistDescView.getHeight();
                binding.kLineChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                if (location[1] < binding.kLineChart.getAxisLeft().getAxisMinimum() || location[1] > binding.kLineChart.getAxisLeft().getAxisMaximum()) {
                    // 副图1
                    location[1] = motionEvent.getY() + binding.kLineVolume.getHeight() + binding.assistDescView.getHeight();
                    binding.kLineVolume.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(location);
                    if (!(location[1] >= binding.kLineVolume.getAxisLeft().getAxisMinimum()) || !(location[1] < binding.kLineVolume.getAxisLeft().getAxisMaximum())
                            || !kLineManager.chartTypeS.equals(ResourceUtils.getString(R.string.entity_postion))) {
                        precision = mDecDigits;
                    }

                } else {
                    precision = mDecDigits;
                }
            } else {
                if (!kLineManager.chartType.equals(ResourceUtils.getString(R.string.entity_postion))){
                    precision = mDecDigits;
                }
            }
        } else {
            precision = mDecDigits;
        }

        // The label's top uses the same vertical offsets as the horizontal line, minus half the
        // label height so it sits centred on the line.
        if (motionEvent.getX() > screenWidth / 2) {
            final RelativeLayout.LayoutParams leftTvLayoutParams = (RelativeLayout.LayoutParams) binding.highTextLeft.getLayoutParams();
            if (type == 0) {
                leftTvLayoutParams.topMargin = (int) motionEvent.getY() - binding.highTextLeft.getHeight() / 2;
            } else if (type == 1) {
                leftTvLayoutParams.topMargin = (int) ((int) motionEvent.getY() + binding.deputyDescView.getHeight() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F)) - binding.highTextLeft.getHeight() / 2;
            } else if (type == 2) {
                leftTvLayoutParams.topMargin = (int) ((int) motionEvent.getY() + binding.assistDescView.getHeight() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F)) + binding.auxiliaryChartContentF.getHeight() - binding.highTextLeft.getHeight() / 2;
            }
            // Shows whatever y value the last conversion produced, even when the touch fell
            // outside every chart range.
            binding.highTextLeft.setText(convertFloatToSring(location[1], precision));
        } else {
            final RelativeLayout.LayoutParams rightTvLayoutParams = (RelativeLayout.LayoutParams) binding.highTextRight.getLayoutParams();
            if (type == 0) {
                rightTvLayoutParams.topMargin = (int) motionEvent.getY() - binding.highTextRight.getHeight() / 2;
            } else if (type == 1) {
                rightTvLayoutParams.topMargin = (int) ((int) motionEvent.getY() + binding.deputyDescView.getHeight() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F)) - binding.highTextRight.getHeight() / 2;
            } else if (type == 2) {
                rightTvLayoutParams.topMargin = (int) ((int) motionEvent.getY() + binding.assistDescView.getHeight() + binding.kLineChart.getHeight() + com.braretro.charting.utils.Utils.convertDpToPixel(5.0F)) + binding.auxiliaryChartContentF.getHeight() - binding.highTextRight.getHeight() / 2;
            }
            binding.highTextRight.setText(convertFloatToSring(location[1], precision));
        }
    }
    //改变光标位置 更新MarkerView内容
    private void updateKlineMarkerView(boolean show, int highIndex) {
        // Marker data goes only to these two parent types; under any other parent nothing is
        // shown. Hiding passes a null bean.
        if (getParentFragment() instanceof ChartSwitcherChildViewPageFragment){
            if (!show){
                ((ChartSwitcherChildViewPageFragment)getParentFragment()).showKLineMarkerView(show,null);
                return ;
            }

            if (mKlines.size() == 0){
                return ;
            }

            // An index at or beyond the list size sends nothing to the parent.
            if (mKlines.size()>highIndex){
                BarNodeBean barNodeBean = parseKBarNode2Bean(mKlines.get(highIndex));
                // lastClose is taken from the prior bar only when highIndex is 2 or more. For
                // lower indexes it is not set here.
                if (highIndex -1 > 0){
                    barNodeBean.lastClose = mKlines.get(highIndex-1).close;
                }
                ((ChartSwitcherChildViewPageFragment)getParentFragment()).showKLineMarkerView(show,barNodeBean );
            }
        }
        if (getParentFragment() instanceof LandscapeMarketViewPageFragment){
            if (!show){
                ((LandscapeMarketViewPageFragment)getParentFragment()).showKLineMarkerView(show,null);
                return ;
            }

            if (mKlines.size() == 0){
                return ;
            }

            if (mKlines.size()>highIndex){
                BarNodeBean barNodeBean = parseKBarNode2Bean(mKlines.get(highIndex));
                if (highIndex -1 > 0){
                    barNodeBean.lastClose = mKlines.get(highIndex-1).close;
                }
                ((LandscapeMarketViewPageFragment)getParentFragment()).showKLineMarkerView(show,barNodeBean );
            }
        }

    }



    /**
     * Copies the bar fields one by one into the bean the marker view takes.
     */
    private BarNodeBean parseKBarNode2Bean(KBarNode kBarNode) {

        BarNodeBean bar_tick_bean = new BarNodeBean();

        bar_tick_bean.time = kBarNode.time;

        bar_tick_bean.open = kBarNode.open;

        bar_tick_bean.high = kBarNode.high;

        bar_tick_bean.low = kBarNode.low;

        bar_tick_bean.close = kBarNode.close;

        bar_tick_bean.turnOver = kBarNode.turnOver;

        bar_tick_bean.volume = kBarNode.volume;

        bar_tick_bean.openInt = kBarNode.openInt;

        return bar_tick_bean;
    }

    /**
     * precision is the number of digits after the point; 0 is used for position-type values.
     */
    private String convertFloatToSring(float val, int precision) {
        return Utils.getDecimalValueString(val, precision);
    }
}
