/*
 * Keeps the intraday minute-chart state for one contract at a time in a lazily created singleton.
 * setContractInfo resets the lists, works out the request window from the contract type and the
 * clock, builds the x-axis label layout and its slot count, and then dispatches a history request
 * through MsgDispatcher that uses those values, so the order of those calls matters. The reply
 * comes back through setMineLineHistoryData, which drops replies for other contracts, copies and
 * reverses the bars, and hands them to updateMineLineData. That method derives the base price,
 * price range and volume peaks, then posts an update event on RxBus. Chart code then reads labels,
 * data and padded axis bounds through the getters.
 */
package com.garriro.tbleader.model;

import android.text.TextUtils;
import android.util.SparseArray;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.model.bean.KLineBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.MineLineHistoryResult;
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

public class TimeDiagnosisDataManage {


    /**
     * Number of one-minute slots on the x axis. getOneDayXLabels sets it per contract type, and
     * setxLabelsCount can overwrite it. It is sent as the request count and picks getInterval's
     * session layout.
     */
    private int xLabelsCount;
    /**
     * Copy of xLabelsCount taken at the end of getOneDayXLabels, so it keeps the layout's slot
     * count even if setxLabelsCount later changes xLabelsCount.
     */
    private int xLabelsCountOneDay;

    /**
     * Price of the first bar after reversal; getMax, getMin and the percent getters measure every
     * distance relative to it.
     */
    private double baseValue = 0;
    /**
     * Half of the price range, set after each pass; with max 110 and min 95 it is 7.5.
     */
    private double permaxmin = 0;

    /**
     * Sum of getVol over all bars of the last pass.
     */
    private long mAllVolume = 0;

    /**
     * Highest and lowest bar price of the last pass, narrowed to float.
     */
    private float max = 0;
    private float min = 0;

    /**
     * Largest single-bar volume seen so far in the pass, reset to 0 on the first bar.
     */
    private long volMaxTimeLine;
    /**
     * Value volMaxTimeLine held just before the current bar was folded in, so after the loop it is
     * the peak over all bars except the last.
     */
    private float perVolMaxTimeLine = 0;

    private SimpleDateFormat sf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

    /**
     * Maps slot index to label text; getXLabels hands out this live instance, which
     * getOneDayXLabels clears and refills.
     */
    private SparseArray<String> XLabels = new SparseArray<>();
    /**
     * Bars from the latest accepted reply, in reversed order; refilled by setMineLineHistoryData.
     */
    private List<KLineBean> newList = new ArrayList<>();

    /**
     * Bars exposed by getDatas; cleared only by setContractInfo and appended to in
     * updateMineLineData.
     */
    private ArrayList<KLineBean> realTimeDatas = new ArrayList<>();




    private static final String TAG = "TimeHistoryDataManage==>>";


    /**
     * Overrides the slot count from getOneDayXLabels until that method runs again, which changes
     * the request count and the branch getInterval takes.
     */
    public void setxLabelsCount(int xLabelsCount) {
        this.xLabelsCount = xLabelsCount;
    }

    public SparseArray<String> getXLabels() {
        return XLabels;
    }

    /**
     * Replaces the instance; later calls to getOneDayXLabels clear and refill this new instance.
     */
    public void setXLabels(SparseArray<String> XLabels) {
        this.XLabels = XLabels;
    }

    /**
     * These three are read once when the singleton is built on the first getInstance call, so
     * later login or device changes are not picked up.
     */
    private String user = SharedPreferenceHelper.getString("loginPhone");
    private String version = AppUtils.getVersionName(TBApplication.getAppContext());
    private String mac = AppUtils.getDeviceId(TBApplication.getAppContext());

    private TimeDiagnosisDataManage() {
    }

    /**
     * Holder idiom: the JVM creates timeManager when this nested class is first loaded, which
     * happens on the first getInstance call.
     */
    private static class TimeDataManageHolder {
        public static TimeDiagnosisDataManage timeManager = new TimeDiagnosisDataManage();
    }

    private String mineLineHashCode;

    private int contractType;

    public static TimeDiagnosisDataManage getInstance() {
        return TimeDataManageHolder.timeManager;
    }

    /**
     * Must run before a reply is expected, because setMineLineHistoryData accepts only results
     * whose hash code equals the one stored here. For types 3 to 7 the time argument is not used
     * by getStartTimeString, which reads the system clock instead.
     */
    public void setContractInfo(String hashCode, int type, String time) {
        this.mineLineHashCode = hashCode;
        this.contractType = type;
        this.newList.clear();
        this.realTimeDatas.clear();
        // Order matters: the request built by getMineLineHistoryDownload reads contractStartTime,
        // contractEndTime and xLabelsCount, which these two calls set.
        getStartTimeString(time, contractType);
        getOneDayXLabels();
        getMineLineHistoryDownload();

    }

    /**
     * Slot index of the morning-session label: 0 for day-only layouts, 120 for type 3 or 7, 150
     * for type 4, 240 for type 5 and 330 for type 6.
     */
    private int addData;

    /**
     * 左右轴刻度标签  不同合约xLabel标签也不同
     */
    public SparseArray<String> getOneDayXLabels() {

        // Clearing first keeps labels from an earlier, longer layout from lingering at high
        // indices.
        XLabels.clear();
        // Each case sets the slot count and puts labels at the first, session-break and last
        // indices. Type 0 and any unlisted value fall to default, a 240-slot layout. Night layouts
        // start at 21:00, so for type 4 the 150 slots before 09:00 are the minutes from 21:00 to
        // 23:30.
        switch (contractType) {
            default:
                xLabelsCount = 240;
                XLabels.put(0, "09:30");
                XLabels.put(120, "11:30/13:00");
                XLabels.put(239, "15:00");
                addData = 0;
                break;
            case 2:
                xLabelsCount = 270;
                XLabels.put(0, "09:15");
                XLabels.put(135, "11:30/13:00");
                XLabels.put(269, "15:15");
                addData = 0;
                break;
            case 3:
                xLabelsCount = 345;
                XLabels.put(0, "21:00");
                XLabels.put(60, "22:00");
                XLabels.put(120, "09:00");
                XLabels.put(195, "10:30");
                XLabels.put(255, "11:30");
                XLabels.put(285, "14:00");
                XLabels.put(344, "15:00");
                addData = 120;
                break;
            case 4:
                xLabelsCount = 375;
                XLabels.put(0, "21:00");
                XLabels.put(150, "23:30/09:00");
                XLabels.put(285, "11:30/13:30");
                XLabels.put(374, "15:00");
                addData = 150;
                break;
            case 5:
                xLabelsCount = 465;
                XLabels.put(0, "21:00");
                XLabels.put(240, "09:00");
                XLabels.put(375, "11:30/13:30");
                XLabels.put(464, "15:00");
                addData = 240;
                break;
            case 6:
                xLabelsCount = 555;
                XLabels.put(0, "21:00");
                XLabels.put(330, "02:30/09:00");
                XLabels.put(465, "11:30/13:30");
                XLabels.put(554, "15:00");
                addData = 330;
                break;
            case 7:
                xLabelsCount = 345;
                XLabels.put(0, "21:00");
                XLabels.put(120, "23:00/09:00");
                XLabels.put(255, "11:30/13:30");
                XLabels.put(344, "15:00");
                addData = 120;
                break;
            case 1:
                xLabelsCount = 225;
                XLabels.put(0, "09:00");
                XLabels.put(135, "11:30/13:30");
                XLabels.put(224, "15:00");
                addData = 0;
                break;
        }

        xLabelsCountOneDay = xLabelsCount;
        return XLabels;
    }

    public int getXLabelsCount() {
        return xLabelsCount;
    }


    /**
     * 业务数据处理
     */
    private void updateMineLineData() {

        // Walks the bars once. The first bar seeds the volume total, base price, max and min, and
        // clears the volume peak, so nothing from a previous pass leaks into the extremes.
        int size = newList.size();

        for (int i = 0; i < size; i++) {

            KLineBean item = newList.get(i);

            if (i == 0) {
                mAllVolume = item.getVol();
                baseValue = item.getPrice();
                max = (float) item.getPrice();
                min = (float) item.getPrice();
                volMaxTimeLine = 0;
            } else {
                mAllVolume += item.getVol();
            }

            max = Math.max((float) item.getPrice(), max);
            min = Math.min((float) item.getPrice(), min);
            // Captured before the update below, so it lags volMaxTimeLine by one bar.
            perVolMaxTimeLine = volMaxTimeLine;
            volMaxTimeLine = Math.max(item.getVol(), volMaxTimeLine);

            realTimeDatas.add(item);

        }
        //上下间距比
        permaxmin = (max - min) / 2;

        // The event carries the contract hash code so subscribers can tell which contract finished
        // loading; it is posted only after realTimeDatas has been filled.
        UpDateHistoryMinuteLineResult historyMinuteLine = new UpDateHistoryMinuteLineResult(mineLineHashCode);

        RxBus.getInstance().post(historyMinuteLine);

    }

    /**
     * Turns getPercentMax back into a price as baseValue times one plus the fraction; with
     * baseValue 0 the division inside yields infinity or NaN.
     */
    public float getMax() {
        return (float) (baseValue + getPercentMax() * baseValue);
    }

    /**
     * Same conversion using getPercentMin, giving the padded lower bound.
     */
    public float getMin() {
        return (float) (baseValue + getPercentMin() * baseValue);
    }

    /**
     * This is max's distance from baseValue as a fraction, padded by a tenth of the larger of
     * max's and min's distances.
     * With baseValue 100, max 110 and min 95, it gives 0.10 + 0.01 = 0.11, so getMax returns 111.
     * getPercentMin gives -0.05 - 0.01 = -0.06, so getMin returns 94.
     */
    public float getPercentMax() {
        return (float) (((max - baseValue) / baseValue) + (Math.abs(((Math.abs(max - baseValue) > Math.abs(min - baseValue)) ? max : min) - baseValue) / baseValue) * 0.10);
    }

    /**
     * Mirror of getPercentMax: min's fraction minus the same tenth-of-largest-distance padding, so
     * both bounds get equal padding.
     */
    public float getPercentMin() {
        return (float) (((min - baseValue) / baseValue) - (Math.abs(((Math.abs(max - baseValue) > Math.abs(min - baseValue)) ? max : min) - baseValue) / baseValue) * 0.10);
    }

    /**
     * Returns the long peak volume widened to float.
     */
    public float getVolMaxTime() {
        return volMaxTimeLine;
    }

    /**
     * Returns the live list, not a copy, so later appends are visible to callers.
     */
    public ArrayList<KLineBean> getDatas() {
        return realTimeDatas;
    }


    /**
     * 获取历史数据的数据
     */
    private void getMineLineHistoryDownload() {

        // Parameters for the history request; count is the slot count of the current layout.
        Map<String, Object> mineLineHistoryParams = new HashMap<>();
        mineLineHistoryParams.put("code", mineLineHashCode);
        mineLineHistoryParams.put("type", "TimeSale");
        mineLineHistoryParams.put("count", xLabelsCount);
        // Both times are multiplied by 1,000,000 in long arithmetic, so inputs above about 9.2e12
        // would overflow Long.MAX_VALUE.
        mineLineHistoryParams.put("beginTime", contractStartTime * 1000000);
        mineLineHistoryParams.put("endTime", contractEndTime * 1000000);
        mineLineHistoryParams.put("keyBoolean", true);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_HISTORY_TIME_SALE_DAY, mineLineHistoryParams);

    }


    /**
     * Response handler for the request built by getMineLineHistoryDownload.
     */
    public void setMineLineHistoryData(MineLineHistoryResult result) {


        // A null result only shows a toast; state stays as setContractInfo left it.
        if (result == null) {
            TBToast.show(ResourceUtils.getString(R.string.data_error));
            return;
        }

        // A reply with an empty hash code, or one for a different contract, is only logged, so a
        // late reply for a previously selected contract cannot overwrite the current one.
        if (!TextUtils.isEmpty(result.getHashCode()) &&
                result.getHashCode().equals(mineLineHashCode)) {  //同一个合约

            // With no bars the method returns before touching newList, so no update event is
            // posted.
            if (result.getKLines().size() == 0) {
                TBToast.show("该合约获取分时图失败");
                return;
            }
            this.newList.clear();
            this.newList.addAll(result.getKLines());

            // Reversed in place before processing, so the bar that was last in the reply becomes
            // index 0 and sets baseValue.
            Collections.reverse(newList);

            Logger.i(TAG, "分时图历史数据处理完成1》" + newList.size());

            updateMineLineData();


        } else {
            Logger.e(TAG, "获取分时图历史数据非同一个合约");
        }

    }

    //（尾时间 - 头时间）/一分钟的毫秒数，扣除休市时段
    private int getInterval(long headLong, long preDateLong, String startTime) {

        // gap1 is the distance in milliseconds from the earlier timestamp preDateLong to the later
        // headLong.
        long gap1 = headLong - preDateLong;

        // Exactly one minute, a negative gap or more than eight hours all give 0, so only other
        // gaps of up to eight hours reach the session logic below.
        if (gap1 == 60 * 1000 || gap1 > 8 * 60 * 60 * 1000 || gap1 < 0) {//正常的一分钟跳转或超过8小时不补全
            return 0;
        }

        // Clock times on the day named by startTime, built through DateUtils; the branches below
        // compare both timestamps against them to see which breaks lie between.
        long todayStart_09_00_00 = DateUtils.stringDateToLong(startTime + " 09:00:00", "");
        long todayStart_09_15_00 = DateUtils.stringDateToLong(startTime + " 09:15:00", "");
        long todayStart_09_30_00 = DateUtils.stringDateToLong(startTime + " 09:30:00", "");
        long todayStart_10_15_00 = DateUtils.stringDateToLong(startTime + " 10:15:00", "");
        long todayStart_10_30_00 = DateUtils.stringDateToLong(startTime + " 10:30:00", "");
        long todayStart_11_30_00 = DateUtils.stringDateToLong(startTime + " 11:30:00", "");
        long todayStart_15_00_00 = DateUtils.stringDateToLong(startTime + " 15:00:00", "");
        long todayStart_13_30_00 = DateUtils.stringDateToLong(startTime + " 13:30:00", "");


        //夜盘开始后的各个时间点
        long nightStart_2_00 = contractStartTime + 2 * 60 * 60 * 1000;
        // Offsets from contractStartTime, the night-session start worked out by
        // getStartTimeString.
        long nightStart_2_30 = contractStartTime + (2 * 60 * 60 + 30 * 60) * 1000;
        long nightStart_4_00 = contractStartTime + 4 * 60 * 60 * 1000;
        long nightStart_5_30 = contractStartTime + (5 * 60 * 60 + 30 * 60) * 1000;

        int time;

        // Branches on the layout's slot count rather than the contract type. Each case subtracts
        // the closed spans between preDateLong and headLong, then converts to whole minutes. For
        // 240 or 270 slots, with preDateLong at 11:29 and headLong at 13:01, gap1 is 92 minutes;
        // the 90-minute lunch break is subtracted and the result is 2.
        switch (xLabelsCount) {
            case 555: {
                if (headLong < nightStart_5_30) {
                    // (gap1 / 60) / 1000 equals gap1 / 60000 for non-negative gap1, so both forms
                    // give whole minutes rounded down.
                    time = (int) ((gap1 / 60) / 1000);
                } else if (headLong < todayStart_10_30_00) {
                    if (preDateLong < nightStart_5_30) {
                        time = (int) ((gap1 - (6 * 60 * 60 + 30 * 60) * 1000) / (60 * 1000));
                    } else {
                        time = (int) ((gap1 / 60) / 1000);
                    }
                } else if (headLong < todayStart_13_30_00) {
                    if (preDateLong < nightStart_5_30) {
                        time = (int) ((gap1 - (6 * 60 * 60 + 45 * 60) * 1000) / (60 * 1000));
                    } else if (preDateLong < todayStart_10_15_00) {
                        time = (int) ((gap1 - 15 * 60 * 1000) / (60 * 1000));
                    } else {
                        time = (int) ((gap1 / 60) / 1000);
                    }
                } else {
                    if (preDateLong < todayStart_09_00_00) {
                        time = (int) ((gap1 - (8 * 60 * 60 + 45 * 60) * 1000) / (60 * 1000));
                    } else if (preDateLong < todayStart_10_15_00) {
                        time = (int) ((gap1 - (2 * 60 * 60 + 15 * 60) * 1000) / (60 * 1000));
                    } else if (preDateLong < todayStart_11_30_00) {
                        time = (int) ((gap1 - 2 * 60 * 60 * 1000) / (60 * 1000));
                    } else {
                        time = (int) ((gap1 / 60) / 1000);
                    }
                }
                break;
            }
            case 465: {
                if (headLong < nightStart_4_00) {
                    time = (int) ((gap1 / 60) / 1000);
                } else if (headLong < todayStart_10_30_00) {
                    if (preDateLong < nightStart_4_00) {
                        // When DateUtils.isMonday reports a Monday, 56 hours are subtracted
                        // instead of 8.
                        time = (int) (DateUtils.isMonday()
                                ? (gap1 - 56 * 60 * 60 * 1000) / (60 * 1000)
                                : (gap1 - 8 * 60 * 60 * 1000) / (60 * 1000));
                    } else {
                        time = (int) ((gap1 / 60) / 1000);
                    }
                } else if (headLong < todayStart_13_30_00) {
                    if (preDateLong < nightStart_4_00) {
                        time = (int) ((gap1 - (8 * 60 * 60 + 15 * 60) * 1000) / (60 * 1000));
                    } else if (preDateLong < todayStart_10_15_00) {
                        time = (int) ((gap1 - 15 * 60 * 1000) / (60 * 1000));
                    } else {
                        time = (int) ((gap1 / 60) / 1000);
                    }
                } else {
                    if (preDateLong < todayStart_09_00_00) {
                        time = (int) ((gap1 - (10 * 60 * 60 + 15 * 60) * 1000) / (60 * 1000));
                    } else if (preDateLong < todayStart_10_15_00) {
                        time = (int) ((gap1 - (2 * 60 * 60 + 15 * 60) * 1000) / (60 * 1000));
                    } else if (preDateLong < todayStart_11_30_00) {
                        time = (int) ((gap1 - 2 * 60 * 60 * 1000) / (60 * 1000));
                    } else {
                        time = (int) ((gap1 / 60) / 1000);
                    }
                }
                break;
            }
            case 375: {
                if (headLong < nightStart_2_30) {
                    time = (int) ((gap1 / 60) / 1000);
                } else if (headLong < todayStart_10_30_00) {
                    if (preDateLong < nightStart_2_30) {
                        time = (int) ((gap1 - (9 * 60 * 60 + 30 * 60) * 1000) / (60 * 1000));
                    } else {
                        time = (int) ((gap1 / 60) / 1000);
                    }
                } else if (headLong < todayStart_13_30_00) {
                    if (preDateLong < nightStart_2_30) {
                        time = (int) ((gap1 - (9 * 60 * 60 + 45 * 60) * 1000) / (60 * 1000));
                    } else if (preDateLong < todayStart_10_15_00) {
                        time = (int) ((gap1 - 15 * 60 * 1000) / (60 * 1000));
                    } else {
                        time = (int) ((gap1 / 60) / 1000);
                    }
                } else {
                    if (preDateLong < todayStart_09_00_00) {
                        time = (int) ((gap1 - (11 * 60 * 60 + 45 * 60) * 1000) / (60 * 1000));
                    } else if (preDateLong < todayStart_10_15_00) {
                        time = (int) ((gap1 - (2 * 60 * 60 + 15 * 60) * 1000) / (60 * 1000));
                    } else if (preDateLong < todayStart_11_30_00) {
                        time = (int) ((gap1 - 2 * 60 * 60 * 1000) / (60 * 1000));
                    } else {
                        time = (int) ((gap1 / 60) / 1000);
                    }
                }
                break;
            }
            case 345: {
                if (headLong < nightStart_2_00) {
                    time = (int) ((gap1 / 60) / 1000);
                } else if (headLong < todayStart_10_30_00) {
                    if (preDateLong < nightStart_2_00) {
                        time = (int) ((gap1 - 10 * 60 * 60 * 1000) / (60 * 1000));
                    } else {
                        time = (int) ((gap1 / 60) / 1000);
                    }
                } else if (headLong < todayStart_13_30_00) {
                    if (preDateLong < nightStart_2_00) {
                        time = (int) ((gap1 - (10 * 60 * 60 + 15 * 60) * 1000) / (60 * 1000));
                    } else if (preDateLong < todayStart_10_15_00) {
                        time = (int) ((gap1 - 15 * 60 * 1000) / (60 * 1000));
                    } else {
                        time = (int) ((gap1 / 60) / 1000);
                    }
                } else {
                    if (preDateLong < todayStart_09_00_00) {
                        time = (int) ((gap1 - (12 * 60 * 60 + 15 * 60) * 1000) / (60 * 1000));
                    } else if (preDateLong < todayStart_10_15_00) {
                        time = (int) ((gap1 - (2 * 60 * 60 + 15 * 60) * 1000) / (60 * 1000));
                    } else if (preDateLong < todayStart_11_30_00) {
                        time = (int) ((gap1 - 2 * 60 * 60 * 1000) / (60 * 1000));
                    } else {
                        time = (int) ((gap1 / 60) / 1000);
                    }
                }
                break;
            }
            case 240:
            case 270: {
                if (headLong < todayStart_11_30_00) {
                    time = (int) ((gap1 / 60) / 1000);
                } else {
                    if (preDateLong < todayStart_11_30_00) {
                        time = (int) ((gap1 - (60 * 60 + 30 * 60) * 1000) / (60 * 1000));
                    } else {
                        time = (int) ((gap1 / 60) / 1000);
                    }
                }
                break;
            }
            // Layout with a pause from 10:15 to 10:30. A headLong inside that pause with
            // preDateLong already at or after 10:15 gives 0. With preDateLong at 10:14 and
            // headLong at 10:31, 17 minutes less the 15-minute pause give 2.
            case 225: {
                if (headLong <= todayStart_10_15_00) {
                    time = (int) ((gap1 / 60) / 1000);
                } else if (headLong <= todayStart_10_30_00) {
                    if (preDateLong >= todayStart_10_15_00) {
                        time = 0;
                    } else {
                        time = (int) ((gap1 - 15 * 60 * 1000) / (60 * 1000));
                    }
                } else if (headLong <= todayStart_11_30_00) {
                    if (preDateLong < todayStart_10_30_00) {
                        time = (int) ((gap1 - 15 * 60 * 1000) / (60 * 1000));
                    } else {
                        time = (int) ((gap1 / 60) / 1000);
                    }
                } else {
                    if (preDateLong < todayStart_10_30_00) {
                        time = (int) ((gap1 - (2 * 60 * 60 + 15 * 60) * 1000) / (60 * 1000));
                    } else if (preDateLong < todayStart_11_30_00) {
                        time = (int) ((gap1 - 2 * 60 * 60 * 1000) / (60 * 1000));
                    } else {
                        time = (int) ((gap1 / 60) / 1000);
                    }
                }
                Logger.i(TAG, "此时补全的是" + xLabelsCount + ">" + time);
                break;
            }
            // A slot count with no layout here, such as a value set through setxLabelsCount, gives
            // 0.
            default: {
                return 0;
            }
        }

        return time;
    }


    /**
     * Start and end of the requested window, in the units DateUtils.stringDateToLong returns; set
     * only by getStartTimeString.
     */
    private long contractStartTime;

    private long contractEndTime;


    /**
     * 根据合约类型计算历史分时数据的起止时间
     */
    private void getStartTimeString(String nowDateStr, int type) {

        Logger.i(">>>-==", "data>>" + nowDateStr + "<>type<>" + type);

        // Types 0 to 2 use a fixed window on the passed date. Types 3 to 7 take a night-session
        // window from the current clock, and any other type gets a wider fixed window on the
        // passed date.
        switch (type) {
            case 0:
            case 1:
            case 2: {
                contractStartTime = DateUtils.stringDateToLong(nowDateStr + " 08:50:00", "yyyy-MM-dd HH:mm:ss");
                contractEndTime = DateUtils.stringDateToLong(nowDateStr + " 16:00:00", "yyyy-MM-dd HH:mm:ss");
                break;
            }
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                //夜盘
                String nowDate = DateUtils.doLong2String(System.currentTimeMillis(), DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());//  yyyy-MM-dd HH:mm:ss

                long currentTime = System.currentTimeMillis();

                // Before 20:59 today, the window runs from 20:59 of the previous trading evening
                // to 15:00:01 today. substring(0, 11) keeps the date and the space after it.
                if (System.currentTimeMillis() < DateUtils.stringDateToLong(nowDate.substring(0, 11) + "20:59:00", DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue())) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(currentTime);
                    // DAY_OF_WEEK minus one makes Sunday 0, Monday 1 and Saturday 6.
                    int day_time = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    String dataPre;
                    if (day_time == 1) { //周一取上周五
                        // 259200000 ms is three days, so on a Monday the start moves back to
                        // Friday evening; other days go back 86400000 ms, one day.
                        dataPre = DateUtils.doLong2String(currentTime - 259200000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    } else {
                        dataPre = DateUtils.doLong2String(currentTime - 86400000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    }
                    contractStartTime = DateUtils.stringDateToLong(dataPre.substring(0, 11) + "20:59:00", "");

                    contractEndTime = DateUtils.stringDateToLong(nowDate.substring(0, 11) + "15:00:01", "");
                } else {
                    // From 20:59 onward, the window starts at 20:59 on the current day and lasts
                    // eight hours. On a Saturday at 22:00, for example, the start moves back one
                    // day to Friday 20:59 and the end is Saturday 04:59.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(currentTime);
                    int day_time = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                    String dataPre;
                    if (day_time == 6) { //周六
                        dataPre = DateUtils.doLong2String(currentTime - 86400000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    } else if (day_time == 0) { //周日
                        // 172800000 ms is two days, taking Sunday back to Friday.
                        dataPre = DateUtils.doLong2String(currentTime - 172800000, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());
                    } else {
                        dataPre = DateUtils.doLong2String(currentTime, DateUtils.DateStyle.YYYY_MM_DD_HH_MM_SS_EN.getValue());//  yyyy-MM-dd HH:mm:ss
                    }

                    contractStartTime = DateUtils.stringDateToLong(dataPre.substring(0, 11) + "20:59:00", "");

                    contractEndTime = contractStartTime + 8 * 60 * 60 * 1000;
                }

                break;
            default: {
                // Types outside 0 to 7 get 08:30 to 15:30:01 on the passed date, wider than the
                // 08:50 to 16:00 used by types 0 to 2 only at the start.
                contractStartTime = DateUtils.stringDateToLong(nowDateStr + " 08:30:00", "yyyy-MM-dd HH:mm:ss");
                contractEndTime = DateUtils.stringDateToLong(nowDateStr + " 15:30:01", "yyyy-MM-dd HH:mm:ss");
                break;
            }
        }

    }


}
