/*
 * Pairs a price type string with an integer offset, both set only by the constructor and read
 * through getters.
 */
package com.garriro.trade.model.bean;

public class TradePriceTypeCacheBean {

    private String priceType;
    private int offset;

    public TradePriceTypeCacheBean(String priceType, int offset) {
        this.priceType = priceType;
        this.offset = offset;
    }

    public String getPriceType() {
        return priceType;
    }

    public int getOffset() {
        return offset;
    }
}
