/*
 * Holds an index and a nullable list of rate entries, each entry carrying a type and long and
 * short ratios as Floats, all in Java-serializable classes.
 */
package com.garriro.field

import java.io.Serializable

/**
 * Serializing an instance also writes the rate list, which works only when the list object at
 * runtime is itself serializable.
 */
class MarginRateBean : Serializable {
    /**
     * index : 0
     * rate : [{"hashCode":0,"marginRatioType":0,"longMarginRatio":0,"shortMarginRatio":0}]
     */
    private var index: Long = 0

    /**
     * hashCode : 0
     * marginRatioType : 0
     * longMarginRatio : 0
     * shortMarginRatio : 0
     */
    private var rate: List<RateBean>? = null

    fun getIndex(): Long {
        return index
    }

    fun setIndex(index: Long) {
        this.index = index
    }

    fun getRate(): List<RateBean>? {
        return rate
    }

    fun setRate(rate: List<RateBean>?) {
        this.rate = rate
    }


    class RateBean : Serializable {
        /**
         * This field and its getHashCode accessor are ordinary members. They do not override
         * Any.hashCode, which still uses its default identity behaviour.
         */
        private var hashCode: Long? = null
        private var marginRatioType: Long = 0
        /**
         * Ratios are inferred as Float from 0f, unlike the Double ratios in MarginRateField.
         */
        private var longMarginRatio = 0f
        private var shortMarginRatio = 0f
        fun getHashCode(): Long? {
            return hashCode
        }

        fun setHashCode(hashCode: Long?) {
            this.hashCode = hashCode
        }

        fun getMarginRatioType(): Long {
            return marginRatioType
        }

        fun setMarginRatioType(marginRatioType: Long) {
            this.marginRatioType = marginRatioType
        }

        fun getLongMarginRatio(): Float {
            return longMarginRatio
        }

        fun setLongMarginRatio(longMarginRatio: Float) {
            this.longMarginRatio = longMarginRatio
        }

        fun getShortMarginRatio(): Float {
            return shortMarginRatio
        }

        fun setShortMarginRatio(shortMarginRatio: Float) {
            this.shortMarginRatio = shortMarginRatio
        }
    }
}
