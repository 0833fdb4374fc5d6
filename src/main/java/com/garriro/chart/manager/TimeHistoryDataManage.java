/*
 * Singleton that holds one past trading day's minute line. getAppointDateMinuteLine records the
 * contract id and previous close, clears the bars and sends the request.
 * setAppointDateMineLineHistoryData then takes the reply. It reverses periods and bars and fills
 * missing minutes, unless the bar count already equals xLabelsCount. It derives each bar's change
 * and percentage against preClose, plus total volume, close range and peak volume. Finally it
 * posts UpDateHistoryMinuteLineResult with the id. The getters then serve the chart: a Y range
 * padded by a tenth of the largest deviation, axis labels, and the bars.
 */
package com.garriro.chart.manager;

import android.util.SparseArray;

import com.garriro.chart.bean.MinuteLineDataBean;
import com.garriro.chart.bean.MinuteLineDataPeriod;
import com.garriro.chart.bean.MinuteLineListBean;
import com.garriro.chart.bean.MinuteLinePeriodBean;
import com.garriro.chart.result.MinuteLineResult;
import com.garriro.chart.result.UpDateHistoryMinuteLineResult;
import com.garriro.chart.service.TBChartHttpManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 当前合约上历史周期（分时当日）数据管理器: the minute line of one past trading day, shown by
 * HistoryMinuteDialogFragment. Module form of tbleader.model.TimeHistoryDataManage (the older copy,
 * out of the build): the request goes through TBChartHttpManager and the contract id is a Long.
 */
public class TimeHistoryDataManage {

    private double baseValue = 0.0; //临时基础值用来提供给Y轴计算的
    private long mAllVolume = 0; //全部成交量
    private float max = 0f;
    private float min = 0f;
    /**
     * The largest single-bar volume, returned by getVolMaxTime.
     */
    private long volMaxTimeLine = 0;
    /**
     * Echoed in the update event so listeners can tell which request it answers.
     */
    private Long mineLineHashCode = 0L;
    /**
     * Divisor of every bar's per value and, through baseValue, of the percent getters. A zero here
     * gives infinite or NaN results.
     */
    private double preClose;
    private List<MinuteLineDataPeriod> timePeriods;
    private int xLabelsCount; //X轴展示的条目数
    private SparseArray<String> XLabels = new SparseArray<>(); //X轴数据
    //真实数据
    private ArrayList<MinuteLineListBean> realTimeDatas = new ArrayList<>();

    private TimeHistoryDataManage() {
    }

    /**
     * The holder creates the instance on first use, and every caller shares its state.
     */
    public static TimeHistoryDataManage getInstance() {
        return TimeDataManageHolder.timeManager;
    }

    //获取指定某天的当日分时
    public void getAppointDateMinuteLine(Long hashCode, String symbol, long startTime, double perClose) {
        // Both are stored before the request because setAppointDateMineLineHistoryData reads them
        // when the reply is processed.
        mineLineHashCode = hashCode;
        setPreClose(perClose);
        realTimeDatas.clear();
        //发起请求
        Map<String, Object> map = new HashMap<>();
        map.put("type", "TimeSale");
        map.put("symbol", symbol);
        // Removing the dashes gives a yyyyMMdd date.
        map.put("date", DateUtils.doLong2String(startTime, DateUtils.DateStyle.YYYY_MM_DD.getValue()).replace("-", ""));
        TBChartHttpManager.getInstance().getAppointDatePbMineLineHistory(map);
    }

    public void setAppointDateMineLineHistoryData(MinuteLineResult result, int xLabelsCount) {
        this.xLabelsCount = xLabelsCount;
        realTimeDatas.clear();
        // The periods are reversed in place inside the result, while the bars are copied first so
        // the result's own list keeps its order.
        timePeriods = result.getContent().getData().getPeriod();
        //颠倒时段和数据的顺序
        Collections.reverse(timePeriods);
        List<MinuteLineListBean> list = new ArrayList<>(result.getContent().getData().getList());
        Collections.reverse(list);
        // A list that already has one bar per axis slot is used as-is, without gap filling.
        if (list.size() == this.xLabelsCount) {
            realTimeDatas.addAll(list);
        } else {
            parseMinuteLineData(list, timePeriods);
        }
        // An empty bar list skips this loop, so the totals, max and min keep their previous
        // values.
        int lengthCount = realTimeDatas.size();
        for (int i = 0; i < lengthCount; i++) {
            MinuteLineListBean bean = realTimeDatas.get(i);
            // The first bar resets the running totals.
            if (i == 0) {
                // The first bar assigns instead of adding, so totals from an earlier day do not
                // carry over.
                mAllVolume = bean.getData().getVolume();
                max = bean.getData().getClose();
                min = bean.getData().getClose();
                volMaxTimeLine = 0;
                baseValue = preClose;
            } else {
                mAllVolume += bean.getData().getVolume();
            }
            // For example, preClose 100 and close 102 give cha 2 and per 0.02.
            bean.getData().setCha(bean.getData().getClose() - preClose);
            bean.getData().setPer(bean.getData().getCha() / preClose);
            // The range covers closes only, not highs or lows.
            max = Math.max(bean.getData().getClose(), max);
            min = Math.min(bean.getData().getClose(), min);
            volMaxTimeLine = Math.max(bean.getData().getVolume(), volMaxTimeLine);
        }

        RxBus.getInstance().post(new UpDateHistoryMinuteLineResult(mineLineHashCode));
    }

    /**
     * 返回当日的X轴所有数据: keys are cumulative minute offsets within the first period group, values
     * HH:mm (09:00–10:15, 10:30–11:30, 13:30–15:00 give 0 "09:00", 75 "10:15", 135 "11:30", 225 "15:00").
     */
    public SparseArray<String> getOneDayXLabels() {
        // The same map is cleared and refilled on each call, so a reference returned earlier
        // changes too.
        XLabels.clear();
        if (timePeriods != null) {
            //只取第一个时段组
            for (MinuteLineDataPeriod timePeriod : timePeriods) {
                int cout = 0;
                List<MinuteLinePeriodBean> list = timePeriod.getList();
                for (int i = 0; i < list.size(); i++) {
                    MinuteLinePeriodBean bean = list.get(i);
                    if (i == 0) {
                        // Integer division drops partial minutes. substring(11, 16) takes HH:mm
                        // out of "yyyy/MM/dd HH:mm:ss".
                        cout = (int) ((bean.getEnd() - bean.getBegin()) / 60000L);
                        XLabels.put(0, DateUtils.doLong2String(bean.getBegin(), "yyyy/MM/dd HH:mm:ss").substring(11, 16));
                        XLabels.put(cout, DateUtils.doLong2String(bean.getEnd(), "yyyy/MM/dd HH:mm:ss").substring(11, 16));
                    } else {
                        cout += (int) ((bean.getEnd() - bean.getBegin()) / 60000L);
                        XLabels.put(cout, DateUtils.doLong2String(bean.getEnd(), "yyyy/MM/dd HH:mm:ss").substring(11, 16));
                    }
                }
                // Because timePeriods was reversed, this first group is the last one in the
                // reply's order.
                break;
            }
        }
        return XLabels;
    }

    public double getPreClose() {
        return preClose;
    }

    public void setPreClose(double preClose) {
        this.preClose = preClose;
    }

    public int getXLabelsCount() {
        return xLabelsCount;
    }

    public float getMax() {
        // The result equals baseValue × (1 + getPercentMax()). For example, 100 × 1.033 = 103.3.
        return (float) (baseValue + (getPercentMax() * baseValue));
    }

    public float getMin() {
        return (float) (baseValue + (getPercentMin() * baseValue));
    }

    /**
     * With baseValue 100, max 103 and min 98, the larger deviation is 3, so the pad is 0.03 × 0.1
     * = 0.003. That gives a percent max of 0.033 and a percent min of -0.023, which is 97.7.
     */
    public float getPercentMax() {
        return (float) ((max - baseValue) / baseValue +
                Math.abs((Math.abs(max - baseValue) > Math.abs(min - baseValue) ? max : min) - baseValue) / baseValue * 0.1);
    }

    public float getPercentMin() {
        return (float) ((min - baseValue) / baseValue
                - Math.abs((Math.abs(max - baseValue) > Math.abs(min - baseValue) ? max : min) - baseValue) / baseValue * 0.1);
    }

    //最大成交量
    public float getVolMaxTime() {
        return volMaxTimeLine;
    }

    public ArrayList<MinuteLineListBean> getDatas() {
        return realTimeDatas;
    }

    /**
     * Fills the minutes missing between two bars inside a trading period with flat, zero-volume
     * bars (pub_time in nanoseconds, period bounds in milliseconds).
     */
    private void parseMinuteLineData(List<MinuteLineListBean> sourceList, List<MinuteLineDataPeriod> timelist) {
        // An empty source list leaves realTimeDatas empty.
        if (sourceList.size() == 0) {
            return;
        }
        // Flattens the periods of every group, so a fill time may fall in any of them.
        List<MinuteLinePeriodBean> list = new ArrayList<>();
        for (MinuteLineDataPeriod dataBean : timelist) {
            list.addAll(dataBean.getList());
        }
        realTimeDatas.add(sourceList.get(0));
        int size = sourceList.size();
        for (int i = 1; i < size; i++) {
            MinuteLineListBean curPubTime = sourceList.get(i);
            MinuteLineListBean prePubTime = sourceList.get(i - 1);
            if (curPubTime.getPub_time() / 1000000000 - prePubTime.getPub_time() / 1000000000 != 60) { //相邻两笔数据间隔不是1分钟，需要补全该时间段
                // For example, a gap from 10:00 to 10:04 is 240 s, so cha is 4 and minutes 1 to 3
                // get filled. A gap that is not a whole number of minutes is truncated.
                int cha = (int) ((curPubTime.getPub_time() / 1000000000 - prePubTime.getPub_time() / 1000000000) / 60);
                // The forward pass appends fills and stops at the first minute that no period
                // contains, such as a break between periods.
                for (long n = 1; n < cha; n++) {
                    long fillTime = prePubTime.getPub_time() + n * 60L * 1000000000L;
                    //该时间点落在交易时段内就补数据，不在任何时段内就停止补全
                    if (!fillIfInPeriod(list, prePubTime, fillTime, -1)) {
                        break;
                    }
                }
                // The backward pass fills the end of the gap down to the last bar now present,
                // such as the minutes after a break. Each insert goes at insertIndex, so 13:32,
                // then 13:31, then 13:30 end up in time order. If the forward pass filled
                // everything, the first fillTime equals lastPubTime and the loop stops at once.
                long lastPubTime = realTimeDatas.get(realTimeDatas.size() - 1).getPub_time();
                int insertIndex = realTimeDatas.size();
                int pubTime = cha - 1; //两个数据之间最后一个需要补的分钟
                //从后往前补全，第一个追加到末尾，其余插入同一位置，保持时间顺序
                for (long j = pubTime; j > 0; j--) {
                    long fillTime = prePubTime.getPub_time() + j * 60L * 1000000000L;
                    if (fillTime <= lastPubTime) {
                        break;
                    }
                    if (!fillIfInPeriod(list, prePubTime, fillTime, j == pubTime ? -1 : insertIndex)) {
                        break;
                    }
                }
                realTimeDatas.add(curPubTime);
            } else {
                realTimeDatas.add(curPubTime);
            }
        }
    }

    /** Adds a copy of prePubTime's prices at fillTime (at index, or appended when -1) if a period holds it. */
    private boolean fillIfInPeriod(List<MinuteLinePeriodBean> list, MinuteLineListBean prePubTime, long fillTime, int index) {
        // Nanoseconds become milliseconds to match the period bounds. begin is inclusive and end
        // exclusive, so a minute at a period's end is not filled.
        long fillMillis = fillTime / 1000000;
        for (MinuteLinePeriodBean peroid : list) {
            if (fillMillis < peroid.getEnd() && fillMillis >= peroid.getBegin()) {
                MinuteLineListBean bean = new MinuteLineListBean();
                MinuteLineDataBean databean = new MinuteLineDataBean();
                databean.setAvg_price(prePubTime.getData().getAvg_price());
                databean.setClose(prePubTime.getData().getClose());
                databean.setOpen_int(prePubTime.getData().getOpen_int());
                databean.setTurnover(prePubTime.getData().getTurnover());
                databean.setLow(prePubTime.getData().getLow());
                databean.setHigh(prePubTime.getData().getHigh());
                databean.setOpen(prePubTime.getData().getOpen());
                databean.setVolume(0);
                bean.setData(databean);
                bean.setPub_time(fillTime);
                if (index < 0) {
                    realTimeDatas.add(bean);
                } else {
                    realTimeDatas.add(index, bean);
                }
                return true;
            }
        }
        return false;
    }

    private static class TimeDataManageHolder {
        public static TimeHistoryDataManage timeManager = new TimeHistoryDataManage();
    }
}
