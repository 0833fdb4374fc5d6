/*
 * Holds one market tick for an index: exchange tick time, previous settle and close prices, OHLC
 * prices, volumes, open interest, turnover, limits, trade day, sequence number and a list of bid
 * and ask levels. It only stores and returns values, with no conversion between the time fields or
 * between the price fields.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class IndexTickBean {
    /**
     * A plain stored long. getHashCode is an ordinary getter, not an override of Object.hashCode,
     * so hash-based collections still use identity.
     */
    private long hashCode;
    private long exchangeTickTime;
    /**
     * Prices and turnovers are floats, which keep about seven significant digits. A turnover of
     * 123456789 is stored as 123456792.0.
     */
    private float preSettlePrice;
    private float preClosePrice;
    private float open;
    private float last;
    private float high;
    private float low;
    /**
     * A long, while volume, the inside and outside volumes and the today entry and exit volumes
     * are ints. Those int fields overflow above 2147483647.
     */
    private long totalVol;
    /**
     * An int like openInt, so values are limited to 2147483647.
     */
    private int preOpenInt;
    private int openInt;
    private float avgPrice;
    private int volume;
    private float totalTurnOver;
    private float todayClose;
    private float settlePrice;
    private float upperLimit;
    private float lowerLimit;
    private int insideVol;
    private int outsideVol;
    private int todayExitVol;
    private int todayEntryVol;
    private float tickChg;
    /**
     * tradeDay and utcTimeString are kept as Strings, separate from the long exchangeTickTime.
     * Nothing here keeps the three in agreement.
     */
    private String tradeDay;
    private float tickAvgPrice;
    private float turnOver;
    private int sequence;
    private String utcTimeString;
    /**
     * Stored as raw ints. This class does not map them to any enum type.
     */
    private int bigCategoryEnum;
    private int exchangePlaceEnum;
    private String symbol;

    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public long getExchangeTickTime() {
        return exchangeTickTime;
    }

    public void setExchangeTickTime(long exchangeTickTime) {
        this.exchangeTickTime = exchangeTickTime;
    }

    public float getPreSettlePrice() {
        return preSettlePrice;
    }

    public void setPreSettlePrice(float preSettlePrice) {
        this.preSettlePrice = preSettlePrice;
    }

    public float getPreClosePrice() {
        return preClosePrice;
    }

    public void setPreClosePrice(float preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public float getOpen() {
        return open;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public float getLast() {
        return last;
    }

    public void setLast(float last) {
        this.last = last;
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public long getTotalVol() {
        return totalVol;
    }

    public void setTotalVol(long totalVol) {
        this.totalVol = totalVol;
    }

    public int getPreOpenInt() {
        return preOpenInt;
    }

    public void setPreOpenInt(int preOpenInt) {
        this.preOpenInt = preOpenInt;
    }

    public int getOpenInt() {
        return openInt;
    }

    public void setOpenInt(int openInt) {
        this.openInt = openInt;
    }

    public float getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(float avgPrice) {
        this.avgPrice = avgPrice;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public float getTotalTurnOver() {
        return totalTurnOver;
    }

    public void setTotalTurnOver(float totalTurnOver) {
        this.totalTurnOver = totalTurnOver;
    }

    public float getTodayClose() {
        return todayClose;
    }

    public void setTodayClose(float todayClose) {
        this.todayClose = todayClose;
    }

    public float getSettlePrice() {
        return settlePrice;
    }

    public void setSettlePrice(float settlePrice) {
        this.settlePrice = settlePrice;
    }

    public float getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(float upperLimit) {
        this.upperLimit = upperLimit;
    }

    public float getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(float lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public int getInsideVol() {
        return insideVol;
    }

    public void setInsideVol(int insideVol) {
        this.insideVol = insideVol;
    }

    public int getOutsideVol() {
        return outsideVol;
    }

    public void setOutsideVol(int outsideVol) {
        this.outsideVol = outsideVol;
    }

    public int getTodayExitVol() {
        return todayExitVol;
    }

    public void setTodayExitVol(int todayExitVol) {
        this.todayExitVol = todayExitVol;
    }

    public int getTodayEntryVol() {
        return todayEntryVol;
    }

    public void setTodayEntryVol(int todayEntryVol) {
        this.todayEntryVol = todayEntryVol;
    }

    public float getTickChg() {
        return tickChg;
    }

    public void setTickChg(float tickChg) {
        this.tickChg = tickChg;
    }

    public String getTradeDay() {
        return tradeDay;
    }

    public void setTradeDay(String tradeDay) {
        this.tradeDay = tradeDay;
    }

    public float getTickAvgPrice() {
        return tickAvgPrice;
    }

    public void setTickAvgPrice(float tickAvgPrice) {
        this.tickAvgPrice = tickAvgPrice;
    }

    public float getTurnOver() {
        return turnOver;
    }

    public void setTurnOver(float turnOver) {
        this.turnOver = turnOver;
    }

    public String getUtcTimeString() {
        return utcTimeString;
    }

    public void setUtcTimeString(String utcTimeString) {
        this.utcTimeString = utcTimeString;
    }

    public int getBigCategoryEnum() {
        return bigCategoryEnum;
    }

    public void setBigCategoryEnum(int bigCategoryEnum) {
        this.bigCategoryEnum = bigCategoryEnum;
    }

    public int getExchangePlaceEnum() {
        return exchangePlaceEnum;
    }

    public void setExchangePlaceEnum(int exchangePlaceEnum) {
        this.exchangePlaceEnum = exchangePlaceEnum;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Null until setBidAsks is called. getBidAsks returns the same list it was given.
     */
    private List<BidAsksBean> bidAsks;

    public List<BidAsksBean> getBidAsks() {
        return bidAsks;
    }

    public void setBidAsks(List<BidAsksBean> bidAsks) {
        this.bidAsks = bidAsks;
    }

    /**
     * Each entry pairs a bid price and volume with an ask price and volume. The list order
     * determines which entry a caller sees at each index.
     */
    public static class BidAsksBean {

        private float bid;
        private int bidVol;
        private float ask;
        private int askVol;

        public float getBid() {
            return bid;
        }

        public void setBid(float bid) {
            this.bid = bid;
        }

        public int getBidVol() {
            return bidVol;
        }

        public void setBidVol(int bidVol) {
            this.bidVol = bidVol;
        }

        public float getAsk() {
            return ask;
        }

        public void setAsk(float ask) {
            this.ask = ask;
        }

        public int getAskVol() {
            return askVol;
        }

        public void setAskVol(int askVol) {
            this.askVol = askVol;
        }
    }
}
