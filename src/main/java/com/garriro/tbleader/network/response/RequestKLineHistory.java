/*
 * Holds seven query fields with plain getters and setters: two enum-named strings, a hash code
 * string, a kline type string, begin and end tick times as longs, and an int max count.
 */
package com.garriro.tbleader.network.response;

public class RequestKLineHistory {

    private String bigCategoryEnum;
    private String exchangePlaceEnum;
    /**
     * This is an ordinary field named hashCode, and getHashCode does not override Object.hashCode,
     * which keeps its default identity behavior.
     */
    private String hashCode;
    private String klineType;
    /**
     * The two long tick times and the int count are 0 until set, so an unset range reads as 0 to 0
     * and an unset limit as 0.
     */
    private long beginTickTime;
    private long endTickTime;
    private int maxCount;

    public String getBigCategoryEnum() {
        return bigCategoryEnum;
    }

    public void setBigCategoryEnum(String bigCategoryEnum) {
        this.bigCategoryEnum = bigCategoryEnum;
    }

    public String getExchangePlaceEnum() {
        return exchangePlaceEnum;
    }

    public void setExchangePlaceEnum(String exchangePlaceEnum) {
        this.exchangePlaceEnum = exchangePlaceEnum;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getKlineType() {
        return klineType;
    }

    public void setKlineType(String klineType) {
        this.klineType = klineType;
    }

    public long getBeginTickTime() {
        return beginTickTime;
    }

    public void setBeginTickTime(long beginTickTime) {
        this.beginTickTime = beginTickTime;
    }

    public long getEndTickTime() {
        return endTickTime;
    }

    public void setEndTickTime(long endTickTime) {
        this.endTickTime = endTickTime;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
