/*
 * Computes K, D and J stochastic series with one value per candle. Each bar's raw value places its
 * close inside a high/low range. That range runs from the first bar when the window i is 0, and
 * covers the last i bars otherwise. K and D are smoothed 2/3 old to 1/3 new, starting at 50. J is
 * clamped to [0,100], while K and D are not. Results are built in local lists and then copied into
 * the fields, so null or empty input leaves all three empty.
 */
package com.garriro.tbleader.model.chartbean;

import com.garriro.tbleader.model.bean.CandleBean;

import java.util.ArrayList;
import java.util.List;

public class KDJEntity {
    private ArrayList<Float> Ks = new ArrayList<>();
    private ArrayList<Float> Ds = new ArrayList<>();
    private ArrayList<Float> Js = new ArrayList<>();

    public KDJEntity(List<CandleBean> candleEntityList, int i) {
        ArrayList<Float> KList = new ArrayList<>();
        ArrayList<Float> DList = new ArrayList<>();
        ArrayList<Float> JList = new ArrayList<>();
        if (candleEntityList == null || candleEntityList.size() <= 0) return;

        float preK = 50, preD = 50;
        CandleBean firstVal = candleEntityList.get(0);
        float maxK = firstVal.getHigh();
        float minK = firstVal.getLow();

        // Bar 0 always uses its own high and low, whichever window mode is chosen.
        for (int j = 0; j < candleEntityList.size(); j++) {
            float k, d, jp;
            CandleBean nextBean = candleEntityList.get(j);
            if (j > 0) {
                //求最高值和最低值
                if (i == 0) {
                    maxK = maxK > nextBean.getHigh() ? maxK : nextBean.getHigh();
                    minK = minK < nextBean.getLow() ? minK : nextBean.getLow();
                } else {
                    // Early bars get a shorter window because start is clamped to 0.
                    Float[] highAndLowByK = getHighAndLowByK(j - i + 1, j, candleEntityList);
                    maxK = highAndLowByK[0];
                    minK = highAndLowByK[1];
                }
            }
            //求KDJ 如果最高值减最低值不为0，则按照公式  （今日收盘价 - N日内的最低值）/（N日内的最高值-N日内的最低值）×100  如果为0，则上面的公式为0
            k = preK * 2.0f / 3.0f + ((maxK != minK) ? ((nextBean.getClose() - minK) / (maxK - minK) * 100.0f) : 0) / 3.0f;
            d = preD * 2.0f / 3.0f + k / 3.0f;
            jp = 3.0f * k - 2.0f * d;
            jp = jp < 0 ? 0 : jp;
            jp = jp > 100 ? 100 : jp;
            preK = k;
            preD = d;
            KList.add(k);
            DList.add(d);
            JList.add(jp);
        }

        for (int j = 0; j < KList.size(); j++) {
            Ks.add(KList.get(j));
            Ds.add(DList.get(j));
            Js.add(JList.get(j));
        }

    }


    /**
     * 求区间[start, end]内的最高价和最低价
     */
    private Float[] getHighAndLowByK(Integer start, Integer end, List<CandleBean> candleEntityList) {
        // The max and min start from the first candle in range, so the inclusive loop never reads
        // an empty window.
        if (start < 0) start = 0;
        CandleBean candleEntity = candleEntityList.get(start);
        float maxP = candleEntity.getHigh();
        float minP = candleEntity.getLow();
        Float[] maxAndMinP = new Float[2];
        for (int i = start; i <= end; i++) {
            candleEntity = candleEntityList.get(i);
            maxP = maxP > candleEntity.getHigh() ? maxP : candleEntity.getHigh();
            minP = minP < candleEntity.getLow() ? minP : candleEntity.getLow();
        }
        maxAndMinP[0] = maxP;
        maxAndMinP[1] = minP;
        return maxAndMinP;
    }


    public ArrayList<Float> getK() {
        return Ks;
    }

    public ArrayList<Float> getD() {
        return Ds;
    }

    public ArrayList<Float> getJ() {
        return Js;
    }
}
