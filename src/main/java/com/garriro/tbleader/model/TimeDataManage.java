/*
 * Singleton holding the minute-line bars of one contract and deriving chart ranges and axis labels
 * from them. refreshMinuteLineChart stores the symbol, hash, days and digits, then dispatches a
 * request. setSeveralDaysMineLineHistoryData takes the reply, reverses it, fills missing minutes
 * that fall inside trading periods, then sums volume and tracks close extremes. updateKLineChart
 * posts UpDateMinuteLineEvent only once setNewTick has recorded a tick of the same contract.
 * setMineLineBeatResult later appends or updates the last bar by pub time, and setNewTick supplies
 * preClose, the base for change, percent and the price range.
 */
package com.garriro.tbleader.model;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.event.MineLastBeatEvent;
import com.garriro.tbleader.event.UpDateMinuteLineEvent;
import com.garriro.tbleader.model.bean.MinuteLineDataBean;
import com.garriro.tbleader.model.bean.MinuteLineDataPeriod;
import com.garriro.tbleader.model.bean.MinuteLineListBean;
import com.garriro.tbleader.model.bean.MinuteLinePeriodBean;
import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.tbleader.network.response.MinuteLineLastResult;
import com.garriro.tbleader.network.response.MinuteLineResult;
import com.garriro.tbleader.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 * 分时解析以及数据管理
 */
public class TimeDataManage {
    private static final String TAG = "TimeDataManage==>>";
    /**
     * Reference value for getMax, getMin and the percent bounds. It is set together with preClose.
     */
    private double baseValue = 0;
    /**
     * Bars in ascending pub-time order after the reversal in setSeveralDaysMineLineHistoryData,
     * including any gap bars added. getDatas returns this list itself.
     */
    private ArrayList<MinuteLineListBean> realTimeDatas = new ArrayList<>();//实时
    private double preClose;
    private double SettlePrice;//结算价
    private double openPrice;
    private long mAllVolume = 0;
    /**
     * Highest and lowest close over the loaded bars, widened by each tick's high and low in
     * setNewTick. Both start at 0 and are reset only when a reply with at least one bar arrives.
     */
    private float max = 0;
    private float min = 0;
    /**
     * Largest single-bar volume, read through getVolMaxTime.
     */
    private long volMaxTimeLine;
    private String authHead;
    /**
     * Hash of the last tick seen by setNewTick, stored as a string. updateKLineChart posts only
     * while it equals mineLineHashCode.
     */
    private String tickHashCode;
    private SimpleDateFormat sf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    private long contractStartTime;
    private long contractEndTime;
    private int contractType;
    private String mineLineHashCode;//当前分钟线hashcode
    private String mineLineSymbol;//当前分钟合约
    private int daysCount = 1;//默认一天
    private int mDecDigits = 2;//小数位数
    /**
     * For a single day the keys are minute offsets from the session start; for several days they
     * are bar positions at each day's end. The values are the label text.
     */
    private SparseArray<String> XLabels = new SparseArray<>();
    /**
     * Expected bar count: the per-day count times daysCount, set on each history reply.
     */
    private int xLabelsCount;
    private HashMap<String, TickBean> ticksHash = new HashMap<>();
    private int xLabelsCountOneDay;
    /**
     * Trading periods of the last reply, reversed. Until the first reply this is null, and
     * getOneDayXLabels then returns no labels.
     */
    private List<MinuteLineDataPeriod> timePeriods;

    public SparseArray<String> getXLabels() {
        return XLabels;
    }

    public void setXLabels(SparseArray<String> XLabels) {
        this.XLabels = XLabels;
    }

    public void setxLabelsCount(int xLabelsCount) {
        this.xLabelsCount = xLabelsCount;
    }

    public String getMineLineHashCode() {
        return mineLineHashCode;
    }

    public int getDecDigits() {
        return mDecDigits;
    }

    private TimeDataManage() {

    }

    /**
     * Lazy holder: the instance is created when the holder class is first used.
     */
    public static TimeDataManage getInstance() {
        return TimeDataManageHolder.timeManager;
    }

    private static class TimeDataManageHolder {
        public static TimeDataManage timeManager = new TimeDataManage();
    }

    /**
     * 是否是多日
     */
    public boolean isSeveralDays() {
        return daysCount > 1;
    }

    /**
     * 获取多日最后一次K线数据
     */
    public void getLastMinuteLineChart() {
        // Asks for a single TimeSale record of the current symbol. An end_time of Long.MAX_VALUE
        // places no upper time bound on it.
        Map<String, Object> param = new HashMap<>();
        param.put("type", "TimeSale");
        param.put("symbol", mineLineSymbol);
        param.put("count", 1);
        long time = Long.MAX_VALUE;
        param.put("end_time", time);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_LAST_MINUTE_LINE, param);
    }

    /**
     * 每次切换合约进行合约的分钟线的初始化数据
     */
    public void refreshMinuteLineChart(String mineLineHashCode, String mineLineSymbol, int daysCount, int decDigits) {
        // These fields are stored before the dispatch, so the reply handler works with the new
        // days count and updateKLineChart checks against the new hash.
        this.mineLineHashCode = mineLineHashCode;
        this.mineLineSymbol = mineLineSymbol;
        this.mDecDigits = decDigits;
        this.daysCount = daysCount;
        HashMap<String, Object> params = new HashMap<>();
        params.put("symbol", mineLineSymbol);
        params.put("days", daysCount);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_GET_SEVERAL_DAYS_MINUTE_LINE, params);
    }

    /**
     * 处理接口返回的数据
     */
    public void setSeveralDaysMineLineHistoryData(MinuteLineResult result, int xLabelsCountOneDay) {
        // Example: 240 bars per day over 5 days gives 1200 expected bars.
        this.xLabelsCountOneDay = xLabelsCountOneDay;
        xLabelsCount = xLabelsCountOneDay * daysCount;
        // Old bars are cleared first, so an empty reply leaves the chart with no bars instead of
        // keeping another contract's data.
        realTimeDatas.clear();
        timePeriods = result.getContent().getData().getPeriod();//交易时间段
        // Both lists are reversed in place. The later getList() calls see the new order only if
        // they return this same list object.
        Collections.reverse(timePeriods);
        Collections.reverse(result.getContent().getData().getList());
        // A full count means no minute is missing, so the bars are taken as they are. Any other
        // count, larger or smaller, goes through gap filling.
        if (result.getContent().getData().getList().size() == xLabelsCount) {
            realTimeDatas.addAll(result.getContent().getData().getList());
        } else {//补数据 根据交易时段找到有效数据 时间不同 则补 该方式为补充全部数据
            parseMinuteLineData(result.getContent().getData().getList(), result.getContent().getData().getPeriod());
        }
        int listSize = realTimeDatas.size();
        for (int i = 0; i < listSize; i++) {
            MinuteLineListBean item = realTimeDatas.get(i);
            // The first bar seeds the totals and extremes, so values from the previous contract do
            // not carry over. With no bars at all, max, min and the volumes keep their old values.
            if (i == 0) {
                mAllVolume = item.getData().getVolume();
                max = (float) item.getData().getClose();
                min = (float) item.getData().getClose();
                volMaxTimeLine = 0;
            } else {
                mAllVolume += item.getData().getVolume();
            }
            // Change and percent are relative to preClose; updateKLineChart takes them again once
            // the contract's tick has set it (with preClose 0 percent is infinite or NaN).
            item.getData().setCha(item.getData().getClose() - preClose);
            item.getData().setPer(item.getData().getCha() / preClose);
            max = (float) Math.max(item.getData().getClose(), max);
            min = (float) Math.min(item.getData().getClose(), min);
            volMaxTimeLine = Math.max(item.getData().getVolume(), volMaxTimeLine);
        }
        updateKLineChart();
    }

    /**
     * 更新K线图
     */
    private void updateKLineChart() {//这里补充判断 当前K线图的合约和实际的合约一致，为了防止异步过程中的切换合约的情况
        // On a hash mismatch the method retries every second, with no limit, on a Handler bound to
        // the calling thread's Looper. The last event argument is true when there are no bars.
        if (tickHashCode != null && tickHashCode.equals(mineLineHashCode)) {
            for (MinuteLineListBean item : realTimeDatas) {
                item.getData().setCha(item.getData().getClose() - preClose);
                item.getData().setPer(item.getData().getCha() / preClose);
            }
            EventBus.getDefault().post(new UpDateMinuteLineEvent(mineLineHashCode, true, isSeveralDays(), realTimeDatas.size() == 0));
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateKLineChart();
                }
            }, 1000);
        }
    }

    /**
     * 每次切换合约时 记录合约信息并获取X轴坐标
     */
    public void setContractInfo(String mineLineHashCode, int contractType) {
        // Labels are rebuilt from the periods and daysCount of the last reply. Until the new
        // contract's history arrives, they still reflect the earlier reply.
        Logger.i(TAG, "getMine1");
        this.mineLineHashCode = mineLineHashCode;
        this.contractType = contractType;
        getOneDayXLabels();
    }

    /**
     * 根据交易时间段 设置界面X轴
     * 单日按交易时段标注时间，多日按交易日标注日期
     */
    public SparseArray<String> getOneDayXLabels() {
        // The same SparseArray is cleared and refilled each time, so a caller holding the returned
        // array sees its contents change on the next call.
        XLabels.clear();
        if (timePeriods == null) {
            return XLabels;
        }
        if (daysCount == 1) {
            // The method returns after the first period, so a single day labels only that period's
            // sessions.
            for (MinuteLineDataPeriod times : timePeriods) {//单日只取第一个交易日的时间段
                List<MinuteLinePeriodBean> beans = times.getList();
                int minuteCount = 0;
                for (int j = 0; j < beans.size(); j++) {
                    MinuteLinePeriodBean item = beans.get(j);
                    if (j == 0) {
                        // Keys are cumulative session minutes. Example: a session from 09:00 to
                        // 10:15 gives 75, so labels sit at 0 ("09:00") and 75 ("10:15"). A next
                        // session from 10:30 to 11:30 adds 60, putting "11:30" at 135. Later
                        // session starts get no label of their own. substring(11, 16) cuts HH:mm
                        // out of the formatted text.
                        minuteCount = (int) ((item.getEnd() - item.getBegin()) / 60000L);
                        XLabels.put(0, DateUtils.doLong2String(item.getBegin(), "yyyy/MM/dd HH:mm:ss").substring(11, 16));
                        XLabels.put(minuteCount, DateUtils.doLong2String(item.getEnd(), "yyyy/MM/dd HH:mm:ss").substring(11, 16));
                    } else {
                        minuteCount += (int) ((item.getEnd() - item.getBegin()) / 60000L);
                        XLabels.put(minuteCount, DateUtils.doLong2String(item.getEnd(), "yyyy/MM/dd HH:mm:ss").substring(11, 16));
                    }
                }
                return XLabels;
            }
        } else if (daysCount > 1) {
            // Each day is labelled at its end. Example: with 240 bars per day, labels go at 240,
            // 480 and so on. The text joins characters 4 to 5 and 6 to 7 of the trading day with a
            // slash, so that string must have at least 8 characters.
            for (int i = 0; i < timePeriods.size(); i++) {
                MinuteLineDataPeriod period = timePeriods.get(i);
                XLabels.put(xLabelsCountOneDay * (i + 1),
                        period.getTradingday().substring(4, 6) + "/" + period.getTradingday().substring(6, 8));
            }
        }
        return XLabels;
    }


    public double getPreClose() {
        return preClose;
    }

    public void setPreClose(double preClose) {
        this.preClose = preClose;
        this.baseValue = preClose;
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
     * 当前交易时段 处理最后一分钟分钟线数据
     */
    public void setMineLineBeatResult(MinuteLineLastResult result) {//当前交易时段 处理最后一分钟分钟线数据
        // The first record is read here, so the reply must hold at least one. Only a reply for the
        // current symbol is used, and its last record becomes the beat.
        String symbol = result.getContent().getData().get(0).getSymbol();
        if (!TextUtils.isEmpty(symbol) && result.getContent().getData().get(0).getSymbol().equals(mineLineSymbol)) {
            MineLastBeatEvent mineLastBeatEvent = new MineLastBeatEvent();
            mineLastBeatEvent.setHashCode(mineLineHashCode);
            MinuteLineListBean beat = result.getContent().getData().get(result.getContent().getData().size() - 1);
            mineLastBeatEvent.setkLineBean(beat);
            // The length is set before the add, so for a new bar it equals the new bar's index.
            // For an update it equals the list size, one past the last index.
            if (realTimeDatas.size() == 0) {
                mineLastBeatEvent.setAdd(true);                          //添加新的柱子
                mineLastBeatEvent.setLength(realTimeDatas.size());
                realTimeDatas.add(beat);                                 //K 线新增
                EventBus.getDefault().post(mineLastBeatEvent);
            } else {
                MinuteLineListBean lastBean = realTimeDatas.get(realTimeDatas.size() - 1);  //原始一天数据中的最后一根柱子
                // With the same pub time, the stored bar is not replaced; the new values reach
                // subscribers only through the event's bean.
                if (beat.getPub_time() == lastBean.getPub_time()) {
                    mineLastBeatEvent.setAdd(false);                            //更新柱子
                    mineLastBeatEvent.setLength(realTimeDatas.size());
                } else {
                    mineLastBeatEvent.setAdd(true);                          //添加新的柱子
                    mineLastBeatEvent.setLength(realTimeDatas.size());
                    realTimeDatas.add(beat);                                 //K 线新增
                }
                EventBus.getDefault().post(mineLastBeatEvent);
            }
        }
    }

    public void setNewTick(TickBean bean) {
        // A new hash goes through setContractInfo, which sets mineLineHashCode to the tick's hash
        // and keeps the current contractType. tickHashCode is assigned last, and a pending
        // updateKLineChart retry then finds the two hashes equal.
        if (tickHashCode == null || !tickHashCode.equals(bean.getHashCode() + "")) {//防止合约代码nullpoint异常
            setContractInfo(bean.getHashCode() + "", contractType);
        }
        // Tick extremes only widen the range; they never narrow it.
        max = (float) Math.max(bean.getHigh(), max);
        min = (float) Math.min(bean.getLow(), min);
        // setPreClose also moves baseValue, which shifts the range returned by getMax and getMin.
        setPreClose(bean.getPreClosePrice());
        setOpenPrice(bean.getOpen());
        setSettlePrice(bean.getSettlePrice());
        tickHashCode = bean.getHashCode() + "";
    }


    // 获取基数 表示左边的纵坐标
    public float getMax() {
        return (float) (baseValue + getPercentMax() * baseValue);
    }

    public float getMin() {
        return (float) (baseValue + getPercentMin() * baseValue);
    }

    //获取实际的最大最小值
    public float getRealMax() {
        return max;
    }

    public float getRealMin() {
        return min;
    }

    public float getPercentMax() {
        // The range is padded by a tenth of the larger deviation from the base, on both sides.
        // Example: base 100, max 103, min 98. The larger deviation is 3, so percentMax is 0.03 +
        // 0.003 = 0.033 and percentMin is -0.02 - 0.003 = -0.023. getMax then gives 103.3 and
        // getMin gives 97.7. A base of zero gives no finite value.
        return (float) ((max - baseValue) / baseValue + Math.abs((Math.abs(max - baseValue) > Math.abs(min - baseValue) ? max : min) - baseValue) / baseValue * 0.1);
    }

    public float getPercentMin() {
        return (float) ((min - baseValue) / baseValue - Math.abs((Math.abs(max - baseValue) > Math.abs(min - baseValue) ? max : min) - baseValue) / baseValue * 0.1);
    }

    public float getVolMaxTime() {
        return volMaxTimeLine;
    }


    public ArrayList<MinuteLineListBean> getDatas() {
        return realTimeDatas;
    }


    //分钟线数据补全
    private void parseMinuteLineData(List<MinuteLineListBean> data, List<MinuteLineDataPeriod> periods) {
        // An empty list adds nothing. Otherwise the first bar is copied, and each later bar is
        // compared with the one before it.
        if (data.size() == 0) return;
        List<MinuteLinePeriodBean> revisedLinePeriodBeanList = new ArrayList<>();
        for (MinuteLineDataPeriod period : periods) {
            revisedLinePeriodBeanList.addAll(period.getList());
        }
        realTimeDatas.add(data.get(0));
        int listLength = data.size();
        for (int i = 1; i < listLength; i++) {
            MinuteLineListBean minuteLineListBean = data.get(i);
            MinuteLineListBean nextMinuteLineListBean = data.get(i - 1);
            // pub_time is treated as nanoseconds here: dividing by 1e9 gives seconds, and dividing
            // by 1e6 gives milliseconds, the unit the period bounds are compared in. A gap of
            // exactly 60 seconds needs no filling.
            if (minuteLineListBean.getPub_time() / 1000000000 - nextMinuteLineListBean.getPub_time() / 1000000000 != 60) {//需要补数据 补到不缺数据为止
                int lessCount = (int) ((minuteLineListBean.getPub_time() / 1000000000 - nextMinuteLineListBean.getPub_time() / 1000000000) / 60);
                //补充大于上一根柱子的
                for (long j = 1; j < lessCount; j++) {
                    // j is a long, so j * 60 is already long before the multiply by 1e9, and the
                    // nanosecond offset cannot overflow int.
                    long currentTime = nextMinuteLineListBean.getPub_time() + j * 60 * 1000000000;
                    int index = 0;
                    for (int k = 0; k < revisedLinePeriodBeanList.size(); k++) {
                        MinuteLinePeriodBean periodBean = revisedLinePeriodBeanList.get(k);
                        // A minute counts as inside a session when begin <= t < end. A minute
                        // outside every period stops the forward fill.
                        if ((currentTime / 1000000) >= periodBean.getEnd() || (currentTime / 1000000) < periodBean.getBegin()) {
                            index++;
                        } else {
                            MinuteLineListBean bean = new MinuteLineListBean();
                            MinuteLineDataBean beankData = new MinuteLineDataBean();
                            beankData.setAvg_price(nextMinuteLineListBean.getData().getAvg_price());
                            beankData.setClose(nextMinuteLineListBean.getData().getClose());
                            beankData.setOpen_int(nextMinuteLineListBean.getData().getOpen_int());
                            beankData.setTurnover(nextMinuteLineListBean.getData().getTurnover());
                            beankData.setLow(nextMinuteLineListBean.getData().getLow());
                            beankData.setHigh(nextMinuteLineListBean.getData().getHigh());
                            beankData.setOpen(nextMinuteLineListBean.getData().getOpen());
                            beankData.setVolume(0);
                            bean.setData(beankData);
                            bean.setPub_time(currentTime);
                            realTimeDatas.add(bean);
                            break;
                        }
                    }
                    if (index == revisedLinePeriodBeanList.size()) {
                        break;
                    }
                }
                //补充小于下一根柱子的
                long nextPubTime = realTimeDatas.get(realTimeDatas.size() - 1).getPub_time();
                int nextPostion = realTimeDatas.size();
                long nextMineIndex = (long) lessCount - 1;
                for (long j = nextMineIndex; j > 0; j--) {
                    long currentTime = nextMinuteLineListBean.getPub_time() + j * 60 * 1000000000;
                    if (currentTime > nextPubTime) {
                        int index = 0;
                        for (int k = 0; k < revisedLinePeriodBeanList.size(); k++) {
                            MinuteLinePeriodBean periodBean = revisedLinePeriodBeanList.get(k);
                            if ((currentTime / 1000000) >= periodBean.getEnd() || (currentTime / 1000000) < periodBean.getBegin()) {
                                index++;
                            } else {
                                MinuteLineListBean bean = new MinuteLineListBean();
                                MinuteLineDataBean beankData = new MinuteLineDataBean();
                                beankData.setAvg_price(nextMinuteLineListBean.getData().getAvg_price());
                                beankData.setClose(nextMinuteLineListBean.getData().getClose());
                                beankData.setOpen_int(nextMinuteLineListBean.getData().getOpen_int());
                                beankData.setTurnover(nextMinuteLineListBean.getData().getTurnover());
                                beankData.setLow(nextMinuteLineListBean.getData().getLow());
                                beankData.setHigh(nextMinuteLineListBean.getData().getHigh());
                                beankData.setOpen(nextMinuteLineListBean.getData().getOpen());
                                beankData.setVolume(0);
                                bean.setData(beankData);
                                bean.setPub_time(currentTime);
                                // The first backward bar is appended, and each earlier one is
                                // inserted at the fixed nextPostion, in front of the later ones,
                                // so the list stays in ascending order.
                                if (j == nextMineIndex) {
                                    realTimeDatas.add(bean);
                                } else {
                                    realTimeDatas.add(nextPostion, bean);
                                }
                                break;
                            }
                        }
                        if (index == revisedLinePeriodBeanList.size()) {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // The current bar is always appended. A gap shorter than a minute or a negative
                // gap gives a lessCount below 1, and neither fill loop runs.
                realTimeDatas.add(minuteLineListBean);
            } else {//不需要补数据 直接添加
                realTimeDatas.add(minuteLineListBean);
            }
        }
    }

    /**
     * 判断K线是否处于活跃时间
     */
    public boolean isActiveTime() {
        // timePeriods must already be set by a history reply. The device clock in milliseconds is
        // checked against each half-open period.
        long timestamp = System.currentTimeMillis();
        for (MinuteLineDataPeriod datePeriod : timePeriods) {
            List<MinuteLinePeriodBean> periodBeanList = datePeriod.getList();
            for (MinuteLinePeriodBean linePeriod : periodBeanList) {
                if (timestamp >= linePeriod.getBegin() && timestamp < linePeriod.getEnd()) {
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
