/*
 * Holds one process-wide set of intraday minute-line data for the current contract: its session
 * window, X-axis labels, a gap-filled list of one-minute bars, and the price and volume extremes
 * that a chart reads. setContractInfo derives the session start and end from the contract type,
 * rebuilds labels from the periods stored last, and dispatches a history request through
 * MsgDispatcher. getAppointDateMinuteLine dispatches a request for one chosen date.
 * setAppointDateMineLineHistoryData takes a MinuteLineResult, reverses its lists, fills missing
 * minutes, computes each bar's change and ratio plus the extremes, and posts an update on RxBus.
 * The getters then expose the results.
 */
package com.garriro.tbleader.model;

import android.util.SparseArray;

import com.garriro.tbleader.base.TBApplication;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.tbleader.model.bean.MinuteLineDataBean;
import com.garriro.tbleader.model.bean.MinuteLineDataPeriod;
import com.garriro.tbleader.model.bean.MinuteLineListBean;
import com.garriro.tbleader.model.bean.MinuteLinePeriodBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.MinuteLineResult;
import com.garriro.tbleader.network.response.UpDateHistoryMinuteLineResult;
import com.garriro.common.util.AppUtils;
import com.garriro.tbleader.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 当前合约上历史周期（分时当日）数据管理器
 */
public class TimeHistoryDataManage {

    private static final String TAG = "TimeHistoryDataManage==>>";
    /**
     * Set to preClose when the first bar of a reply is read; getMax, getMin and both percent
     * getters divide by it, so they need it to be non-zero.
     */
    private double baseValue = 0.0; //临时基础值用来提供给Y轴计算的
    private double permaxmin = 0.0;
    /**
     * Running sum of every bar's volume in realTimeDatas; the first bar of each reply restarts it.
     */
    private long mAllVolume = 0; //全部成交量
    /**
     * Highest and lowest close across the filled bars, kept as floats and seeded from the first
     * bar's close.
     */
    private float max = 0f;
    private float min = 0f;
    private float perVolMaxTimeLine = 0f;
    /**
     * Largest single-bar volume; the first bar of each reply resets it to 0.
     */
    private long volMaxTimeLine = 0;
    /**
     * Contract code sent as "code" in the history request and carried by the update event.
     */
    private String mineLineHashCode;
    private int contractType;
    private double preClose;
    /**
     * Trading period groups from the latest reply, stored reversed; getOneDayXLabels reads only
     * the first group.
     */
    private List<MinuteLineDataPeriod> timePeriods;
    /**
     * Expected number of one-minute bars for the day. A reply with exactly this many bars is taken
     * without gap filling, and the value is sent as "count" in the history request.
     */
    private int xLabelsCount; //X轴展示的条目数
    //登录鉴权头
    private String authHead;
    private int addData;
    //临时合约开始时间和结束时间，用来查询历史数据
    private long contractStartTime, contractEndTime;
    private String user, version, mac;
    private SimpleDateFormat sf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    /**
     * Takes the same value as xLabelsCount whenever a reply is applied.
     */
    private int xLabelsCountOneDay;
    /**
     * Keys are minute offsets from the first period's begin; values are "HH:mm" strings.
     */
    private SparseArray<String> XLabels = new SparseArray<>(); //X轴数据
    private List<MinuteLineListBean> newList = new ArrayList<>();

    public void setxLabelsCount(int len) {
        xLabelsCount = len;
    }

    public SparseArray<String> getXLabels() {
        return XLabels;
    }

    public void setXLabels(SparseArray<String> XLabels) {
        this.XLabels = XLabels;
    }

    //真实数据
    private ArrayList<MinuteLineListBean> realTimeDatas = new ArrayList<>();

    public void setAuthHead(String authHead) {
        this.authHead = authHead;
    }

    /**
     * Reads the login phone, the version name and the device id once, when the singleton is built.
     */
    private TimeHistoryDataManage() {
        user = SharedPreferenceHelper.getString("loginPhone");
        version = AppUtils.getVersionName(TBApplication.getAppContext());
        mac = AppUtils.getDeviceId(TBApplication.getAppContext());
    }

    /**
     * The nested holder class creates the instance when it is first initialised, which happens on
     * the first call here, and the JVM runs that initialisation once.
     */
    public static TimeHistoryDataManage getInstance() {
        return TimeDataManageHolder.timeManager;
    }

    /**
     * Resets state for a new contract. The order matters: getStartTimeString must set
     * contractStartTime and contractEndTime before getMineLineHistoryDownload reads them.
     * getOneDayXLabels uses whatever timePeriods the last reply left, so while that is null it
     * yields no labels. The request also sends xLabelsCount as it was set earlier.
     */
    public void setContractInfo(String hashCode, int contractType, long contractStartTime, double preClose) {
        this.mineLineHashCode = hashCode;
        this.contractType = contractType;
        setPreClose(preClose);
        newList.clear();
        realTimeDatas.clear();
        getStartTimeString(contractStartTime, this.contractType);
        getOneDayXLabels(); //计算X轴
        getMineLineHistoryDownload();

    }

    //获取指定某天的当日分时
    public void getAppointDateMinuteLine(String hashCode, String symbol, long startTime, double perClose) {
        // Stores the new preClose and clears both lists before the request, so getDatas shows no
        // bars until a reply is applied.
        setPreClose(perClose);
        newList.clear();
        realTimeDatas.clear();
        //发起请求
        Map<String, String> map = new HashMap<>();
        map.put("type", "TimeSale");
        map.put("symbol", symbol);
        // Formats the day with the YYYY_MM_DD style and strips its dashes, so the request carries
        // the date without separators.
        map.put("date", DateUtils.doLong2String(startTime, DateUtils.DateStyle.YYYY_MM_DD.getValue()).replace("-", ""));
        // Only dispatches the message; this method neither waits for nor returns any bars.
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_APPOINT_DATE_MINUTE_LINE, map);
    }

    /**
     * Applies one reply. Both X-label counts take the passed value, the period and bar lists are
     * reversed in place inside the reply, and realTimeDatas is rebuilt from the bars.
     */
    public void setAppointDateMineLineHistoryData(MinuteLineResult result, int xLabelsCount) {
        this.xLabelsCountOneDay = xLabelsCount;
        this.xLabelsCount = xLabelsCount;
        realTimeDatas.clear();
        timePeriods = result.getContent().getData().getPeriod();
        //颠倒时段和数据的顺序
        Collections.reverse(timePeriods);
        Collections.reverse(result.getContent().getData().getList());
        // A bar count equal to xLabelsCount is treated as having no missing minute, so the bars
        // are copied as they are; any other count goes through parseMinuteLineData, which inserts
        // placeholder bars.
        if (result.getContent().getData().getList().size() == this.xLabelsCount) {
            realTimeDatas.addAll(result.getContent().getData().getList());
        } else {
            parseMinuteLineData(result.getContent().getData().getList(), result.getContent().getData().getPeriod());
        }
        // One pass over the filled bars. The first bar reseeds the totals and baseValue, every bar
        // gets its change and ratio against preClose, and the extremes widen. For example,
        // preClose 100 and a close of 101.5 give cha 1.5 and per 0.015.
        int lengthCount = realTimeDatas.size();
        for (int i = 0; i < lengthCount; i++) {
            MinuteLineListBean bean = realTimeDatas.get(i);
            if (i == 0) {
                mAllVolume = bean.getData().getVolume();
                max = (float) bean.getData().getClose();
                min = (float) bean.getData().getClose();
                volMaxTimeLine = 0;
                baseValue = preClose;
            } else {
                mAllVolume += bean.getData().getVolume();
            }
            bean.getData().setCha(bean.getData().getClose() - preClose);
            bean.getData().setPer(bean.getData().getCha() / preClose);
            max = (float) Math.max(bean.getData().getClose(), max);
            min = (float) Math.min(bean.getData().getClose(), min);
            volMaxTimeLine = Math.max(bean.getData().getVolume(), volMaxTimeLine);
        }


        // Notifies subscribers with mineLineHashCode from the last setContractInfo, not with any
        // value taken from this reply.
        UpDateHistoryMinuteLineResult result1 = new UpDateHistoryMinuteLineResult(mineLineHashCode);
        RxBus.getInstance().post(result1);
    }

    /**
     * 返回当日的X轴所有数据
     */
    public SparseArray<String> getOneDayXLabels() {
        // Rebuilds the labels from the first period group only, keying each period end by the
        // minutes summed from the first begin. Periods 09:00–10:15 and 10:30–11:30 give
        // {0:"09:00", 75:"10:15", 135:"11:30"}, so the gap between periods takes no X positions.
        XLabels.clear();
        if (timePeriods != null) {
            //只取第一个时段组
            for (MinuteLineDataPeriod timePeriod : timePeriods) {
                int cout = 0;
                List<MinuteLinePeriodBean> list = timePeriod.getList();
                for (int i = 0; i < list.size(); i++) {
                    MinuteLinePeriodBean bean = list.get(i);
                    if (i == 0) {
                        cout = (int) ((bean.getEnd() - bean.getBegin()) / 60000L);
                        // substring(11, 16) cuts "HH:mm" out of the "yyyy/MM/dd HH:mm:ss" string.
                        XLabels.put(0, DateUtils.doLong2String(bean.getBegin(), "yyyy/MM/dd HH:mm:ss").substring(11, 16));
                        XLabels.put(cout, DateUtils.doLong2String(bean.getEnd(), "yyyy/MM/dd HH:mm:ss").substring(11, 16));
                    } else {
                        cout += (int) ((bean.getEnd() - bean.getBegin()) / 60000L);
                        XLabels.put(cout, DateUtils.doLong2String(bean.getEnd(), "yyyy/MM/dd HH:mm:ss").substring(11, 16));
                    }
                }
                // Leaves after the first group, so any later groups add no labels.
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

    /**
     * Upper Y bound: baseValue scaled up by getPercentMax.
     */
    public float getMax() {
        return (float) (baseValue + (getPercentMax() * baseValue));
    }

    public float getMin() {
        return (float) (baseValue + (getPercentMin() * baseValue));
    }

    /**
     * Adds the relative distance of max from baseValue to a tenth of whichever of max or min lies
     * farther from it. With base 100, max 103 and min 98 this gives 0.03 + 0.003 = 0.033, so
     * getMax returns 103.3.
     */
    public float getPercentMax() {
        return (float) ((max - baseValue) / baseValue +
                Math.abs((Math.abs(max - baseValue) > Math.abs(min - baseValue) ? max : min) - baseValue) / baseValue * 0.1);
    }

    /**
     * Mirrors getPercentMax by subtracting the same margin. With the same numbers it gives -0.02 -
     * 0.003 = -0.023, so getMin returns 97.7.
     */
    public float getPercentMin() {
        return (float) ((min - baseValue) / baseValue
                - Math.abs((Math.abs(max - baseValue) > Math.abs(min - baseValue) ? max : min) - baseValue) / baseValue * 0.1);
    }


    //最大成交量
    public float getVolMaxTime() {
        // The long maximum is widened to float on return.
        return volMaxTimeLine;
    }

    /**
     * Returns the live list, which later calls clear and refill.
     */
    public ArrayList<MinuteLineListBean> getDatas() {
        return realTimeDatas;
    }

    /**
     * Converts the request times from milliseconds to nanoseconds (×1,000,000), matching the
     * nanosecond pub_time values in replies.
     */
    private void getMineLineHistoryDownload() {

        Map<String, Object> map = new HashMap<>();
        map.put("authorization", authHead);
        map.put("code", mineLineHashCode);
        map.put("type", "TimeSale");
        map.put("count", xLabelsCount);
        map.put("beginTime", contractStartTime * 1000000);
        map.put("endTime", contractEndTime * 1000000);
        map.put("keyBoolean", false);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_HISTORY_TIME_SALE_DAY, map);
    }


    /**
     * Appends bars to realTimeDatas, adding a placeholder for each missing minute that falls
     * inside a trading period. pub_time is in nanoseconds, while period bounds are in
     * milliseconds. A placeholder copies the previous real bar's prices and has volume 0. Empty
     * input leaves realTimeDatas untouched.
     */
    private void parseMinuteLineData(List<MinuteLineListBean> sourceList, List<MinuteLineDataPeriod> timelist) {
        if (sourceList.size() == 0) {
            return;
        }
        // Flattens all period groups into one list; a time counts as tradable if it lies in
        // [begin, end) of any entry.
        List<MinuteLinePeriodBean> list = new ArrayList<>();
        for (MinuteLineDataPeriod dataBean : timelist) {
            list.addAll(dataBean.getList());
        }
        realTimeDatas.add(sourceList.get(0));
        int size = sourceList.size();
        for (int i = 1; i < size; i++) {
            MinuteLineListBean curPubTime = sourceList.get(i);
            MinuteLineListBean prePubTime = sourceList.get(i - 1);
            // Compares whole seconds, so a gap of exactly 60 s means adjacent minutes. cha is the
            // gap in whole minutes, which leaves cha - 1 minutes strictly between the two bars.
            if (curPubTime.getPub_time() / 1000000000 - prePubTime.getPub_time() / 1000000000 != 60) { //相邻两笔数据间隔不是1分钟，需要补全该时间段
                int cha = (int) ((curPubTime.getPub_time() / 1000000000 - prePubTime.getPub_time() / 1000000000) / 60);
                // The forward pass fills minutes after prev and stops at the first one outside
                // every period. For example, prev 10:00 and cur 10:03 fill 10:01 and 10:02.
                for (long n = 1; n < cha; n++) {
                    long fillTime = prePubTime.getPub_time() + n * 60L * 1000000000L;
                    //该时间点落在交易时段内就补数据，不在任何时段内就停止补全
                    int outPeriod = 0;
                    for (MinuteLinePeriodBean peroid : list) {
                        long fillMillis = fillTime / 1000000;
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
                            realTimeDatas.add(bean);
                            break;
                        } else {
                            outPeriod++;
                        }
                    }
                    // outPeriod reaches the period count only when no period matched.
                    if (outPeriod == list.size()) {
                        break;
                    }
                }
                // The backward pass fills the run of tradable minutes just before cur that the
                // forward pass could not reach across a break. With periods ending 11:30 and
                // starting 13:30, prev 11:29 and cur 13:31 give cha 122. The forward pass stops at
                // 11:30 because the end is exclusive; the backward pass then adds 13:30 and stops
                // at 13:29.
                long lastPubTime = realTimeDatas.get(realTimeDatas.size() - 1).getPub_time();
                int insertIndex = realTimeDatas.size();
                int pubTime = cha - 1; //两个数据之间最后一个需要补的分钟
                //从后往前补全，第一个追加到末尾，其余插入同一位置，保持时间顺序
                for (long j = pubTime; j > 0; j--) {
                    long fillTime = prePubTime.getPub_time() + j * 60L * 1000000000L;
                    // Stops at minutes the forward pass already added, so no minute is filled
                    // twice.
                    if (fillTime <= lastPubTime) {
                        break;
                    }
                    int outPeriod = 0;
                    for (MinuteLinePeriodBean peroid : list) {
                        long fillMillis = fillTime / 1000000;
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
                            // The first hit is appended, and each earlier minute is inserted at
                            // insertIndex, which pushes later minutes right, so the run ends in
                            // ascending order.
                            if (j == pubTime) {
                                realTimeDatas.add(bean);
                            } else {
                                realTimeDatas.add(insertIndex, bean);
                            }
                            break;
                        } else {
                            outPeriod++;
                        }
                    }
                    if (outPeriod == list.size()) {
                        break;
                    }
                }

                // cur is appended after its fill, so the real bars keep their order.
                realTimeDatas.add(curPubTime);
            } else {
                realTimeDatas.add(curPubTime);
            }
        }
    }

    /**
     * Counts the one-minute bars between lastTime and curTime (in ms). It subtracts fixed spans
     * chosen by xLabelsCount and by where the two times fall against clock marks on date's day
     * (its first 11 characters) and offsets from contractStartTime. An interval of exactly one
     * minute, a negative interval or one over 28,800,000 ms yields 0.
     */
    private int getInterval(long curTime, long lastTime, String date) {
        long interval = curTime - lastTime;
        int count = 0;
        //间隔不是1分钟且在8小时以内才计算需要补全的条数
        if (interval != 60000 && interval <= 28800000 && interval >= 0) {
            long nine = DateUtils.stringDateToLong(date.substring(0, 11) + "09:00:00", "");
            long nineFifteen = DateUtils.stringDateToLong(date.substring(0, 11) + "09:15:00", "");
            long nineThirty = DateUtils.stringDateToLong(date.substring(0, 11) + "09:30:00", "");
            long tenFifteen = DateUtils.stringDateToLong(date.substring(0, 11) + "10:15:00", "");
            long tenThirty = DateUtils.stringDateToLong(date.substring(0, 11) + "10:30:00", "");
            long elevenThirty = DateUtils.stringDateToLong(date.substring(0, 11) + "11:30:00", "");
            long fifteen = DateUtils.stringDateToLong(date.substring(0, 11) + "15:00:00", "");
            long thirteenThirty = DateUtils.stringDateToLong(date.substring(0, 11) + "13:30:00", "");
            //相对合约开始时间的几个夜盘收盘点
            long twoHoursAfterStart = this.contractStartTime + 7200000;
            long twoAndHalfHoursAfterStart = this.contractStartTime + 9000000;
            long fourHoursAfterStart = this.contractStartTime + 14400000;
            long fiveAndHalfHoursAfterStart = this.contractStartTime + 19800000;
            // For 225: lastTime 10:10 and curTime 10:40 reach the 11:30 branch with lastTime
            // before 10:30, so (1,800,000 − 900,000) / 60,000 = 15. Any count not listed yields 0.
            switch (xLabelsCount) {
                case 225:
                    if (curTime <= tenFifteen) {
                        count = (int) (interval / 60000);
                    } else if (curTime <= tenThirty) {
                        // For 225, when curTime falls in (10:15, 10:30] and lastTime is at or
                        // after 10:15, count stays 0.
                        if (lastTime < tenFifteen) {
                            count = (int) ((interval - 900000) / 60000);
                        }
                    } else if (curTime <= elevenThirty) {
                        count = (int) (lastTime < tenThirty ? (interval - 900000) / 60000 : interval / 60000);
                    } else if (curTime <= thirteenThirty) {
                        count = (int) (lastTime < tenThirty ? (interval - 8100000) / 60000
                                : lastTime < elevenThirty ? (interval - 7200000) / 60000 : interval / 60000);
                    } else {
                        count = (int) (lastTime < tenThirty ? (interval - 8100000) / 60000
                                : lastTime < elevenThirty ? (interval - 7200000) / 60000 : interval / 60000);
                    }
                    Logger.i(TAG, "此时补全的是225>" + count);
                    break;
                case 240:
                case 270:
                    count = (int) (curTime < elevenThirty ? interval / 60000
                            : lastTime < elevenThirty ? (interval - 5400000) / 60000 : interval / 60000);
                    break;
                case 345:
                    if (curTime < twoHoursAfterStart) {
                        count = (int) (interval / 60000);
                    } else if (curTime < tenThirty) {
                        count = (int) (lastTime < twoHoursAfterStart ? (interval - 36000000) / 60000 : interval / 60000);
                    } else if (curTime < thirteenThirty) {
                        count = (int) (lastTime < twoHoursAfterStart ? (interval - 36900000) / 60000
                                : lastTime < tenFifteen ? (interval - 900000) / 60000 : interval / 60000);
                    } else {
                        count = (int) (lastTime < nine ? (interval - 44100000) / 60000
                                : lastTime < tenFifteen ? (interval - 8100000) / 60000
                                : lastTime < elevenThirty ? (interval - 7200000) / 60000 : interval / 60000);
                    }
                    break;
                case 375:
                    if (curTime < twoAndHalfHoursAfterStart) {
                        count = (int) (interval / 60000);
                    } else if (curTime < tenThirty) {
                        count = (int) (lastTime < twoAndHalfHoursAfterStart ? (interval - 34200000) / 60000 : interval / 60000);
                    } else if (curTime < thirteenThirty) {
                        count = (int) (lastTime < twoAndHalfHoursAfterStart ? (interval - 35100000) / 60000
                                : lastTime < tenFifteen ? (interval - 900000) / 60000 : interval / 60000);
                    } else {
                        count = (int) (lastTime < nine ? (interval - 42300000) / 60000
                                : lastTime < tenFifteen ? (interval - 8100000) / 60000
                                : lastTime < elevenThirty ? (interval - 7200000) / 60000 : interval / 60000);
                    }
                    break;
                case 465:
                    if (curTime < fourHoursAfterStart) {
                        count = (int) (interval / 60000);
                    } else if (curTime < tenThirty) {
                        if (lastTime < fourHoursAfterStart) {
                            //周一需要跨过周末
                            return (int) (DateUtils.isMonday() ? (interval - 201600000) / 60000
                                    : (interval - 28800000) / 60000);
                        }
                        count = (int) (interval / 60000);
                    } else if (curTime < thirteenThirty) {
                        count = (int) (lastTime < fourHoursAfterStart ? (interval - 29700000) / 60000
                                : lastTime < tenFifteen ? (interval - 900000) / 60000 : interval / 60000);
                    } else {
                        count = (int) (lastTime < nine ? (interval - 36900000) / 60000
                                : lastTime < tenFifteen ? (interval - 8100000) / 60000
                                : lastTime < elevenThirty ? (interval - 7200000) / 60000 : interval / 60000);
                    }
                    break;
                case 555:
                    if (curTime < fiveAndHalfHoursAfterStart) {
                        count = (int) (interval / 60000);
                    } else if (curTime < tenThirty) {
                        count = (int) (lastTime < fiveAndHalfHoursAfterStart ? (interval - 23400000) / 60000 : interval / 60000);
                    } else if (curTime < thirteenThirty) {
                        count = (int) (lastTime < fiveAndHalfHoursAfterStart ? (interval - 24300000) / 60000
                                : lastTime < tenFifteen ? (interval - 900000) / 60000 : interval / 60000);
                    } else {
                        count = (int) (lastTime < nine ? (interval - 31500000) / 60000
                                : lastTime < tenFifteen ? (interval - 8100000) / 60000
                                : lastTime < elevenThirty ? (interval - 7200000) / 60000 : interval / 60000);
                    }
                    break;
                default:
                    break;
            }
        }
        return count;
    }

    /**
     * Sets contractStartTime and contractEndTime in epoch ms from the contract type and the day of
     * startTime, reusing the first 11 characters of the formatted start time as the day prefix.
     * Types 0–3 get daytime windows, and types 4–7 get a window that starts at 21:00. Any other
     * type leaves both fields as they were.
     */
    private void getStartTimeString(long startTime, int value) {
        String time = DateUtils.doLong2String(startTime, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
        Logger.i(TAG, "startTime>" + value);
        switch (value) {
            case 0:
            case 1:
                contractStartTime = DateUtils.stringDateToLong(time.substring(0, 11) + "09:00:00", ""); //开始-- 9:00
                contractEndTime = DateUtils.stringDateToLong(time.substring(0, 11) + "14:59:00", "");
                break;
            case 2:
                contractStartTime = DateUtils.stringDateToLong(time.substring(0, 11) + "09:30:00", ""); //开始-- 9:30
                contractEndTime = DateUtils.stringDateToLong(time.substring(0, 11) + "14:59:00", "");
                break;
            case 3:

                contractStartTime = DateUtils.stringDateToLong(time.substring(0, 11) + "09:15:00", ""); //开始-- 9:15
                contractEndTime = DateUtils.stringDateToLong(time.substring(0, 11) + "15:14:00", "");
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                //判断当前时间，是否大于21点，如果大于，取当天作为基准日，如果小于，则取前一个日期为基准日
                long currentStamp = DateUtils.stringDateToLong(time.substring(0, 11) + "21:00:00", DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                // Before 21:00 the window starts at 21:00 on an earlier day and ends at 14:59 on
                // startTime's day. DAY_OF_WEEK - 1 is 1 on a Monday, which steps back three days
                // (259,200,000 ms); any other day steps back one (86,400,000 ms).
                if (startTime < currentStamp) { //还未到当天夜盘时间，取前一交易日的夜盘开始时间
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(startTime);
                    String str;
                    if (calendar.get(Calendar.DAY_OF_WEEK) - 1 == 1) {
                        str = DateUtils.doLong2String(startTime - 259200000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    } else {
                        str = DateUtils.doLong2String(startTime - 86400000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    }
                    contractStartTime = DateUtils.stringDateToLong(str.substring(0, 11) + "21:00:00", "");
                    contractEndTime = DateUtils.stringDateToLong(time.substring(0, 11) + "14:59:00", "");
                } else { //直接取当天

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(startTime);
                    String str = null;
                    // From 21:00 on, a Saturday (6) is moved back one day and a Sunday (0) two, and
                    // the session runs eight hours from that 21:00.
                    switch (calendar.get(Calendar.DAY_OF_WEEK) - 1) {
                        case 6:
                            str = DateUtils.doLong2String(startTime - 86400000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                            break;
                        case 0:
                            str = DateUtils.doLong2String(startTime - 172800000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                            break;
                        default:
                            str = DateUtils.doLong2String(startTime, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                            break;
                    }
                    contractStartTime = DateUtils.stringDateToLong(str.substring(0, 11) + "21:00:00", ""); //开始-- 21:00
                    // 60·60·8·1000 = 28,800,000 ms, so a 21:00 start ends at 05:00 the next day.
                    contractEndTime = contractStartTime + 60 * 60 * 8 * 1000;
                }
                break;

        }
    }

    private static class TimeDataManageHolder {
        public static TimeHistoryDataManage timeManager = new TimeHistoryDataManage();
    }
}
