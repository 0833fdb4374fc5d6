/*
 * Holds the data behind an intraday minute-line chart. It asks TBChartHttpManager for several days
 * of minute bars, or for only the latest bar, and passes itself in the request parameters. A
 * history result becomes a bar list, padded with flat zero-volume bars for minutes missing inside
 * trading sessions. From that list and the session periods it derives total and peak volume, close
 * extremes, change and percent against the previous close, a minute-to-index map in both
 * directions and the x-axis labels. Ticks passed to setNewTick supply the previous close and widen
 * the high/low range. A loaded history is only published to the listener once the tick contract id
 * matches the minute-line contract id.
 */
package com.garriro.chart.manager;

import android.text.TextUtils;
import android.util.SparseArray;

import com.garriro.bean.ContractBean;
import com.garriro.bean.TickBean;
import com.garriro.chart.bean.MinuteLineDataBean;
import com.garriro.chart.bean.MinuteLineDataPeriod;
import com.garriro.chart.bean.MinuteLineListBean;
import com.garriro.chart.bean.MinuteLinePeriodBean;
import com.garriro.chart.event.MineLastBeatEvent;
import com.garriro.chart.event.UpDateMinuteLineEvent;
import com.garriro.chart.result.MinuteLineLastResult;
import com.garriro.chart.result.MinuteLineResult;
import com.garriro.chart.service.TBChartHttpManager;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.Logger;
import com.garriro.field.TickField;
import com.garriro.manager.TBCodePropManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeDataManage {

    private static final String TAG = "LandscapeChartActivity >>";
    private ArrayList<MinuteLineListBean> realTimeDatas = new ArrayList<>();
    /**
     * preClose is the reference for each bar's change and percent. baseValue mirrors it through
     * setPreClose and is the centre of the axis bounds in getMax and getMin.
     */
    private double preClose, baseValue = 0;
    private double SettlePrice;
    private double openPrice;
    public ContractBean contractBean;
    /**
     * Sum of all bar volumes from the last history load. Each new load restarts the sum from the
     * first bar.
     */
    private long mAllVolume = 0;
    /**
     * Highest and lowest close in the loaded history. Every tick passed to setNewTick can widen
     * them with its high and low, and getPercentMax and getPercentMin scale the axis from them.
     */
    private float max = 0, min = 0;
    /**
     * Contract id of the latest tick. 0 means no tick yet, and history is only published once this
     * equals mineLineHashCode.
     */
    private long tickHashCode;
    private long mineLineHashCode;
    private String mineLineSymbol;
    /**
     * Largest single-bar volume of the last history load, read through getVolMaxTime.
     */
    private long volMaxTimeLine;
    private SimpleDateFormat sf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    /**
     * Number of trading days requested. Above 1, the x-axis labels show one date per day instead
     * of session times.
     */
    private int daysCount = 1;
    //时间(毫秒时间戳)与分时索引的对应关系，这个用于分时画到屏幕上
    public Map<Long, Integer> timeIndexMap = new HashMap<>();
    /**
     * Inverse of timeIndexMap. Both maps are cleared and rebuilt together on each history load.
     */
    public Map<Integer, Long> indexTimeMap = new HashMap<>();
    private int contractType;
    private int xLabelsCount;
    /**
     * Trading sessions of the loaded history, reversed on load. Each session holds sub-periods
     * whose begin and end are millisecond times, with begin included and end excluded.
     */
    private List<MinuteLineDataPeriod> timePeriods;
    private String authHead;
    private HashMap<String, TickBean> ticksHash = new HashMap<>();

    /**
     * One callback reports a published history, the other reports each accepted latest bar.
     */
    public interface TimeDataManageListener {
        void onUpDateMinuteLineEvent(UpDateMinuteLineEvent event);

        void onMineLineBeanEvent(MineLastBeatEvent event);
    }

    private TimeDataManageListener listener;

    public void setListener(TimeDataManageListener listener) {
        this.listener = listener;
    }

    /**
     * Maps an x-axis bar index to its label text, filled by getOneDayXLabels.
     */
    private SparseArray<String> XLabels = new SparseArray<>();


    public SparseArray<String> getXLabels() {
        return XLabels;
    }

    public void setXLabels(SparseArray<String> XLabels) {
        this.XLabels = XLabels;
    }

    public void setxLabelsCount(int xLabelsCount) {
        this.xLabelsCount = xLabelsCount;
    }

    private int mDecDigits = 2;
    /**
     * Counts the delayed retries of updateKLineChart, which keeps retrying while this is at most
     * 5. Starting at 2 leaves four retries; setContractInfo resets it to 0, which allows six.
     */
    private int tryTimes = 2;

    public Long getMineLineHashCode() {
        return mineLineHashCode;
    }

    public ContractBean getContractBean() {
        return contractBean;
    }

    public int getDecDigits() {
        return mDecDigits;
    }

    /**
     * Multi-day mode changes the label layout in getOneDayXLabels and is carried in each update
     * event.
     */
    public boolean isSeveralDays() {
        return daysCount > 1;
    }

    /**
     * Requests only the newest TimeSale bar for the current symbol, passing Long.MAX_VALUE as the
     * end time.
     */
    public void getLastMinuteLineChart() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "TimeSale");
        params.put("symbol", mineLineSymbol);
        params.put("count", 1);
        params.put("end_time", Long.MAX_VALUE);
        params.put("time_data_manage", this);
        TBChartHttpManager.getInstance().getJsonLastMineLineHistory(params);
    }

    /**
     * 获取分时图数据
     */
    public void refreshMinuteLineChart(Long hashId, String symbol, int daysCount, int decDigits) {
        // Symbol, contract id, digit count and day count are stored before the request, because
        // later latest-bar results are matched against the symbol and labels depend on the day
        // count.
        mineLineHashCode = hashId;
        mineLineSymbol = symbol;
        this.mDecDigits = decDigits;
        contractBean = TBCodePropManager.getInstance().getContractById(hashId);
        this.daysCount = daysCount;
        Map<String, Object> params = new HashMap<>();
        params.put("symbol", symbol);
        params.put("days", daysCount);
        params.put("time_data_manage", this);
        Logger.i(TAG, "get minute line");
        TBChartHttpManager.getInstance().getSeveralDaysPbMineLineHistory(params);
    }

    /**
     * 加载分时图历史数据
     */
    public void setSeveralDaysMineLineHistoryData(MinuteLineResult minuteLineBean, int xLabelsCount) {
        // Starts from an empty list and empty maps, so a reload replaces the previous history
        // instead of adding to it.
        this.xLabelsCount = xLabelsCount;
        realTimeDatas.clear();
        timeIndexMap.clear();
        indexTimeMap.clear();
        timePeriods = minuteLineBean.getContent().getData().getPeriod();
        // Periods and bars are reversed before they are copied or gap-filled. The first period
        // after reversal is the only one labelled in single-day mode.
        Collections.reverse(timePeriods);
        List<MinuteLineListBean> temp = minuteLineBean.getContent().getData().getList();
        Collections.reverse(temp);
        // When the bar count already equals the expected number of x-axis slots, the bars are
        // taken as they are. Otherwise parseMinuteLineData inserts filler bars for the missing
        // trading minutes.
        if (temp.size() == this.xLabelsCount) {
            realTimeDatas.addAll(minuteLineBean.getContent().getData().getList());
        } else {//补充数据
            parseMinuteLineData(minuteLineBean.getContent().getData().getList(), minuteLineBean.getContent().getData().getPeriod());
        }

        int size = realTimeDatas.size();
        int index = 0;
        // One pass computes total volume, close extremes and peak volume. The first bar seeds all
        // three, so values from a previous load or earlier ticks do not carry over.
        for (int i = 0; i < size; i++) {
            MinuteLineListBean dataBean = realTimeDatas.get(i);
            if (i == 0) {
                mAllVolume = dataBean.getData().getVolume();
                max = dataBean.getData().getClose();
                min = dataBean.getData().getClose();
                volMaxTimeLine = 0;
            } else {
                mAllVolume += dataBean.getData().getVolume();
            }
            //设置差值和百分比
            dataBean.getData().setCha(dataBean.getData().getClose() - preClose);
            // Change and percent use whatever preClose holds at this moment. updateKLineChart
            // recomputes them once a matching tick has set preClose.
            dataBean.getData().setPer(dataBean.getData().getCha() / preClose);

            max = Math.max(dataBean.getData().getClose(), max);
            min = Math.min(dataBean.getData().getClose(), min);
            volMaxTimeLine = Math.max(dataBean.getData().getVolume(), volMaxTimeLine);
        }

        //对应的Index信息
        if (timePeriods != null) {
            // Each sub-period yields one index per minute, from begin up to but not including end,
            // numbered on across all periods. Example: sub-periods 09:00–09:03 and 10:00–10:02
            // give indices 0–2 for 09:00, 09:01 and 09:02, then 3–4 for 10:00 and 10:01. A span
            // that is not a whole number of minutes still gets a slot for its last partial minute.
            for (MinuteLineDataPeriod period : timePeriods) {
                List<MinuteLinePeriodBean> list2 = period.getList();
                for (MinuteLinePeriodBean subPeriod : list2) {
                    long beginTime = subPeriod.getBegin();
                    while (beginTime < subPeriod.getEnd()) {
                        timeIndexMap.put(beginTime, index);
                        indexTimeMap.put(index, beginTime);
                        beginTime = beginTime + 60000;
                        index++;
                    }
                }
            }
        }

        Logger.i(TAG, "upDateKLineChart 0_0");
        updateKLineChart();

    }

    /**
     * Publishes the loaded bars only after a tick for the same contract has arrived. Until then it
     * tries again after 1000 ms through ThreadManager while tryTimes is at most 5, and each retry
     * raises tryTimes by one. The event's last flag is true when no bars were loaded.
     */
    private void updateKLineChart() {
        Logger.i(TAG, "tickHashCode :" + tickHashCode + ",mineLineHashCode :" + mineLineHashCode);
        // The listener is only notified once tickHashCode is set and matches the minute-line
        // contract; the bars' change and percent are then taken against that contract's preClose.
        if (tickHashCode != 0 && tickHashCode == mineLineHashCode) {
            Logger.i(TAG, "upDateKLineChart 0");
            for (MinuteLineListBean dataBean : realTimeDatas) {
                dataBean.getData().setCha(dataBean.getData().getClose() - preClose);
                dataBean.getData().setPer(dataBean.getData().getCha() / preClose);
            }
            if (listener != null) {
                UpDateMinuteLineEvent event = new UpDateMinuteLineEvent(
                        mineLineHashCode, true, isSeveralDays(), realTimeDatas.size() == 0
                );
                listener.onUpDateMinuteLineEvent(event);
            }
        } else {
            Logger.i(TAG, "upDateKLineChart 1 :" + tickHashCode + ",mineLineHashCode:" + mineLineHashCode);
            if (tryTimes <= 5) {
                ThreadManager.postDelayed(2, new Runnable() {
                    @Override
                    public void run() {
                        tryTimes++;
                        updateKLineChart();
                    }
                }, 1000L);
            }
        }
    }

    /**
     * 设置contract信息数据及hashCode
     */
    public void setContractInfo(Long hashId, int contractType) {
        Logger.i(TAG, "setContractInfo:" + hashId);
        // Both ids get the same value, so a pending or later updateKLineChart passes its match
        // check. tryTimes restarts at 0, which allows six retries.
        mineLineHashCode = hashId;
        contractBean = TBCodePropManager.getInstance().getContractById(hashId);
        tickHashCode = hashId;
        this.contractType = contractType;
        tryTimes = 0;
        // Labels are rebuilt from whatever timePeriods holds now. Before any history is loaded,
        // the label map is only cleared.
        getOneDayXLabels();
    }


    /**
     * Single-day mode labels only the first period. Each sub-period's begin time is placed at the
     * running minute offset as HH:mm, cut from characters 11–15 of the formatted date, and the
     * last sub-period's end is placed at the total. Example: 09:00–11:30 and 13:30–15:00 give {0:
     * 09:00, 150: 13:30, 240: 15:00}. A lone sub-period gets only its begin label. Multi-day mode
     * puts one label per period at that period's cumulative end offset, built from characters 4–5
     * and 6–7 of its trading day joined by a slash.
     */
    public SparseArray<String> getOneDayXLabels() {
        XLabels.clear();
        if (timePeriods != null && daysCount == 1) {
            for (MinuteLineDataPeriod period : timePeriods) {
                int weightTotal = 0;
                List<MinuteLinePeriodBean> list2 = period.getList();

                for (int i = 0; i < list2.size(); i++) {
                    MinuteLinePeriodBean bean = list2.get(i);
                    if (i == 0) {
                        XLabels.put(weightTotal, DateUtils.doLong2String(bean.getBegin(), "yyyy/MM/dd HH:mm:ss").substring(11, 16));
                        weightTotal = weightTotal + (int) ((bean.getEnd() - bean.getBegin()) / 60000);
                    } else if (i == list2.size() - 1) {
                        XLabels.put(weightTotal, DateUtils.doLong2String(bean.getBegin(), "yyyy/MM/dd HH:mm:ss").substring(11, 16));
                        weightTotal = weightTotal + (int) ((bean.getEnd() - bean.getBegin()) / 60000);
                        XLabels.put(weightTotal, DateUtils.doLong2String(bean.getEnd(), "yyyy/MM/dd HH:mm:ss").substring(11, 16));
                    } else {
                        XLabels.put(weightTotal, DateUtils.doLong2String(bean.getBegin(), "yyyy/MM/dd HH:mm:ss").substring(11, 16));
                        weightTotal = weightTotal + (int) ((bean.getEnd() - bean.getBegin()) / 60000);
                    }

                }

                break;
            }
        } else if (timePeriods != null && daysCount > 1) {
            int weightTotal = 0;

            for (int i = 0; i < timePeriods.size(); i++) {

                MinuteLineDataPeriod bean = timePeriods.get(i);
                List<MinuteLinePeriodBean> lists = bean.getList();
                for (MinuteLinePeriodBean light : lists) {
                    weightTotal = weightTotal + (int) ((light.getEnd() - light.getBegin()) / 60000);
                }

                XLabels.put(weightTotal, bean.getTradingday().substring(4, 6) + "/" + bean.getTradingday().substring(6, 8));


            }

        }

        return XLabels;

    }

    public double getPreClose() {
        return preClose;
    }

    public String getMineLineSymbol() {
        return mineLineSymbol;
    }

    /**
     * Also moves the axis centre, so getMax and getMin follow the latest previous close.
     */
    public void setPreClose(double preClose) {
        this.preClose = preClose;
        baseValue = preClose;
    }

    public double getSettlePrice() {
        return SettlePrice;
    }

    public void setSettlePrice(double settlePrice) {
        SettlePrice = settlePrice;
    }

    public double getOpenPrice() {
        return openPrice;
    }

    public void setOpenPrice(double openPrice) {
        this.openPrice = openPrice;
    }

    public void setAuthHead(String authHead) {
        this.authHead = authHead;
    }

    public int getXLabelsCount() {
        return xLabelsCount;
    }

    /**
     * The result is accepted only when its first entry's symbol is non-empty and equals the
     * requested symbol; the last entry is then used. A bar with a new pub_time is appended and
     * reported with add true and the length before appending. A bar with the same pub_time as the
     * last stored bar is reported with add false and is not stored, so the stored bar keeps its
     * old values. An empty list takes the bar as an append at length 0.
     */
    public void setMineLineBeatResult(MinuteLineLastResult minuteLineLastResult) {
        if (!TextUtils.isEmpty(minuteLineLastResult.getContent().getData().get(0).getSymbol()) && minuteLineLastResult.getContent().getData().get(0).getSymbol().equals(mineLineSymbol)) {
            MineLastBeatEvent event = new MineLastBeatEvent();
            event.setHashCode(mineLineHashCode);
            MinuteLineListBean kLineBean = minuteLineLastResult.getContent().getData().get(minuteLineLastResult.getContent().getData().size() - 1);
            event.setkLineBean(kLineBean);
            if (realTimeDatas.size() == 0) {
                event.setAdd(true);
                event.setLength(realTimeDatas.size());
                realTimeDatas.add(kLineBean);
                listener.onMineLineBeanEvent(event);
                return;
            }
            MinuteLineListBean lastkLineBean = realTimeDatas.get(realTimeDatas.size() - 1);
            if (kLineBean.getPub_time() == lastkLineBean.getPub_time()) {
                event.setAdd(false);
                event.setLength(realTimeDatas.size());
            } else {
                event.setAdd(true);
                event.setLength(realTimeDatas.size());
                realTimeDatas.add(kLineBean);
            }
            listener.onMineLineBeanEvent(event);
        }
    }

    /**
     * The first tick, or a tick for a different contract, switches the contract through
     * setContractInfo, which also rebuilds the labels. The extremes only widen here, so a day's
     * high or low can stretch the axis beyond the loaded closes.
     */
    public void  setNewTick(TickField bean) {
        if (tickHashCode == 0 || tickHashCode != bean.getHashId()) {
            setContractInfo(bean.getHashId(), contractType);
        }
        max = (float) Math.max(bean.getHigh(), max);
        min = (float) Math.min(bean.getLow(), min);
        setPreClose(bean.getPreClosePrice());
        setOpenPrice(bean.getOpen());
        setSettlePrice(bean.getSettlePrice());
        this.tickHashCode = bean.getHashId();
    }

    /**
     * Axis top in price units: baseValue × (1 + getPercentMax()).
     */
    public float getMax() {
        return (float) (baseValue + getPercentMax() * baseValue);
    }

    public float getMin() {
        return (float) (baseValue + getPercentMin() * baseValue);
    }

    public float getRealMax() {
        return max;
    }

    public float getRealMin() {
        return min;
    }

    /**
     * Upper axis bound as a fraction of baseValue, padded by 10% of the larger of |max − baseValue|
     * and |min − baseValue|. With baseValue 100, max 105 and min 98 this gives 0.055, so getMax
     * returns 105.5. baseValue must be non-zero.
     */
    public float getPercentMax() {
        float baseMax = max;
        float baseMin = min;
        return (float) ((baseMax - baseValue) / (baseValue)
                + Math.abs(Math.abs(baseMax - baseValue) > Math.abs(baseMin - baseValue) ? baseMax - baseValue : baseMin - baseValue) / baseValue * 0.1);
    }

    /**
     * Mirror of getPercentMax, padded downward by the same 10%. With baseValue 100, max 105 and
     * min 98 it gives −0.02 − 0.005 = −0.025, so getMin returns 97.5.
     */
    public float getPercentMin() {
        float baseMax = max;
        float baseMin = min;
        return (float) ((baseMin - baseValue) / (baseValue)
                - Math.abs(Math.abs(baseMax - baseValue) > Math.abs(baseMin - baseValue) ? baseMax - baseValue : baseMin - baseValue) / baseValue * 0.1);
    }

    /**
     * Peak single-bar volume from the last history load, returned as a float.
     */
    public float getVolMaxTime() {
        return volMaxTimeLine;
    }

    public ArrayList<MinuteLineListBean> getDatas() {
        return realTimeDatas;
    }

    /**
     * Rebuilds realTimeDatas from bars whose pub_time is in nanoseconds. The code divides by 10^9
     * to get seconds and by 10^6 to compare with period bounds in milliseconds. Bars exactly 60 s
     * apart are copied as they are. For a wider gap, it adds filler bars that copy the earlier
     * bar's prices with zero volume, one for each missing minute that falls inside a trading
     * sub-period. For a gap under two minutes, including duplicates and backward steps, both fill
     * loops run zero times and the bar is simply appended. Empty input leaves the list empty.
     */
    private void parseMinuteLineData(List<MinuteLineListBean> kLineDataBeans, List<MinuteLineDataPeriod> periods) {
        int size = kLineDataBeans.size();
        if (size == 0)
            return;
        List<MinuteLinePeriodBean> activeTimePeriods = new ArrayList<>();
        for (MinuteLineDataPeriod period : periods) {
            activeTimePeriods.addAll(period.getList());
        }
        realTimeDatas.add(kLineDataBeans.get(0));
        for (int i = 1; i < size; i++) {
            MinuteLineListBean newMinuteLineListBean = kLineDataBeans.get(i);
            MinuteLineListBean oldMinuteLineListBean = kLineDataBeans.get(i - 1);
            //不是相邻的分钟
            if ((newMinuteLineListBean.getPub_time() / 1000000000) - (oldMinuteLineListBean.getPub_time() / 1000000000) != 60) {
                // length is the gap in whole minutes, so length − 1 minutes lie strictly between
                // the two bars.
                int length = (int) (((newMinuteLineListBean.getPub_time() / 1000000000) - (oldMinuteLineListBean.getPub_time() / 1000000000)) / 60);
                // Forward pass: fills minute after minute from the earlier bar and stops at the
                // first minute that lies in no sub-period, such as a session end.
                for (long j = 1; j < length; j++) {
                    int count = 0;
                    long time = (oldMinuteLineListBean.getPub_time() + j * 60 * 1000000000);

                    for (MinuteLinePeriodBean activeTimePeriod : activeTimePeriods) {
                        if ((time / 1000000) >= activeTimePeriod.getEnd() || (time / 1000000) < activeTimePeriod.getBegin()) {
                            count++;
                            continue;
                        } else {
                            MinuteLineListBean newData = new MinuteLineListBean();
                            MinuteLineDataBean dataBean = new MinuteLineDataBean();
                            dataBean.setAvg_price(oldMinuteLineListBean.getData().getAvg_price());
                            dataBean.setClose(oldMinuteLineListBean.getData().getClose());
                            dataBean.setOpen_int(oldMinuteLineListBean.getData().getOpen_int());
                            dataBean.setTurnover(oldMinuteLineListBean.getData().getTurnover());
                            dataBean.setLow(oldMinuteLineListBean.getData().getLow());
                            dataBean.setHigh(oldMinuteLineListBean.getData().getHigh());
                            dataBean.setOpen(oldMinuteLineListBean.getData().getOpen());
                            dataBean.setVolume(0);
                            newData.setData(dataBean);
                            newData.setPub_time(time);
                            realTimeDatas.add(newData);
                            break;
                        }
                    }
                    //表示不是交易时间内
                    if (count == activeTimePeriods.size()) {
                        break;
                    }
                }
                // The latest stored time bounds the backward pass against the minutes the forward
                // pass already reached.
                float maxPubtime = realTimeDatas.get(realTimeDatas.size() - 1).getPub_time();

                int lastPosition = realTimeDatas.size();
                // Backward pass: fills downward from the minute before the later bar, stopping at
                // a non-trading minute or at one not after the last stored bar. The first filler
                // is appended, and each further one is inserted at that same position ahead of
                // those already added, so all end up in time order. Example: old bar 11:28, new
                // bar 13:32, a session ending at 11:30 and the next starting at 13:30. The forward
                // pass adds 11:29, the backward pass adds 13:31 then 13:30, and the result is
                // 11:28, 11:29, 13:30, 13:31, 13:32.
                for (long j = length - 1; j > 0; j--) {
                    int count = 0;
                    long time = (oldMinuteLineListBean.getPub_time() + j * 60 * 1000000000);

                    if (time <= maxPubtime) {
                        break;
                    }
                    for (MinuteLinePeriodBean activeTimePeriod : activeTimePeriods) {
                        if ((time / 1000000) >= activeTimePeriod.getEnd() || (time / 1000000) < activeTimePeriod.getBegin()) {
                            count++;
                            continue;
                        } else {
                            MinuteLineListBean newData = new MinuteLineListBean();
                            MinuteLineDataBean dataBean = new MinuteLineDataBean();
                            dataBean.setAvg_price(oldMinuteLineListBean.getData().getAvg_price());
                            dataBean.setClose(oldMinuteLineListBean.getData().getClose());
                            dataBean.setOpen_int(oldMinuteLineListBean.getData().getOpen_int());
                            dataBean.setTurnover(oldMinuteLineListBean.getData().getTurnover());
                            dataBean.setLow(oldMinuteLineListBean.getData().getLow());
                            dataBean.setHigh(oldMinuteLineListBean.getData().getHigh());
                            dataBean.setOpen(oldMinuteLineListBean.getData().getOpen());
                            dataBean.setVolume(0);
                            newData.setData(dataBean);
                            newData.setPub_time(time);
                            if (j == length - 1) {
                                realTimeDatas.add(newData);
                            } else {
                                realTimeDatas.add(lastPosition, newData);
                            }
                            break;
                        }
                    }
                    //表示不是交易时间内
                    if (count == activeTimePeriods.size()) {
                        break;
                    }
                }
                realTimeDatas.add(newMinuteLineListBean);

            } else {
                realTimeDatas.add(newMinuteLineListBean);
            }
        }
    }


    /**
     * True when the current system time lies in any loaded sub-period, begin included and end
     * excluded. False before any history is loaded.
     */
    public boolean isActiveTime() {
        long currentTime = System.currentTimeMillis();
        if (timePeriods == null) {
            return false;
        }
        for (MinuteLineDataPeriod period : timePeriods) {
            List<MinuteLinePeriodBean> list2 = period.getList();
            for (MinuteLinePeriodBean subPeriod : list2) {
                if (currentTime >= subPeriod.getBegin() && currentTime < subPeriod.getEnd()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getTAG() {
        return TAG;
    }
}
