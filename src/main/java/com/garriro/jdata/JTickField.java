/*
 * Holds one market quote snapshot for a single instrument as plain mutable fields, each with a
 * getter and setter, plus an optional array of bid/ask levels. JniDataService takes an instance in
 * getTick(long, JTickField) and returns arrays of them from getTick(long[]), keyed by the same
 * kind of long hash id stored here. Nothing is computed or validated in the class: every value is
 * exactly what the last setter stored, and every number except rollover starts at zero.
 */
package com.garriro.jdata;

public class JTickField {
    /**
     * Every numeric field starts at zero and nothing records whether a setter ran, so a 0 read
     * here or in any price cannot be told apart from a value that was never filled in.
     */
    private long hashId = 0;    // 行情品种索引

    private long time = 0;      // 行情毫秒时间戳, 行情时间戳
    private long tradingDay = 0;    // 交易日，包含（夜盘）
    private double open = 0; // 开盘价，最新值
    private double last = 0; // 最新价
    private double high = 0; // 最高价,
    private double low = 0; // 最低价
    private long volume = 0; // 现手量
    private long totalVol = 0; // 总成交量
    private long openInt = 0; // 持仓量
    private double avgPrice = 0; // 均价
    private double totalTurnOver = 0; // 总成交额
    private long insideVol = 0; // 内盘
    private long outsideVol = 0; // 外盘
    private long todayEntryVol = 0; // 今仓增加量
    private long todayExitVol = 0; // 今日平仓量
    private double todayClose = 0; // 今收盘价（中金所用）
    private double settlePrice = 0; // 今结算价
    private double tickChg = 0; // 最新价涨跌
    private int status = 0; // 交易所实时状态标识, 0 默认状态，1 开盘前，2集合竞价，3 连续交易，4 交易中断，5 收盘，6 已收盘
    private int displayFlag = 0; // 备用显示标志，该字段由交易时间决定，用于指明该Tick在订阅的图表周期内的显示类型

    /**
     * These three are stored and returned as given; no method in this class combines them with
     * time or tradingDay.
     */
    private int timeOffset = 0;
    private int nanoSec = 0;
    private int rawOffset = 0;

    /**
     * Held as a whole long of bits, so test the snapshot bit with a mask: for a flag of 0x03,
     * (flag & 0x01) != 0 is true while flag == 0x01 is false.
     */
    private long flag = 0;  // 快照更新标志 0x01: 快照更新，界面要更新数据

    private double upperLimit = 0;  // 涨停板
    private double lowerLimit = 0;  // 跌停板
    /**
     * This is the only field that does not start at zero: a tick that was never filled reports 1.0
     * here while every other number reads 0.
     */
    private double rollover = 1.0;  // 展期收益率(指数用)
    private double preSettlePrice = 0;  // 昨结算价
    private double preClosePrice = 0;   // 昨收盘价
    private long preOpenInt = 0;    // 昨持仓量
    private double turnOver = 0;    // 成交额

    /**
     * Package-private and null until setBidAsks runs, so readers must handle null; the class fixes
     * no length or ordering for the levels.
     */
    JBidAskField bidAsks[];

    public long getHashId() {
        return hashId;
    }

    public void setHashId(long hashId) {
        this.hashId = hashId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTradingDay() {
        return tradingDay;
    }

    public void setTradingDay(long tradingDay) {
        this.tradingDay = tradingDay;
    }

    public double getOpen() {
        return open;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    public double getLast() {
        return last;
    }

    public void setLast(double last) {
        this.last = last;
    }

    public double getHigh() {
        return high;
    }

    /**
     * No setter checks its value against the others: a high below low, or a last outside
     * lowerLimit to upperLimit, is stored as given.
     */
    public void setHigh(double high) {
        this.high = high;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public long getVolume() {
        return volume;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    public long getTotalVol() {
        return totalVol;
    }

    public void setTotalVol(long totalVol) {
        this.totalVol = totalVol;
    }

    public long getOpenInt() {
        return openInt;
    }

    public void setOpenInt(long openInt) {
        this.openInt = openInt;
    }

    public double getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public double getTotalTurnOver() {
        return totalTurnOver;
    }

    public void setTotalTurnOver(double totalTurnOver) {
        this.totalTurnOver = totalTurnOver;
    }

    public long getInsideVol() {
        return insideVol;
    }

    public void setInsideVol(long insideVol) {
        this.insideVol = insideVol;
    }

    public long getOutsideVol() {
        return outsideVol;
    }

    public void setOutsideVol(long outsideVol) {
        this.outsideVol = outsideVol;
    }

    public long getTodayEntryVol() {
        return todayEntryVol;
    }

    public void setTodayEntryVol(long todayEntryVol) {
        this.todayEntryVol = todayEntryVol;
    }

    public long getTodayExitVol() {
        return todayExitVol;
    }

    public void setTodayExitVol(long todayExitVol) {
        this.todayExitVol = todayExitVol;
    }

    public double getTodayClose() {
        return todayClose;
    }

    public void setTodayClose(double todayClose) {
        this.todayClose = todayClose;
    }

    public double getSettlePrice() {
        return settlePrice;
    }

    public void setSettlePrice(double settlePrice) {
        this.settlePrice = settlePrice;
    }

    public double getTickChg() {
        return tickChg;
    }

    public void setTickChg(double tickChg) {
        this.tickChg = tickChg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted, and values outside the codes listed on the field are not rejected.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getDisplayFlag() {
        return displayFlag;
    }

    public void setDisplayFlag(int displayFlag) {
        this.displayFlag = displayFlag;
    }

    public int getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(int timeOffset) {
        this.timeOffset = timeOffset;
    }

    public long getNanoSec() {
        return nanoSec;
    }

    public void setNanoSec(int nanoSec) {
        this.nanoSec = nanoSec;
    }

    public int getRawOffset() {
        return rawOffset;
    }

    public void setRawOffset(int rawOffset) {
        this.rawOffset = rawOffset;
    }

    public long getFlag() {
        return flag;
    }

    /**
     * Replaces the whole bit set rather than adding bits, so setting 0x01 on a flag of 0x03 clears
     * the 0x02 bit.
     */
    public void setFlag(long flag) {
        this.flag = flag;
    }

    public double getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(double upperLimit) {
        this.upperLimit = upperLimit;
    }

    public double getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(double lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public double getPreSettlePrice() {
        return preSettlePrice;
    }

    public void setPreSettlePrice(double preSettlePrice) {
        this.preSettlePrice = preSettlePrice;
    }

    public double getPreClosePrice() {
        return preClosePrice;
    }

    public void setPreClosePrice(double preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public long getPreOpenInt() {
        return preOpenInt;
    }

    public void setPreOpenInt(long preOpenInt) {
        this.preOpenInt = preOpenInt;
    }

    public double getTurnOver() {
        return turnOver;
    }

    public void setTurnOver(double turnOver) {
        this.turnOver = turnOver;
    }

    public double getRollover() {
        return rollover;
    }

    public void setRollover(double rollover) {
        this.rollover = rollover;
    }

    /**
     * Returns the stored array itself, not a copy, so writing an element through the result
     * changes this tick's levels.
     */
    public JBidAskField[] getBidAsks() {
        return bidAsks;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show through getBidAsks;
     * passing null removes the levels.
     */
    public void setBidAsks(JBidAskField[] bidAsks) {
        this.bidAsks = bidAsks;
    }
}
