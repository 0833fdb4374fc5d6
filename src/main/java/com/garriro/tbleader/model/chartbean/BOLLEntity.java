/*
 * Builds Bollinger-style band series from candle closes over a sliding window of maDayCount bars.
 * It outputs three parallel lists: upper, middle and lower. Running sums are kept for the last N
 * closes and the last N-1 closes, so each step adds the new close and drops the oldest one. Output
 * begins at bar N-1, so with 10 candles and N=3 each list has 8 entries and the first one belongs
 * to candle 2.
 */
package com.garriro.tbleader.model.chartbean;

import com.garriro.tbleader.model.bean.CandleBean;

import java.util.ArrayList;

public class BOLLEntity {
    private ArrayList<Float> UPs = new ArrayList<>();
    private ArrayList<Float> MBs = new ArrayList<>();
    private ArrayList<Float> DNs = new ArrayList<>();

    public BOLLEntity(ArrayList<CandleBean> candleEntityList, int maDayCount) {
        // Delegates with a fixed window of 20 and a band multiplier of 2.0.
        this(candleEntityList, 20, 2.0f);
    }


    public BOLLEntity(ArrayList<CandleBean> candleEntityList, int maDayCount, float allCount) {
        if (candleEntityList == null || candleEntityList.isEmpty()) return;
        // The lists stay empty unless there are at least maDayCount+1 candles.
        if (maDayCount < 0 || maDayCount > candleEntityList.size() -1) return;
        float allClosePCount = 0; //N日收盘价的总和
        float mbClosePCount = 0;   //K-1日收盘价的总和
        for (int i = 0; i < candleEntityList.size(); i++) {
            CandleBean candleEntity = candleEntityList.get(i);
            allClosePCount += candleEntity.getClose();
            mbClosePCount += candleEntity.getClose(); //默认i-n>=0,先把第i天的加起来
            if (i > maDayCount - 1) {
                allClosePCount -= candleEntityList.get(i - maDayCount).getClose();//减去第i-N天的
            }
            // This window is one bar shorter than the one above. With N=3, after bar 2 it holds
            // c1+c2, and after bar 3 it holds c2+c3.
            if (i > maDayCount - 2) {
                mbClosePCount -= candleEntityList.get(i - maDayCount + 1).getClose();//减去第i-(K-1)天的
            }

            // With N=3 and closes 1,2,3: avg=2, mbVal=2.5, squared sum=2, variance=2/3 and
            // stddev≈0.816. Scaled by 2 that gives 1.633, so UP≈4.133 and DN≈0.867.
            if (i >= maDayCount - 1) {
                float avg = allClosePCount / maDayCount;
                float mbVal = mbClosePCount / (maDayCount - 1);
                float 累加的平方 = 0;
                for (int j = i + 1 - maDayCount; j <= i; j++) {
                    float sClose = candleEntityList.get(j).getClose();
                    累加的平方 = (float) (累加的平方 + Math.pow(sClose - avg, 2));
                }
                float 方差 = 累加的平方 / maDayCount;
                float 标准差 = (float) Math.sqrt(方差) * allCount;
                UPs.add(mbVal + 标准差);
                MBs.add(mbVal);
                DNs.add(mbVal - 标准差);
            }
        }
    }

    /**
     * Adds up the squared distances of closes from mbVal over [start, iDay] inclusive, with start
     * clamped to 0.
     */
    private Float getSum(Integer start, Integer iDay, Float mbVal, ArrayList<CandleBean> candleEntityList) {
        if (start < 0) start = 0;
        float a = 0.0f;
        for (int i = start; i <= iDay; i++) {
            float v = candleEntityList.get(i).getClose() - mbVal;
            a += v * v;
        }
        return a;
    }

    /**
     * Adds up the closes over [start, iDay] inclusive, with start clamped to 0.
     */
    private Float getSumClose(Integer start, Integer iDay, ArrayList<CandleBean> candleEntityList) {
        if (start < 0) start = 0;
        float a = 0.0f;
        for (int i = start; i <= iDay; i++) {
            a += candleEntityList.get(i).getClose();
        }
        return a;
    }

    public ArrayList<Float> getUPs() {
        return UPs;
    }

    public ArrayList<Float> getMBs() {
        return MBs;
    }

    public ArrayList<Float> getDNs() {
        return DNs;
    }
}
