/*
 * Keeps a list of trading days as yyyyMMdd integers and answers current, previous and next
 * trading-day questions against it. getHoliday asks TBTradeDayHttpManager to fetch the list only
 * while it is empty, and getCurrentTradDay triggers that fetch itself but does not wait for it.
 * The lookups scan from the start for the first entry at or after a date, so they assume the list
 * is sorted ascending.
 */
package com.garriro.pcmonitor.manager;

import com.garriro.common.util.DateUtils;
import com.garriro.pcmonitor.service.TBTradeDayHttpManager;

import java.util.ArrayList;
import java.util.List;

public class VipBrokerManager {
    private static final String TAG = "VipBrokerManager >";

    private List<Integer> tradingDay;

    private VipBrokerManager() {
        tradingDay = new ArrayList<>();
    }

    public void setTradingDay(List<Integer> tradingDay) {
        this.tradingDay = tradingDay;
    }

    public List<Integer> getTradingDay() {
        return this.tradingDay;
    }

    public static VipBrokerManager getInstance() {
        return VipBrokerManagerHolder.manager;
    }

    private static class VipBrokerManagerHolder {
        public static VipBrokerManager manager = new VipBrokerManager();
    }

    public void getHoliday() {
        if (tradingDay.isEmpty()){
            TBTradeDayHttpManager.getInstance().getTradingDay();
        }
    }

    public String getCurrentTradDay(){
        // Dates are compared as integers, which orders correctly because yyyyMMdd is fixed width.
        String today = DateUtils.doLong2String(System.currentTimeMillis(), "yyyyMMdd");
        // With no data yet, a fetch is requested and today's calendar date is returned unchanged.
        if (tradingDay.isEmpty()){
            getHoliday();
        }else{
            int index = -1;
            for (int i = 0; i< tradingDay.size(); i++) {
                if (tradingDay.get(i) >= Integer.parseInt(today)) {//时间格式为 yyyyMMdd
                    index = i;
                    break;
                }
            }
            // Example: entries A and B with A before B, and today after A but not after B, gives
            // B; today after every entry leaves today unchanged.
            if (index > -1){//找到不早于当天的交易日
                today = tradingDay.get(index)+"";
            }
        }
        return today;
    }

    /**
     * 获取上一个交易日时间
     */
    public long getLastTradDay(long time){
        if (tradingDay.size() > 0) {
            String today = DateUtils.doLong2String(time, "yyyyMMdd");
            int index = -1;
            for (int i = 0; i < tradingDay.size(); i++) {
                if (tradingDay.get(i) >= Integer.parseInt(today)) {//时间格式为 yyyyMMdd
                    index = i;
                    break;
                }
            }
            // Stepping back one from the first entry not before the date gives the last trading
            // day strictly before it; index 0, or -1 when the date is past every entry, falls back
            // to the current time.
            if (index > 0) {//存在更早的交易日
                index--;
                return DateUtils.dateToLong(tradingDay.get(index) + "", "yyyyMMdd");
            } else {
                return System.currentTimeMillis();
            }
        }
        return System.currentTimeMillis();
    }


    /**
     * 获取下一交易日时间
     */
    public long getNextTradeDay(long time){
        // Returns the first trading day after the date of time, whether or not that date is a
        // trading day itself. Falls back to now when there is no such entry.
        String today = DateUtils.doLong2String(time, "yyyyMMdd");
        int index = -1;
        for (int i = 0; i< tradingDay.size(); i++) {
            if (tradingDay.get(i) > Integer.parseInt(today)) {//时间格式为 yyyyMMdd
                index = i;
                break;
            }
        }
        if (index > -1){//找到晚于当天的交易日
            return DateUtils.dateToLong(tradingDay.get(index)+"", "yyyyMMdd");
        }else{
            return System.currentTimeMillis();
        }
    }
}
