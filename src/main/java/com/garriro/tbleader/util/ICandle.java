/*
 * Extends CandleBean with extra float and boolean fields; when flag b is true the constructor
 * copies klineTime, high, low, open, close and vol from the given bean, otherwise every field
 * keeps its default.
 */
package com.garriro.tbleader.util;

import com.garriro.tbleader.model.bean.CandleBean;

public class ICandle extends CandleBean {
    public float ep;
    public boolean isUp;
    public float af;

    public ICandle(CandleBean candleBean, boolean b) {
        if (b) {
            this.klineTime = candleBean.klineTime;
            this.high = candleBean.high;
            this.low = candleBean.low;
            this.open = candleBean.open;
            this.close = candleBean.close;
            this.vol = candleBean.vol;
        }
    }
    
    public float sar;
    public float common;
}
