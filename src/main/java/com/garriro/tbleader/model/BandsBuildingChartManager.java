/*
 * Singleton that turns large-holder position data and daily K-line history for one contract into
 * chart series. setNetPositionData stores the net-long list and requests daily K-lines over the
 * list's time span by dispatching a message. It then builds net-long line entries, change bar
 * entries and date labels. setKLineHistoryResult takes a K-line result, rebuilds candle entries
 * and their labels, and posts BuildingKLineSuccessEvent. setLongShortPositionData separately
 * builds long and short lines and a combined change bar series. Every series uses the list index
 * as its x value, and the three index-to-date maps supply the matching axis labels.
 */
package com.garriro.tbleader.model;

import com.braretro.charting.data.BarEntry;
import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.data.Entry;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.event.BuildingKLineSuccessEvent;
import com.garriro.tbleader.model.bean.CandleBean;
import com.garriro.tbleader.model.bean.VipPositionBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.network.response.KLineHistoryResult;
import com.garriro.tbleader.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 大户持仓的数据管理
 */

public class BandsBuildingChartManager {

    private List<VipPositionBean> netPositionBeans;
    private List<VipPositionBean> longShortPositionBeans;
    private ContractBean contractBean;
    /**
     * Holds the signed value with the largest magnitude, not the largest value. For net-long
     * values 5 and -8, this becomes -8. The next two fields follow the same rule.
     */
    private long maxNetLong;//净多值 时间周期内最多值
    private long maxChange;//净多变化值 时间周期内最多值
    private long maxLongShortChange;//多空变化值 时间周期内最多值
    /**
     * Replaced by a new list in setKLineHistoryResult after the old one is cleared. A list
     * obtained earlier from getKLines or getkLines ends up empty rather than updated.
     */
    List<CandleBean> kLines =  new ArrayList<>();
    /**
     * Unlike kLines, the series lists and label maps are cleared and refilled in place, so
     * references handed out by the getters stay current.
     */
    private ArrayList<CandleEntry> candleEntry = new ArrayList<>();
    private Map<Integer, String> xValues = new HashMap<>();
    private Map<Integer, String> bxValues = new HashMap<>();//对应净多指数图的x轴的时间
    private Map<Integer, String> mlValues = new HashMap<>();//对应多空持仓的X轴的时间
    //多空持仓
    private List<Entry> longData = new ArrayList<>();
    private List<Entry> shortData = new ArrayList<>();
    private List<BarEntry> longShortChange = new ArrayList<>();
    //净多指数
    private List<Entry> netDate = new ArrayList<>();
    private List<BarEntry> netChange = new ArrayList<>();


    /**
     * The getters return the live collections, not copies. Changes made by a caller alter the
     * manager's state.
     */
    public ArrayList<CandleEntry> getCandleEntry() {
        return candleEntry;
    }

    public Map<Integer, String> getxValues() {
        return xValues;
    }

    public List<CandleBean> getKLines() {
        return kLines;
    }

    public Map<Integer, String> getMlValues() {
        return mlValues;
    }

    public Map<Integer, String> getBxValues() {
        return bxValues;
    }

    public List<VipPositionBean> getLongShortPositionBeans() {
        return longShortPositionBeans;
    }

    public long getMaxNetLong() {
        return maxNetLong;
    }

    public long getMaxChange() {
        return maxChange;
    }

    public List<CandleBean> getkLines() {
        return kLines;
    }

    public long getMaxLongShortChange() {
        return maxLongShortChange;
    }

    public List<VipPositionBean> getNetPositionBeans() {
        return netPositionBeans;
    }

    public ContractBean getContractBean() {
        return contractBean;
    }

    public List<Entry> getLongData() {
        return longData;
    }

    public List<Entry> getShortData() {
        return shortData;
    }

    public List<Entry> getNetDate() {
        return netDate;
    }

    public List<BarEntry> getNetChange() {
        return netChange;
    }

    public List<BarEntry> getLongShortChange() {
        return longShortChange;
    }

    private static final class BandsBuildingChartManagerHolder{
        public static BandsBuildingChartManager manager = new BandsBuildingChartManager();
    }

    public static BandsBuildingChartManager getInstance(){
        return BandsBuildingChartManagerHolder.manager;
    }


    /**
     * If contractBean is null, returns before touching any state, so the previous series remain.
     * The incoming list is reversed in place, which also reorders the caller's list.
     */
    public void setNetPositionData(List<VipPositionBean> netPositionData,ContractBean contractBean){
        if(contractBean == null){
            Logger.i(">>>-==", "get ContractBean");
            return;
        }
        this.netPositionBeans = netPositionData;
        this.contractBean = contractBean;
        netDate.clear();
        netChange.clear();
        // On an empty list only netDate and netChange have been cleared. maxNetLong, maxChange and
        // bxValues keep their previous values.
        if (netPositionData.size() == 0) {
            return;
        }
        //起止时间为PublishTime乘以1000000
        getKLineData(netPositionData.get(netPositionData.size()-1).getPublishTime()*1000000L,netPositionData.get(0).getPublishTime()*1000000L);
        //需要将数据按时间反转
        Collections.reverse(netPositionData);
        maxNetLong = 0;
        maxChange = 0;
        bxValues.clear();
        for (int i = 0; i < netPositionData.size(); i++) {
            // Compares magnitudes but stores the signed value, so a large negative change can
            // become the maximum.
            if (Math.abs(netPositionData.get(i).getValue1()) > Math.abs(maxNetLong)) {
                maxNetLong  = netPositionData.get(i).getValue1();
            }
            if (Math.abs(netPositionData.get(i).getValue2()) > Math.abs(maxChange)) {
                maxChange = netPositionData.get(i).getValue2();
            }
            netDate.add(new Entry(i, netPositionData.get(i).getValue1()));
            netChange.add(new BarEntry(i, netPositionData.get(i).getValue2()*1f,netPositionData.get(i).getValue2()*1f));
            // The label keeps the first 10 characters of "yyyy/MM/dd HH:mm:ss", which is the
            // "yyyy/MM/dd" date part only.
            bxValues.put(i, DateUtils.doLong2String(netPositionData.get(i).getPublishTime(), "yyyy/MM/dd HH:mm:ss").substring(0, 10));
        }
    }

    /**
     * Unlike setNetPositionData, this clears every long/short series, the labels and the maximum
     * before the empty check, so an empty list leaves nothing stale.
     */
    public void setLongShortPositionData(List<VipPositionBean> longShortPositionData,ContractBean contractBean){
        if(contractBean == null){
            Logger.i(">>>-==", "get ContractBean");
            return;
        }
        this.longShortPositionBeans = longShortPositionData;

        longData.clear();
        shortData.clear();
        longShortChange.clear();
        mlValues.clear();
        maxLongShortChange = 0;

        this.contractBean = contractBean;
        if (longShortPositionData.size() == 0) {
            return;
        }
        //需要将数据按时间反转
        Collections.reverse(longShortPositionData);
        for (int i = 0; i < longShortPositionData.size(); i++) {
            mlValues.put(i, DateUtils.doLong2String(longShortPositionData.get(i).getPublishTime(), "yyyy/MM/dd HH:mm:ss").substring(0, 10));
            longData.add(new Entry(i, longShortPositionData.get(i).getValue1()));
            shortData.add(new Entry(i, longShortPositionData.get(i).getValue3()));
            // The bar value depends on which of value1 and value3 are nonzero. Both zero gives 0;
            // only value1 gives value2; only value3 gives value4; both give value2 + value4. For
            // example, value1=10, value3=6, value2=3 and value4=-5 give a bar of -2.
            if (longShortPositionData.get(i).getValue1() == 0 && longShortPositionData.get(i).getValue3() == 0) {
                longShortChange.add(new BarEntry(i, 0, 0f));
            } else if (longShortPositionData.get(i).getValue1() != 0 && longShortPositionData.get(i).getValue3() == 0) {
                longShortChange.add(new BarEntry(i, longShortPositionData.get(i).getValue2(),longShortPositionData.get(i).getValue2()*1f));
                if (Math.abs(longShortPositionData.get(i).getValue2()) > Math.abs(maxLongShortChange)) {
                    maxLongShortChange = longShortPositionData.get(i).getValue2();
                }
            } else if (longShortPositionData.get(i).getValue1() == 0 && longShortPositionData.get(i).getValue3() != 0) {
                longShortChange.add(new BarEntry(i, longShortPositionData.get(i).getValue4(),longShortPositionData.get(i).getValue4()*1f));
                if (Math.abs(longShortPositionData.get(i).getValue4()) > Math.abs(maxLongShortChange)) {
                    maxLongShortChange = longShortPositionData.get(i).getValue4();
                }
            } else {
                longShortChange.add(new BarEntry(i, (longShortPositionData.get(i).getValue2() + longShortPositionData.get(i).getValue4()),(longShortPositionData.get(i).getValue2() + longShortPositionData.get(i).getValue4())*1f));
                if (Math.abs(longShortPositionData.get(i).getValue2() + longShortPositionData.get(i).getValue4()) > Math.abs(maxLongShortChange)) {
                    maxLongShortChange = longShortPositionData.get(i).getValue2() + longShortPositionData.get(i).getValue4();
                }
            }
        }
    }

    /**
     * 获取K线信息
     */
    private void getKLineData(long beginTime,long endTime) {
        // Builds the request: authorization from KLineManager, the contract id as a string, the
        // "1D" period, a count of 250, and the time range. It then hands the map to MsgDispatcher.
        // This method produces no result itself.
        Map<String, Object> params = new HashMap<>();
        params.put("authorization", KLineManager.getInstance().getAuthHead());
        params.put("code", contractBean.getId()+"");
        params.put("type", "1D");
        params.put("count", 250);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_HISTORY_K_LINE, params);
    }

    /**
     * Returns an empty string for any index with no label, such as axis positions beyond the data.
     * The two methods below behave the same way on their own maps.
     */
    public String getTimeByIndex(int index) {
        if (xValues.containsKey(index))
            return xValues.get(index);
        return "";
    }
    public String getBTimeByIndex(int index) {
        if (bxValues.containsKey(index))
            return bxValues.get(index);
        return "";
    }

    public String getMlTimeByIndex(int index) {
        if (mlValues.containsKey(index))
            return mlValues.get(index);
        return "";
    }

    /**
     * Reverses the received list in place so index 0 is the oldest bar, matching the reversed
     * position data. Each CandleEntry takes high, low, open and close in that order.
     */
    public void setKLineHistoryResult(KLineHistoryResult lineHistoryResult){
        kLines.clear();
        kLines =  lineHistoryResult.getKLines();
        Collections.reverse(kLines);
        candleEntry.clear();
        xValues.clear();
        for (int i = 0; i < kLines.size(); i++) {
            CandleBean bean = kLines.get(i);
            final CandleEntry entry = new CandleEntry(i, Float.valueOf(bean.getHigh()), Float.valueOf(bean.getLow()),
                    Float.valueOf(bean.getOpen()), Float.valueOf(bean.getClose()));
            candleEntry.add(entry);
            xValues.put(i, DateUtils.doLong2String(kLines.get(i).getKlineTime(), "yyyy/MM/dd HH:mm:ss").substring(0, 10));
        }
        Logger.i(">>>-==", "KLine>>" + kLines.size());
        // Posted only after candles and labels are fully rebuilt, so subscribers reading the
        // getters see complete data.
        EventBus.getDefault().post(new BuildingKLineSuccessEvent());
    }

}
