/*
 * Produces an exponential moving average of closes with one value per candle. The series starts at
 * the first close, and each later value blends the new close with the previous average. The list
 * stays empty for null or empty input.
 */
package com.garriro.tbleader.model.chartbean;

import com.garriro.tbleader.model.bean.CandleBean;

import java.util.ArrayList;

public class EXPMAEntity {
    private ArrayList<Float> EXPMAs = new ArrayList<>();

    public EXPMAEntity(ArrayList<CandleBean> candleEntityList, int day) {
        // The weight is 2/(day+1); for day=9 that is 0.2, so each new close counts 20%.
        float a = 2.0f / (day + 1);
        if (candleEntityList == null || candleEntityList.size() <= 0) return;
        float EXPMA = 0.0f;
        for (int i = 0; i < candleEntityList.size(); i++) {
            if (i == 0) {
                EXPMA = candleEntityList.get(i).getClose();
            } else {
                EXPMA = a * candleEntityList.get(i).getClose() * 1.0f + (1 - a) * EXPMA * 1.0f;
            }
            EXPMAs.add(EXPMA);
        }
    }


    public ArrayList<Float> getEXPMAs() {
        return EXPMAs;
    }
}
