/*
 * Computes a Williams %R series from a list of candles when the object is built, and getWRs
 * returns it. For each index the constructor finds the highest high and lowest low, then stores (H
 * - close) / (H - L) * 100. The range covers every candle so far when n == 0, or the last n
 * candles through getHighAndLowByK otherwise. Indexes below n - 1 get the default value instead. A
 * null or empty list leaves the series empty.
 */
package com.garriro.tbleader.model.chartbean;

import com.garriro.tbleader.model.bean.CandleBean;

import java.util.ArrayList;
import java.util.List;

public class WREntity {
    /**
     * Holds one value per input candle, in input order, and only the constructor fills it.
     */
    private ArrayList<Float> WRs = new ArrayList<>();
    public WREntity(List<CandleBean> values, int n){
        this(values, n, Float.NaN);
    }
    /**
     * @param values        传入的K线数据
     * @param n             索引>=n-1时进行算法计算
     * @param defaultValue  默认值,即索引小于n-1的所有WR值
     */
    public WREntity(List<CandleBean> values, int n, float defaultValue){
        ArrayList<Float> wrList = new ArrayList<>();
        CandleBean today;
        float maxH = 0;
        float minL = 0;
        float wr = 0;
        if(values!=null&&values.size()>0){
            // Seeding with the first candle lets index 0 use its own high and low, because the
            // loop skips the range update when index is 0.
            today = values.get(0);
            maxH = today.getHigh();
            minL = today.getLow();
            for(int index=0; index<values.size();index++){
                if(index>0){
                    float max = maxH;
                    float min = minL;
                    // With n == 0 the test index >= n - 1 holds for every index, so no default
                    // values are produced.
                    if(n==0){ //计算从开始到当前的最大值，最小值
                        today = values.get(index);
                        maxH = max>today.getHigh()?max:today.getHigh();
                        minL = min<today.getLow()?min:today.getLow();
                    }else {
                        today = values.get(index);
                        // The window is the last n candles ending at index.
                        Float[] maxAndMin = getHighAndLowByK(index - n + 1, index, values);
                        // With n = 3, index 4 scans indexes 2..4; at index 1 the start of -1 is
                        // clamped to 0, so the window holds only two candles.
                        maxH = maxAndMin[0];
                        minL = maxAndMin[1];
                    }
                }
                // Example with n = 3: highs 10, 12, 11, lows 8, 9, 7 and a close of 9 at index 2
                // give H = 12 and L = 7, so WR = (12 - 9) / 5 * 100 = 60.
                if (index >= n-1){ //计算算法
                    float H = maxH;
                    float L = minL;
                    // 最高价等于最低价时沿用上一个WR值
                    if (H != L){
                        wr = (H-today.getClose())/(H-L)*100;
                    }
                }else {
                    wr = defaultValue;
                }
                wrList.add(wr);
            }
            // Values are built in a local list and appended to WRs only after the whole loop has
            // finished.
            for (int j = 0; j < wrList.size(); j++){
                WRs.add(wrList.get(j));
            }
        }

    }
    /**
     * 获取K线集合从第k索引到第n索引间的最大值、最小值数组
     */
    private Float[] getHighAndLowByK(Integer k, Integer n, List<CandleBean> tempList) {
        if(k<0){
            k = 0;
        }
        CandleBean temp = tempList.get(k);
        float max = temp.getHigh();
        float min = temp.getLow();
        Float[] highAndMin = new Float[2];

        //计算区间的最大值、最小值
        for (int i = k; i <= n; i++) {
            temp = tempList.get(i);
            max = max>temp.getHigh()?max:temp.getHigh();
            min = min<temp.getLow()?min:temp.getLow();
        }
        highAndMin[0] = max;
        highAndMin[1] = min;
        return highAndMin;
    }
    public ArrayList<Float> getWRs() {
        return WRs;
    }
}
