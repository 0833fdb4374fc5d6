/*
 * Builds a simple moving average of volume, aligned one-to-one with the candles. The first
 * maDayCount-1 slots hold zeroValue, which is NaN by default. Each later slot averages the volumes
 * of the window ending at that bar. getLastMA gives only the newest volume average, or NaN when
 * there are fewer candles than the window.
 */
package com.garriro.tbleader.model.chartbean;

import com.garriro.tbleader.model.bean.CandleBean;

import java.util.ArrayList;

public class VMAEntity {
    private ArrayList<Float> MAs = new ArrayList<>();

    public VMAEntity(ArrayList<CandleBean> candleEntityList, int maDayCount) {
        this(candleEntityList, maDayCount, Float.NaN);
    }

    public VMAEntity(ArrayList<CandleBean> candleEntityList, int maDayCount, float zeroValue) {
        if (candleEntityList == null || candleEntityList.size() <= 0) return;
        for (int i = 0; i < candleEntityList.size(); i++) {
            if (i < (maDayCount - 1)) {
                MAs.add(zeroValue);
            } else {
                MAs.add(getSum(i - (maDayCount - 1), i, candleEntityList) / maDayCount);
            }
        }
    }

    private static float getSum(Integer start, Integer iDay, ArrayList<CandleBean> entityList) {
        float a = 0.0f;
        for (int i = start; i <= iDay; i++) {
            // The volume is cast to float before it is added, so very large volumes lose precision
            // in the sum.
            a += (float) entityList.get(i).getVol();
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
