/*
 * Read-only pair of a price type and an integer offset, fixed at construction because neither
 * field has a setter.
 */
package com.garriro.cond.bean;

public class PriceTypeCacheBean {
    private String priceType;
    private int offset;

    public PriceTypeCacheBean(String priceType, int offset) {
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
