package com.garriro.tbleader.model.chartbean;

import com.garriro.tbleader.model.bean.CandleBean;

import java.util.ArrayList;

/**
 * Computes an RSI series with one value per candle. For each bar it takes the last setNum closes,
 * adds the rises into A and the falls into B, and outputs 100*A/(A+B). Bars before setNum-1 get
 * zeroValue instead, which is 100 by default.
 */
public class RSIEntity {
    private ArrayList<Float> RSIs = new ArrayList<>();

    public RSIEntity(ArrayList<CandleBean> candleEntityList, int setNum) {
        this(candleEntityList, setNum, 100.0f);
    }

    /**
     * @param candleEntityList 计算集合
     * @param setNum           n日
     * @param zeroValue        小于n默认值
     */
    public RSIEntity(ArrayList<CandleBean> candleEntityList, int setNum, float zeroValue) {
        if (candleEntityList == null || candleEntityList.size() <= 0) return;
        for (int i = 0; i < candleEntityList.size(); i++) {
            float rsi;
            float aValue;
            float bValue;
            // A zero window leaves both sums at 0, which sends every value to 100 below.
            if (setNum == 0) {
                aValue = 0;
                bValue = 0;
            } else {
                Float[] aValAndBVal = getAValAndBVal(i - (setNum - 1), i, candleEntityList);
                aValue = aValAndBVal[0];
                bValue = aValAndBVal[1];
            }
            // When B is 0, including a flat window where A is also 0, the value is 100.
            // Differences of +2 and -1 give 100*2/3≈66.67.
            rsi = bValue == 0 ? 100.0f : (100.0f * (aValue / (bValue + aValue)));
            rsi = i < setNum - 1 ? zeroValue : rsi; //大于n进行计算
            RSIs.add(rsi);
        }
    }

    /**
     * 求A 值和|B|值 先累加收盘-前一天的收盘正值的加起来  再把负值加起来 最后取绝对值
     * 于是RS=A之和/|B|之和
     */
    private Float[] getAValAndBVal(Integer start, Integer end, ArrayList<CandleBean> candleEntityList) {
        if (start < 0) start = 0;
        float aVal = 0;
        float bVal = 0;
        Float[] aValAndBVal = new Float[2];
        // A window of setNum closes yields setNum-1 differences, because the first bar has no
        // earlier bar inside the window. With setNum=3 at i=5, the differences are 4-3 and 5-4.
        for (int i = start; i <= end; i++) {
            if (i > start) {
                float nums = candleEntityList.get(i).getClose() - candleEntityList.get(i - 1).getClose();
                //（今日收 - 前一日收）之和为正值，记为A；之和为负值，取绝对值记为B
                if (nums > 0) {
                    aVal += nums;
                } else {
                    bVal += Math.abs(nums);
                }
                bVal = Math.abs(bVal);
            }
        }
        aValAndBVal[0] = aVal;
        aValAndBVal[1] = bVal;
        return aValAndBVal;
    }


    public ArrayList<Float> getRSIs() {
        return RSIs;
    }
}
