/*
 * Carries one order as plain fields: an index and a long hash code, side, combined offset, price
 * type, price, offset, volume, insert time, source text, instruction type and order type. Every
 * accessor stores or returns its value unchanged except the insert time pair, and toString prints
 * all twelve fields.
 */
package com.garriro.tbleader.model.bean;

public class TbOrderBean {

    private long index;
    /**
     * A plain long field; it does not override Object.hashCode.
     */
    private long hashCode;
    private int side;
    private int combOffset;
    private int priceType;
    /**
     * Stored as a float, so prices keep only about seven significant decimal digits.
     */
    private float price;
    private int offset;
    private int volume;
    /**
     * An int, so whatever value is kept here must fit in 32 bits.
     */
    private int insertTimestamp;
    private String source;
    private int instructionType;
    private int orderType;

    @Override
    public String toString() {
        return "TbOrderBean{" +
                "index=" + index +
                ", hashCode=" + hashCode +
                ", side=" + side +
                ", combOffset=" + combOffset +
                ", priceType=" + priceType +
                ", price=" + price +
                ", offset=" + offset +
                ", volume=" + volume +
                ", insertTimestamp=" + insertTimestamp +
                ", source='" + source + '\'' +
                ", instructionType=" + instructionType +
                ", orderType=" + orderType +
                '}';
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public int getCombOffset() {
        return combOffset;
    }

    public void setCombOffset(int combOffset) {
        this.combOffset = combOffset;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * Widens the int field to long on return; the setter still takes an int, so values beyond the
     * int range cannot be stored.
     */
    public long getInsertTime() {
        return insertTimestamp;
    }

    public void setInsertTime(int insertTimestamp) {
        this.insertTimestamp = insertTimestamp;
    }

    public String getSource() {
        return source;
    }

    /**
     * The source text is stored as given and may be null.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public int getInstructionType() {
        return instructionType;
    }

    public void setInstructionType(int instructionType) {
        this.instructionType = instructionType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
