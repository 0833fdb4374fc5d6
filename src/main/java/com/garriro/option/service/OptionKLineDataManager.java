/*
 * Keeps a candlestick series for one runner from JDataCenter's runner service and hands
 * chart-ready snapshots to a listener on the Android main thread. The service pushes bars into
 * onKLine, which merges them into mKlines and calls parseCandleEntrys to rebuild candleEntry and
 * the index-to-time labels. sendKLine then posts copies to listener. switchKLine creates the
 * runner on first use and requests a symbol and frequency; destroyRunner clears state and frees
 * the runner. The lock guards mKlines, candleEntry, xValues and candleUpdateLast.
 */
package com.garriro.option.service;

import android.os.Handler;
import android.os.Looper;

import com.braretro.charting.data.CandleEntry;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.inf.IRunnerServiceSpi;
import com.garriro.jcommon.JResultStatus;
import com.garriro.jdatacenter.JDataCenter;
import com.garriro.jrunner.JKLineRange;
import com.garriro.jrunner.JPlotPush;
import com.garriro.jrunner.JRunnerServiceSpi;
import com.garriro.jrunner.KBarNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 期权K线数据封装类
 */
public class OptionKLineDataManager extends JRunnerServiceSpi implements IRunnerServiceSpi {

    private long serviceId = 0L;
    private ArrayList<KBarNode> mKlines = new ArrayList<>();
    public OptionKLineDataManagerInterface listener;
    public final ReentrantLock lock = new ReentrantLock();
    private ArrayList<CandleEntry> candleEntry = new ArrayList<>();

    private boolean candleUpdateLast = false;
    private Map<Integer, String> xValues = new HashMap<>();

    public void createRunner() {
        // Creates at most one runner. serviceId 0 means none exists, and destroyRunner sets it
        // back to 0.
        if (serviceId != 0) return;
        serviceId = JDataCenter.getInstance().getRunnerService().createRunner();
        JDataCenter.getInstance().getRunnerService().setSpi(serviceId, this);
    }

    @Override
    public void onKLine(long l, KBarNode[] klines) {
        lock.lock();
        boolean reload = false;

        // A batch of more than 10 bars is treated as a full reload, so the listener redraws
        // everything rather than updating the last candle.
        if (klines.length > 10) {
            Logger.i("xxxxxx onKLine");
            reload = true;
        }

        if (mKlines.isEmpty()) {
            for (KBarNode kline : klines) {
                mKlines.add(kline);
            }
        } else {
            // Each incoming bar is compared with the current last bar. The same time replaces that
            // bar, updating the forming candle; a different time appends. Example: with the stored
            // last bar at T, batch [T, T+1] replaces, then appends.
            for (KBarNode kline : klines) {
                if (mKlines.get(mKlines.size() - 1).time == kline.time) {
                    mKlines.set(mKlines.size() - 1, kline);
                } else {
                    mKlines.add(kline);
                }
            }
        }

        parseCandleEntrys(reload);
        lock.unlock();
    }

    @Override
    public void onStatus(long l, JResultStatus jResultStatus) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                TBToast.show(jResultStatus.getNote());
            }
        });
    }

    @Override
    public void onPlot(long l, JPlotPush[] jPlotPushes) {

    }

    @Override
    public void onReset(long l) {

        // Clearing candleUpdateLast makes the next batch a full send.
        resetData();
    }

    /**
     * 数据重置
     */
    private void resetData() {
        lock.lock();
        try {
            mKlines.clear();
            candleUpdateLast = false;
            candleEntry.clear();
            xValues.clear();

        } finally {
            lock.unlock();
        }
    }

    /**
     * K线数据封装
     *
     * @param isReload 是否重载全部K线
     */
    public void parseCandleEntrys(boolean isReload) {
        // Rebuilds all entries from mKlines on each call, using list position as the x value and
        // the formatted bar time as its label. It takes no lock itself; onKLine calls it while
        // holding lock.
        int index = 0;

        candleEntry.clear();
        xValues.clear();

        for (KBarNode kBarNode : mKlines) {
            String time = DateUtils.doLong2String(kBarNode.time, "yyyy/MM/dd HH:mm:ss");
            xValues.put(index, time);
            CandleEntry entry = new CandleEntry(index,
                    Float.valueOf((float) kBarNode.high),
                    Float.valueOf((float) kBarNode.low),
                    Float.valueOf((float) kBarNode.open),
                    Float.valueOf((float) kBarNode.close));
            candleEntry.add(entry);
            index++;
        }
        if (candleEntry.isEmpty()) return;

        if (isReload)
            candleUpdateLast = false;

        // Copies are sent because the posted callback runs later on the main thread, while this
        // thread may still change the originals.
        ArrayList<KBarNode> tempKline = new ArrayList<>(mKlines);
        ArrayList<CandleEntry> tempKlineData = new ArrayList<>(candleEntry);
        Map<Integer, String> tempMap = new HashMap<>(xValues);
        // The first send after a reset or reload is a full one; later sends ask the listener to
        // update only the last candle.
        if (!candleUpdateLast) {
            sendKLine(tempKline, tempKlineData, tempMap, false);
            candleUpdateLast = true;

        } else {
            sendKLine(tempKline, tempKlineData, tempMap, true);
        }
    }

    private void sendKLine(ArrayList<KBarNode> tempKline, ArrayList<CandleEntry> tempKlineData, Map<Integer, String> tempMap, boolean isUpdateLast) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // listener is read only when the runnable runs on the main thread, so it must be
                // set before data arrives.
                listener.sendKlineData(isUpdateLast, tempKline, tempKlineData, tempMap);
            }
        });
    }

    public void switchKLine(String symbol, String frequency) {
        if (serviceId == 0) {
            createRunner();
        }
        JKLineRange range = new JKLineRange();
        range.symbol = symbol;
        range.freq = frequency;
        // Requests 500 bars.
        range.sampleSize = 500;
        range.flags = getFlags();
        JDataCenter.getInstance().getRunnerService().switchKLine(serviceId, range);
    }

    /**
     * 获取复权信息
     */
    private int getFlags() {
        // Maps the stored rolloverType preference: forward gives 1, backward gives 2, and anything
        // else, missing or empty gives 0.
        int queryFlag = 0;
        String rollType = SharedPreferenceHelper.getString("rolloverType");
        if (rollType != null && !rollType.isEmpty()) {
            if (rollType.equals("forward")) {
                queryFlag = 1;

            } else if (rollType.equals("backward")) {
                queryFlag = 2;

            } else {
                queryFlag = 0;
            }
        }
        return queryFlag;
    }

    public void destroyRunner() {
        resetData();
        JDataCenter.getInstance().getRunnerService().destroyRunner(serviceId);
        serviceId = 0;
    }

    public interface OptionKLineDataManagerInterface {
        void sendKlineData(boolean isUpdateLast, ArrayList<KBarNode> klines, ArrayList<CandleEntry> list, Map<Integer, String> xVals);
    }

}
