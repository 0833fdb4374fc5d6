/*
 * Builds a simple moving average of closes, aligned one-to-one with the candles. The first
 * maDayCount-1 slots hold zeroValue, which is NaN by default. Each later slot averages the closes
 * of the window ending at that bar; with maDayCount=5, index 4 averages closes 0..4. getLastMA
 * gives only the newest average, or NaN when there are fewer candles than the window.
 */
package com.garriro.tbleader.model.chartbean;

import com.garriro.tbleader.model.bean.CandleBean;

import java.util.ArrayList;

public class KMAEntity {
    private ArrayList<Float> MAs = new ArrayList<>();

    public KMAEntity(ArrayList<CandleBean> candleEntityList, int maDayCount) {
        this(candleEntityList, maDayCount, Float.NaN);
    }

    public KMAEntity(ArrayList<CandleBean> candleEntityList, int maDayCount, float zeroValue) {
        if (candleEntityList == null || candleEntityList.size() <= 0) return;
        for (int i = 0; i < candleEntityList.size(); i++) {
            if (i < (maDayCount - 1)) {
                MAs.add(zeroValue);
            } else {
                MAs.add(getSum(i - (maDayCount - 1), i, candleEntityList) / maDayCount);
            }
        }
    }

    /**
     * Adds closes over [start, iDay] inclusive, with no clamping, so callers must pass a start of
     * 0 or more.
     */
    private static float getSum(Integer start, Integer iDay, ArrayList<CandleBean> entityList) {
        float a = 0.0f;
        for (int i = start; i <= iDay; i++) {
            a += entityList.get(i).getClose();
        }
        return a;
    }

    public static float getLastMA(ArrayList<CandleBean> entityList, int maDayCount) {
        if (entityList == null || entityList.size() <= 0) return Float.NaN;
        int size = entityList.size() - 1;
        if (entityList.size() < maDayCount) {
            return Float.NaN;
        } else {
            return getSum(size - (maDayCount - 1), size, entityList) / maDayCount;
        }
    }

    public ArrayList<Float> getMAs() {
        return MAs;
    }

}
