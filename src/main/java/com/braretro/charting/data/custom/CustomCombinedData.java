package com.braretro.charting.data.custom;

import com.braretro.charting.data.CombinedData;

/**
 * Combined data of the volume sub-chart: the y range also takes in a forecast value (e.g. the
 * expected turnover of the running bar), so the forecast bar fits. A negative value means none.
 */
public class CustomCombinedData extends CombinedData {

    private final float mPredictionMax;

    public CustomCombinedData(float predictionMax) {
        super();
        mPredictionMax = predictionMax;
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mPredictionMax >= 0) {
            mYMax = Math.max(mYMax, mPredictionMax);
            mLeftAxisMax = Math.max(mLeftAxisMax, mPredictionMax);
            mRightAxisMax = Math.max(mRightAxisMax, mPredictionMax);
        }
    }

    public float getPredictionMax() {
        return mPredictionMax;
    }
}
