/*
 * Holds an index and a list of RateBean entries, each with a hash code, a margin ratio type, and
 * long and short margin ratios as floats. Both classes implement Serializable, so an instance can
 * be serialized whole with its nested list, as long as the list implementation is itself
 * serializable.
 */
package com.garriro.tbleader.model.bean;

import java.io.Serializable;
import java.util.List;

public class MarginRateBean implements Serializable{
    private long index;
    private List<RateBean> rate;

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public List<RateBean> getRate() {
        return rate;
    }

    public void setRate(List<RateBean> rate) {
        this.rate = rate;
    }

    /**
     * Static nested, so it serializes without a reference to an outer MarginRateBean.
     */
    public static class RateBean implements Serializable{
        /**
         * A boxed Long, unlike the other numbers here, so it can be null; code that unboxes it
         * must check for null first.
         */
        private Long hashCode;
        private long marginRatioType;
        private float longMarginRatio;
        private float shortMarginRatio;

        public Long getHashCode() {
            return hashCode;
        }

        public void setHashCode(Long hashCode) {
            this.hashCode = hashCode;
        }

        public long getMarginRatioType() {
            return marginRatioType;
        }

        public void setMarginRatioType(long marginRatioType) {
            this.marginRatioType = marginRatioType;
        }

        public float getLongMarginRatio() {
            return longMarginRatio;
        }

        public void setLongMarginRatio(float longMarginRatio) {
            this.longMarginRatio = longMarginRatio;
        }

        public float getShortMarginRatio() {
            return shortMarginRatio;
        }

        public void setShortMarginRatio(float shortMarginRatio) {
            this.shortMarginRatio = shortMarginRatio;
        }
    }
}
