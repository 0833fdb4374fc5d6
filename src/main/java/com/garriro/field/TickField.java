/*
 * Holds one quote snapshot (prices, volumes, open interest and an order book) that Gson fills from
 * JSON, using the keys in the @SerializedName annotations or else the field names, and turns it
 * into display cells for quote tables. getValueStrByNameId is the single entry point.
 * dataTableIndex picks a column layout (0, 1, 3, or any other value), index picks a column, and
 * each branch fills a TableContentBean with a display string, a numeric value and an integer type
 * code. Private helpers shared by all layouts classify numbers against preClosePrice,
 * preSettlePrice or zero, scale volumes and amounts into 万/亿 text, and detect limit prices.
 * settCountTick and setPowerGold must be called before layout 3 is read, or those columns show
 * "-".
 */
package com.garriro.field;

import com.google.gson.annotations.SerializedName;
import com.garriro.bean.BidAsksBean;
import com.garriro.bean.TableContentBean;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.Utils;
import com.garriro.jrunner.JOptionPriceField;

import java.text.DecimalFormat;
import java.util.List;

/**
 * A mutable bean with no synchronization. getValueStrByNameId reads many fields in one call, so
 * setters running on another thread during that call can produce a cell that mixes old and new
 * values.
 */
public class TickField {

    /**
     * Set either through the Long constructor or through setHashId. Without an annotation, Gson
     * reads it from the JSON key hashId, spelled as the field is.
     */
    private long hashId;
    private String symbol;
    private int rawOffset;
    /**
     * The JSON key time_offset is mapped onto this camel-case field. Renaming the Java field keeps
     * the mapping, but editing the annotation changes which JSON key fills it.
     */
    @SerializedName("time_offset")
    private int timeOffset;
    private int displayFlag;
    /**
     * Only ever compared with 2. When status equals 2 and last is 0, the latest-price columns show
     * the first bid instead of a zero price.
     */
    private int status;

    public int getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(int timeOffset) {
        this.timeOffset = timeOffset;
    }

    public int getDisplayFlag() {
        return displayFlag;
    }

    public void setDisplayFlag(int displayFlag) {
        this.displayFlag = displayFlag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRawOffset() {
        return rawOffset;
    }

    public void setRawOffset(int rawOffset) {
        this.rawOffset = rawOffset;
    }

    private long nanoSec;

    public long getNanoSec() {
        return nanoSec;
    }

    public void setNanoSec(long nanoSec) {
        this.nanoSec = nanoSec;
    }

    public long getHashId() {
        return hashId;
    }

    public void setHashId(long hashId) {
        this.hashId = hashId;
    }

    /**
     * No annotation, so Gson fills time from a key spelled exactly time.
     */
    private long time;
    /**
     * Filled from the JSON key utc_trading_day, so the wire name and the Java name differ. Code
     * that reads the field uses the Java name through its accessors.
     */
    @SerializedName("utc_trading_day")
    private long tradeDayTimestamp;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTradeDayTimestamp() {
        return tradeDayTimestamp;
    }

    public void setTradeDayTimestamp(long tradeDayTimestamp) {
        this.tradeDayTimestamp = tradeDayTimestamp;
    }

    /**
     * These annotations give the same names the fields already have. Gson would map them the same
     * way without the annotations, but the annotations pin the keys if a field is renamed.
     */
    @SerializedName("open")
    private double open;
    @SerializedName("last")
    private double last;
    @SerializedName("high")
    private double high;
    @SerializedName("low")
    private double low;
    /**
     * volume feeds the 总量 columns, while totalVol feeds the 成交量 columns. Both are long counts that
     * getVolStr and getVolValue scale when the caller asks for lots.
     */
    @SerializedName("volume")
    private long volume;
    @SerializedName("total_vol")
    private long totalVol;
    @SerializedName("open_int")
    private long openInt;
    @SerializedName("avg_price")
    private double avgPrice;
    /**
     * Drives every 成交额 column and getTotalTurnOverStr. Those columns print "0" below 1000, but
     * they still store the real figure as the cell value.
     */
    @SerializedName("total_turnover")
    private double totalTurnOver;
    /**
     * insideVol and outsideVol appear in their columns with fixed type codes 2 and 1, not a
     * comparison result.
     */
    @SerializedName("inside_vol")
    private long insideVol;
    @SerializedName("outside_vol")
    private long outsideVol;
    @SerializedName("today_entry_vol")
    private long todayEntryVol;
    @SerializedName("today_exit_vol")
    private long todayExitVol;
    @SerializedName("today_close")
    private double todayClose;
    /**
     * The JSON key today_settle lands in settlePrice. The settlement-change columns compare
     * against preSettlePrice, not against this field.
     */
    @SerializedName("today_settle")
    private double settlePrice;
    /**
     * Neither field has an annotation, so their JSON keys are tickChg and rollover as spelled.
     */
    private double tickChg;
    private double rollover;



    /**
     * A limit of 0 makes isUpLimit and isLowLimit return false. Without that, a missing limit
     * would flag prices.
     */
    @SerializedName("upper_limit")
    private double upperLimit;
    @SerializedName("lower_limit")
    private double lowerLimit;
    @SerializedName("pre_settle")
    private double preSettlePrice;
    /**
     * The reference for most change, percent and amplitude columns and for
     * getFutureValueColorType. Several branches check it for zero or sign before dividing by it.
     */
    @SerializedName("pre_close")
    private double preClosePrice;
    /**
     * The baseline for the 增减仓 and 持仓变动 columns, which both start from openInt - preOpenInt.
     */
    @SerializedName("pre_open_int")
    private long preOpenInt;
    @SerializedName("turnover")
    private double turnOver;

    public long getFlag() {
        return flag;
    }

    public void setFlag(long flag) {
        this.flag = flag;
    }

    /**
     * Declared after its accessors. Field order has no effect on Gson, which maps it from the key
     * flag.
     */
    private long flag;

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
     * The order book. Every column reads only element 0. A null or empty list makes the bid and
     * ask columns show "-" with type 3 and disables the bid fallbacks used when last is 0.
     */
    @SerializedName("bid_asks")
    private List<BidAsksBean> bidAsks;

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

    public List<BidAsksBean> getBidAsks() {
        return bidAsks;
    }

    public void setBidAsks(List<BidAsksBean> bidAsks) {
        this.bidAsks = bidAsks;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Gson uses a no-argument constructor when one exists, so deserialized objects start with
     * numeric fields at 0 and bidAsks at null. The column logic treats those defaults as missing
     * data.
     */
    public TickField() {

    }

    /**
     * The Long argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public TickField(Long hashId) {
        this.hashId = hashId;
    }

    /**
     * Results read only by layout 3, in columns 4 and 12 to 22. There is no getter, and the field
     * stays null until settCountTick runs; a null value makes those columns show "-" with type 3.
     */
    private JOptionPriceField tCountTick;

    public void settCountTick(JOptionPriceField tCountTick) {
        this.tCountTick = tCountTick;
    }

    /**
     * Read only by layout 3, column 1. The default 0 shows "-"; the field can only be written,
     * through setPowerGold.
     */
    private double powerGold;

    public void setPowerGold(double powerGold) {
        this.powerGold = powerGold;
    }

    /**
     * 根据合约市价列表索引获取对应相关信息
     */
    public TableContentBean getValueStrByNameId(int dataTableIndex, int index, int dots, int unit, double mult, double ratio, int direction, Double holdPrice, Long optionExpT, String interestStrT, String premiumStrT) {
        // The outer if chooses a layout by dataTableIndex and the inner switch chooses a column by
        // index. dots goes to every price formatter, unit == 0 turns on lot scaling in getVolStr
        // and getVolValue, and mult and ratio scale position value. direction, holdPrice and
        // optionExpT are read only by the last layout; interestStrT and premiumStrT only by layout
        // 3. Unknown indexes yield "-" with type 3, except in layout 3, whose default returns the
        // bean without calling any setter.
        TableContentBean tableContentBean = new TableContentBean();
        // Layout 0 has the most columns, including settlement changes in 3 and 4 and position
        // value in 8 to 11, and it is the only layout that takes the absolute value of
        // preClosePrice before dividing.
        if (dataTableIndex == 0) {
            switch (index) {
                // Shows last, unless last is 0 and status is 2; then the first bid is shown, and
                // with no book the cell is "-". Example: with preClose 100, last 101 gives type 1,
                // last 100 gives type 3, and last 99 gives type 2.
                case 0://最新价
                    if (last == 0 && status == 2) {
                        // The size check runs before get(0), so an empty list leads to the "-"
                        // branch instead of an IndexOutOfBoundsException.
                        if (bidAsks != null && bidAsks.size() > 0) {
                            tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getBid(), dots));
                            tableContentBean.setValue(bidAsks.get(0).getBid());
                            tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getBid()));
                        } else {
                            tableContentBean.setValueString("-");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                        }
                    } else {
                        tableContentBean.setValueString(Utils.getDecimalValueString(last, dots));
                        tableContentBean.setValue(last);
                        tableContentBean.setType(getFutureValueColorType(last));
                    }
                    break;
                // Percent change is (price - preClosePrice) / |preClosePrice|. The absolute value
                // keeps the sign of the move even for a negative reference: preClose -10 and last
                // -5 give +0.5, not -0.5. When last is 0, the bid stands in only if both the bid
                // and the reference are non-zero.
                case 1://涨跌幅
                    if (last == 0) {
                        if (bidAsks != null && bidAsks.size() > 0 && Math.abs(preClosePrice) > 0) {
                            // A zero bid counts as no quote, so the change is shown as 0. The type
                            // is still computed for a price of 0, which gives 2 against a positive
                            // preClosePrice.
                            if (bidAsks.get(0).getBid() != 0 && Math.abs(preClosePrice) > 0) {
                                tableContentBean.setValueString(Utils.getPercentValueString((bidAsks.get(0).getBid() - preClosePrice) * 1.0 / Math.abs(preClosePrice)));
                                tableContentBean.setValue((bidAsks.get(0).getBid() - preClosePrice) * 1.0 / Math.abs(preClosePrice));
                                tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getBid()));
                            } else {
                                tableContentBean.setValueString(Utils.getPercentValueString(0));
                                tableContentBean.setValue(0);
                                tableContentBean.setType(getFutureValueColorType(0));
                            }
                        } else {
                            tableContentBean.setValueString("-");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                        }
                    } else {
                        tableContentBean.setValueString(Utils.getPercentValueString((last - preClosePrice) * 1.0 / Math.abs(preClosePrice)));
                        tableContentBean.setValue((last - preClosePrice) * 1.0 / Math.abs(preClosePrice));
                        tableContentBean.setType(getFutureValueColorType(last));
                        // Limit flags are set only in this non-zero-last branch. The lower limit
                        // is tested first, so a price at or under lowerLimit never reaches the
                        // upper check.
                        if (isLowLimit(last, lowerLimit)) {
                            tableContentBean.setUpDownLimit("lowerLimit");
                        } else if (isUpLimit(last, upperLimit)) {
                            tableContentBean.setUpDownLimit("upperLimit");
                        } else {
                            tableContentBean.setUpDownLimit("");
                        }
                    }
                    break;
                // Absolute change, price - preClosePrice, formatted with dots. The bid fallback
                // here needs a strictly positive preClosePrice, whereas column 1 accepts any
                // non-zero reference.
                case 2://涨跌
                    if (last == 0) {
                        if (bidAsks != null && bidAsks.size() > 0 && preClosePrice > 0) {
                            if (bidAsks.get(0).getBid() != 0 && preClosePrice > 0) {
                                tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getBid() - preClosePrice, dots));
                                tableContentBean.setValue((bidAsks.get(0).getBid() - preClosePrice));
                                tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getBid()));
                            } else {
                                tableContentBean.setValueString(Utils.getPercentValueString(0));
                                tableContentBean.setValue(0);
                                tableContentBean.setType(getFutureValueColorType(0));
                            }
                        } else {
                            tableContentBean.setValueString("-");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                        }
                    } else {
                        tableContentBean.setValueString(Utils.getDecimalValueString(last - preClosePrice, dots));
                        tableContentBean.setValue((last - preClosePrice));
                        tableContentBean.setType(getFutureValueColorType(last));
                    }
                    break;
                // The same shape as column 1, but measured against preSettlePrice and classified
                // by getFutureSValueColorType. When there is no data the text is "0.0%" instead of
                // "-".
                case 3://结算涨跌幅
                    if (last == 0) {
                        if (bidAsks != null && bidAsks.size() > 0 && Math.abs(preSettlePrice) > 0) {
                            if (bidAsks.get(0).getBid() != 0 && Math.abs(preSettlePrice) > 0) {
                                tableContentBean.setValueString(Utils.getPercentValueString((bidAsks.get(0).getBid() - preSettlePrice) * 1.0 / Math.abs(preSettlePrice)));
                                tableContentBean.setValue((bidAsks.get(0).getBid() - preSettlePrice) * 1.0 / Math.abs(preSettlePrice));
                                tableContentBean.setType(getFutureSValueColorType(bidAsks.get(0).getBid()));
                            } else {
                                tableContentBean.setValueString(Utils.getPercentValueString(0));
                                tableContentBean.setValue(0);
                                tableContentBean.setType(getFutureSValueColorType(0));
                            }
                        } else {
                            tableContentBean.setValueString("0.0%");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                        }
                    } else {
                        // This guard leaves the switch before the division. A missing settlement
                        // price then shows "0.0%" instead of the Infinity or NaN that a double
                        // division by zero would produce.
                        if (preSettlePrice == 0) {
                            tableContentBean.setValueString("0.0%");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                            break;
                        }
                        tableContentBean.setValueString(Utils.getPercentValueString((last - preSettlePrice) * 1.0 / Math.abs(preSettlePrice)));
                        tableContentBean.setValue((last - preSettlePrice) * 1.0 / Math.abs(preSettlePrice));
                        tableContentBean.setType(getFutureSValueColorType(last));
                        // Uses exact equality instead of isLowLimit and isUpLimit. Only a price
                        // exactly on a limit is flagged, and a price beyond it is not, unlike
                        // column 1.
                        if (last == lowerLimit) {
                            tableContentBean.setUpDownLimit("lowerLimit");
                        } else if (last == upperLimit) {
                            tableContentBean.setUpDownLimit("upperLimit");
                        } else {
                            tableContentBean.setUpDownLimit("");
                        }
                    }
                    break;
                // Absolute change against preSettlePrice. The bid fallback needs a non-zero
                // preSettlePrice and a non-zero bid; with no book or no reference the cell is "-".
                case 4://结算涨跌
                    if (last == 0) {
                        if (bidAsks != null && bidAsks.size() > 0 && Math.abs(preSettlePrice) > 0) {
                            if (bidAsks.get(0).getBid() != 0 && Math.abs(preSettlePrice) > 0) {
                                tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getBid() - preSettlePrice, dots));
                                tableContentBean.setValue((bidAsks.get(0).getBid() - preSettlePrice));
                                tableContentBean.setType(getFutureSValueColorType(bidAsks.get(0).getBid()));
                            } else {
                                tableContentBean.setValueString(Utils.getPercentValueString(0));
                                tableContentBean.setValue(0);
                                tableContentBean.setType(getFutureSValueColorType(0));
                            }
                        } else {
                            tableContentBean.setValueString("-");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                        }
                    } else {
                        tableContentBean.setValueString(Utils.getDecimalValueString(last - preSettlePrice, dots));
                        tableContentBean.setValue(last - preSettlePrice);
                        tableContentBean.setType(getFutureSValueColorType(last));
                    }
                    break;
                // From 1000 upward, getAmount scales the text, so 56,000 shows "5.6 万". Below 1000
                // the text is "0" with type 3, but the value keeps the real turnover, so 850 shows
                // "0" and sorts as 850.
                case 5://成交额
                    if (totalTurnOver >= 1000) {
                        tableContentBean.setValueString(getAmount(totalTurnOver));
                        tableContentBean.setValue(totalTurnOver);
                        tableContentBean.setType(4);
                    } else {
                        tableContentBean.setValueString("0");
                        tableContentBean.setValue(totalTurnOver);
                        tableContentBean.setType(3);
                    }
                    break;
                // Amplitude is (high - low) / |preClosePrice|. Example: high 105, low 98 and
                // preClose 100 give 0.07. A zero reference shows "0.0%". The type stays 6 whatever
                // the direction.
                case 6://振幅
                    if (Math.abs(preClosePrice) > 0) {
                        tableContentBean.setValueString(Utils.getPercentValueString((high - low) * 1.0 / Math.abs(preClosePrice)));
                        tableContentBean.setValue((high - low) * 1.0 / Math.abs(preClosePrice));
                        tableContentBean.setType(6);
                    } else {
                        tableContentBean.setValueString("0.0%");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(6);
                    }
                    break;
                // The volume columns pass unit == 0 as the lot flag, so in that mode both the text
                // and the value are divided by 100.
                case 7://成交量
                    tableContentBean.setValueString(getVolStr(unit == 0, totalVol));
                    tableContentBean.setValue(getVolValue(unit == 0, totalVol));
                    tableContentBean.setType(5);
                    break;
                // The text from getHoldPriceString keeps the sign of openInt * last * ratio *
                // mult, while the stored value is the absolute size of that product.
                case 8://持仓额
                    tableContentBean.setValueString(getHoldPriceString(mult, ratio));
                    tableContentBean.setValue(Math.abs(openInt * last * ratio * mult));
                    tableContentBean.setType(4);
                    break;
                case 9://持仓量
                    tableContentBean.setValueString(getVolStr(unit == 0, openInt));
                    tableContentBean.setValue(getVolValue(unit == 0, openInt));
                    tableContentBean.setType(5);
                    break;
                // The text is lot-scaled, but the value is the raw difference. Example: openInt
                // 12,000 and preOpenInt 9,500 in lot mode show "25" and store 2,500. The type
                // follows the sign of the difference.
                case 10:// 增减仓
                    tableContentBean.setValueString(getVolStr(unit == 0, openInt - preOpenInt));
                    tableContentBean.setValue(openInt - preOpenInt);
                    tableContentBean.setType(getValueColorType(openInt - preOpenInt));
                    break;
                // Value of the change in open interest: (openInt - preOpenInt) * last * ratio *
                // mult. Example: a change of 100 at last 3,500 with ratio 1 and mult 10 gives
                // 3,500,000, shown as "350.0 万". The type follows the count change, not the
                // amount.
                case 11:// 持仓变动
                    tableContentBean.setValueString(getHoldDifString(mult, ratio));
                    tableContentBean.setValue((openInt - preOpenInt) * last * ratio * mult);
                    tableContentBean.setType(getValueColorType(openInt - preOpenInt));
                    break;
                // Bid and ask prices are classified against preClosePrice, the same way as the
                // latest price.
                case 12://买价
                    if (bidAsks != null && bidAsks.size() > 0) {
                        tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getBid(), dots));
                        tableContentBean.setValue(bidAsks.get(0).getBid());
                        tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getBid()));
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                case 13://买量(手)
                    if (bidAsks != null && bidAsks.size() > 0) {
                        tableContentBean.setValueString(getVolStr(unit == 0, bidAsks.get(0).getBidVol()));
                        tableContentBean.setValue(getVolValue(unit == 0, bidAsks.get(0).getBidVol()));
                        tableContentBean.setType(5);
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                // With an empty book this branch sets only the text and the type, so the value
                // keeps the bean's default.
                case 14://卖价
                    if (bidAsks != null && bidAsks.size() > 0) {
                        tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getAsk(), dots));
                        tableContentBean.setValue(bidAsks.get(0).getAsk());
                        tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getAsk()));
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setType(3);
                    }
                    break;
                case 15://卖量(手)
                    if (bidAsks != null && bidAsks.size() > 0) {
                        tableContentBean.setValueString(getVolStr(unit == 0, bidAsks.get(0).getAskVol()));
                        tableContentBean.setValue(getVolValue(unit == 0, bidAsks.get(0).getAskVol()));
                        tableContentBean.setType(5);
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                // Inside and outside volume use the fixed types 2 and 1, not a price comparison.
                case 16://内盘
                    tableContentBean.setValueString(getVolStr(unit == 0, insideVol));
                    tableContentBean.setValue(getVolValue(unit == 0, insideVol));
                    tableContentBean.setType(2);
                    break;
                case 17://外盘
                    tableContentBean.setValueString(getVolStr(unit == 0, outsideVol));
                    tableContentBean.setValue(getVolValue(unit == 0, outsideVol));
                    tableContentBean.setType(1);
                    break;
                case 18://开
                    tableContentBean.setValueString(Utils.getDecimalValueString(open, dots));
                    tableContentBean.setValue(open);
                    tableContentBean.setType(getFutureValueColorType(open));
                    break;
                // The day high gets the upper-limit flag when isUpLimit accepts it against
                // upperLimit. Column 20 does the same for the low with lowerLimit.
                case 19://高
                    tableContentBean.setValueString(Utils.getDecimalValueString(high, dots));
                    tableContentBean.setValue(high);
                    tableContentBean.setType(getFutureValueColorType(high));
                    if (isUpLimit(high, upperLimit)) {
                        tableContentBean.setUpDownLimit("upperLimit");
                    } else {
                        tableContentBean.setUpDownLimit("");
                    }
                    break;
                case 20://低
                    tableContentBean.setValueString(Utils.getDecimalValueString(low, dots));
                    tableContentBean.setValue(low);
                    tableContentBean.setType(getFutureValueColorType(low));
                    if (isLowLimit(low, lowerLimit)) {
                        tableContentBean.setUpDownLimit("lowerLimit");
                    } else {
                        tableContentBean.setUpDownLimit("");
                    }
                    break;
                // The limit prices carry fixed types, 1 for the upper and 2 for the lower,
                // matching the sides used for outside and inside volume.
                case 21://涨停价
                    tableContentBean.setValueString(Utils.getDecimalValueString(upperLimit, dots));
                    tableContentBean.setValue(upperLimit);
                    tableContentBean.setType(1);
                    break;
                case 22://跌停价
                    tableContentBean.setValueString(Utils.getDecimalValueString(lowerLimit, dots));
                    tableContentBean.setValue(lowerLimit);
                    tableContentBean.setType(2);
                    break;
                // The previous close and previous settlement are shown with the neutral type 6,
                // because they are the references the other columns are measured against.
                case 23://昨收
                    tableContentBean.setValueString(Utils.getDecimalValueString(preClosePrice, dots));
                    tableContentBean.setValue(preClosePrice);
                    tableContentBean.setType(6);
                    break;
                case 24://昨结
                    tableContentBean.setValueString(Utils.getDecimalValueString(preSettlePrice, dots));
                    tableContentBean.setValue(preSettlePrice);
                    tableContentBean.setType(6);
                    break;
                // This column reads volume, while column 7 reads totalVol; both use the same lot
                // scaling.
                case 25://总量(手)
                    tableContentBean.setValueString(getVolStr(unit == 0, volume));
                    tableContentBean.setValue(getVolValue(unit == 0, volume));
                    tableContentBean.setType(5);
                    break;
                // Any index outside 0 to 25 gives a placeholder cell instead of throwing.
                default:
                    tableContentBean.setValueString("-");
                    tableContentBean.setValue(0);
                    tableContentBean.setType(3);
                    break;
            }
        } else if (dataTableIndex == 1) {
            // Layout 1 has no settlement or position columns. Percent change and amplitude divide
            // by preClosePrice itself, so their fallbacks need it to be strictly positive, and the
            // high and low columns carry no limit flag.
            switch (index) {
                case 0://最新价
                    if (last == 0 && status == 2) {
                        if (bidAsks != null && bidAsks.size() > 0) {
                            tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getBid(), dots));
                            tableContentBean.setValue(bidAsks.get(0).getBid());
                            tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getBid()));
                        } else {
                            tableContentBean.setValueString("-");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                        }
                    } else {
                        tableContentBean.setValueString(Utils.getDecimalValueString(last, dots));
                        tableContentBean.setValue(last);
                        tableContentBean.setType(getFutureValueColorType(last));
                    }
                    break;
                // The denominator is the raw preClosePrice, so preClose 100 and last 103 give
                // 0.03. For a negative reference the sign differs from layout 0. The limit flags
                // still test the lower limit before the upper.
                case 1://涨跌幅
                    if (last == 0) {
                        if (bidAsks != null && bidAsks.size() > 0 && preClosePrice > 0) {
                            if (bidAsks.get(0).getBid() != 0) {
                                tableContentBean.setValueString(Utils.getPercentValueString((bidAsks.get(0).getBid() - preClosePrice) * 1.0 / preClosePrice));
                                tableContentBean.setValue((bidAsks.get(0).getBid() - preClosePrice) * 1.0 / preClosePrice);
                                tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getBid()));
                            } else {
                                tableContentBean.setValueString(Utils.getPercentValueString(0));
                                tableContentBean.setValue(0);
                                tableContentBean.setType(getFutureValueColorType(0));
                            }
                        } else {
                            tableContentBean.setValueString("-");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                        }
                    } else {
                        tableContentBean.setValueString(Utils.getPercentValueString((last - preClosePrice) * 1.0 / preClosePrice));
                        tableContentBean.setValue((last - preClosePrice) * 1.0 / preClosePrice);
                        tableContentBean.setType(getFutureValueColorType(last));
                        if (isLowLimit(last, lowerLimit)) {
                            tableContentBean.setUpDownLimit("lowerLimit");
                        } else if (isUpLimit(last, upperLimit)) {
                            tableContentBean.setUpDownLimit("upperLimit");
                        } else {
                            tableContentBean.setUpDownLimit("");
                        }
                    }
                    break;
                // The bid fallback needs a strictly positive preClosePrice and a non-zero bid. A
                // zero bid with a book present shows a zero change.
                case 2://涨跌
                    if (last == 0) {
                        if (bidAsks != null && bidAsks.size() > 0 && preClosePrice > 0) {
                            if (bidAsks.get(0).getBid() != 0) {
                                tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getBid() - preClosePrice, dots));
                                tableContentBean.setValue(bidAsks.get(0).getBid() - preClosePrice);
                                tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getBid()));
                            } else {
                                tableContentBean.setValueString(Utils.getPercentValueString(0));
                                tableContentBean.setValue(0);
                                tableContentBean.setType(getFutureValueColorType(0));
                            }
                        } else {
                            tableContentBean.setValueString("-");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                        }
                    } else {
                        tableContentBean.setValueString(Utils.getDecimalValueString(last - preClosePrice, dots));
                        tableContentBean.setValue(last - preClosePrice);
                        tableContentBean.setType(getFutureValueColorType(last));
                    }
                    break;
                // Columns 3 to 18 repeat layout 0's logic under other indexes; turnover, for
                // example, is 3 here and 5 in layout 0. Index constants therefore cannot be shared
                // between layouts.
                case 3://成交额
                    if (totalTurnOver >= 1000) {
                        tableContentBean.setValueString(getAmount(totalTurnOver));
                        tableContentBean.setValue(totalTurnOver);
                        tableContentBean.setType(4);
                    } else {
                        tableContentBean.setValueString("0");
                        tableContentBean.setValue(totalTurnOver);
                        tableContentBean.setType(3);
                    }
                    break;
                // Only a strictly positive preClosePrice is used as the divisor. Zero or negative
                // falls back to "0.0%".
                case 4://振幅
                    if (preClosePrice > 0) {
                        tableContentBean.setValueString(Utils.getPercentValueString((high - low) * 1.0 / preClosePrice));
                        tableContentBean.setValue((high - low) * 1.0 / preClosePrice);
                        tableContentBean.setType(6);
                    } else {
                        tableContentBean.setValueString("0.0%");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(6);
                    }
                    break;
                case 5://成交量
                    tableContentBean.setValueString(getVolStr(unit == 0, totalVol));
                    tableContentBean.setValue(getVolValue(unit == 0, totalVol));
                    tableContentBean.setType(5);
                    break;
                // Bid, bid volume, ask and ask volume all read element 0 of bidAsks. Each falls
                // back to "-" with type 3 when the book is missing.
                case 6://买价
                    if (bidAsks != null && bidAsks.size() > 0) {
                        tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getBid(), dots));
                        tableContentBean.setValue(bidAsks.get(0).getBid());
                        tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getBid()));
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                case 7://买量
                    if (bidAsks != null && bidAsks.size() > 0) {
                        tableContentBean.setValueString(getVolStr(unit == 0, bidAsks.get(0).getBidVol()));
                        tableContentBean.setValue(getVolValue(unit == 0, bidAsks.get(0).getBidVol()));
                        tableContentBean.setType(5);
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                case 8://卖价
                    if (bidAsks != null && bidAsks.size() > 0) {
                        tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getAsk(), dots));
                        tableContentBean.setValue(bidAsks.get(0).getAsk());
                        tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getAsk()));
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                case 9://卖量
                    if (bidAsks != null && bidAsks.size() > 0) {
                        tableContentBean.setValueString(getVolStr(unit == 0, bidAsks.get(0).getAskVol()));
                        tableContentBean.setValue(getVolValue(unit == 0, bidAsks.get(0).getAskVol()));
                        tableContentBean.setType(5);
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                case 10://内盘
                    tableContentBean.setValueString(getVolStr(unit == 0, insideVol));
                    tableContentBean.setValue(getVolValue(unit == 0, insideVol));
                    tableContentBean.setType(2);
                    break;
                case 11://外盘
                    tableContentBean.setValueString(getVolStr(unit == 0, outsideVol));
                    tableContentBean.setValue(getVolValue(unit == 0, outsideVol));
                    tableContentBean.setType(1);
                    break;
                case 12://开
                    tableContentBean.setValueString(Utils.getDecimalValueString(open, dots));
                    tableContentBean.setValue(open);
                    tableContentBean.setType(getFutureValueColorType(open));
                    break;
                // Unlike layout 0, the high and low here get no limit flag, so upDownLimit is left
                // unset.
                case 13://高
                    tableContentBean.setValueString(Utils.getDecimalValueString(high, dots));
                    tableContentBean.setValue(high);
                    tableContentBean.setType(getFutureValueColorType(high));
                    break;
                case 14://低
                    tableContentBean.setValueString(Utils.getDecimalValueString(low, dots));
                    tableContentBean.setValue(low);
                    tableContentBean.setType(getFutureValueColorType(low));
                    break;
                case 15://涨停价
                    tableContentBean.setValueString(Utils.getDecimalValueString(upperLimit, dots));
                    tableContentBean.setValue(upperLimit);
                    tableContentBean.setType(1);
                    break;
                case 16://跌停价
                    tableContentBean.setValueString(Utils.getDecimalValueString(lowerLimit, dots));
                    tableContentBean.setValue(lowerLimit);
                    tableContentBean.setType(2);
                    break;
                case 17://昨收
                    tableContentBean.setValueString(Utils.getDecimalValueString(preClosePrice, dots));
                    tableContentBean.setValue(preClosePrice);
                    tableContentBean.setType(6);
                    break;
                case 18://总量
                    tableContentBean.setValueString(getVolStr(unit == 0, volume));
                    tableContentBean.setValue(getVolValue(unit == 0, volume));
                    tableContentBean.setType(5);
                    break;
                default:
                    tableContentBean.setValueString("-");
                    tableContentBean.setValue(0);
                    tableContentBean.setType(3);
                    break;
            }
        } else if (dataTableIndex == 3) {
            // Layout 3 mixes quote columns with results from tCountTick and with two strings
            // supplied by the caller. Its default branch, and columns 23 and 24 when their strings
            // are empty, return the bean without calling any setter.
            switch (index) {
                // Like column 0 of layout 0, except that the bid fallback also needs a non-zero
                // preClosePrice.
                case 0://期货价格
                    if (last == 0 && status == 2) {
                        if (bidAsks != null && bidAsks.size() > 0 && preClosePrice != 0) {
                            tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getBid(), dots));
                            tableContentBean.setValue(bidAsks.get(0).getBid());
                            tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getBid()));
                        } else {
                            tableContentBean.setValueString("-");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                        }
                    } else {
                        tableContentBean.setValueString(Utils.getDecimalValueString(last, dots));
                        tableContentBean.setValue(last);
                        tableContentBean.setType(getFutureValueColorType(last));
                    }
                    break;
                // Shows powerGold with the fixed second argument 99 instead of dots. Both branches
                // store 0 as the value, so sorting on this column does not use powerGold.
                case 1://IF价格
                    if (powerGold == 0) {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    } else {
                        tableContentBean.setValueString(Utils.getDecimalValueString(powerGold, 99));
                        tableContentBean.setValue(0);
                        tableContentBean.setType(5);
                    }
                    break;
                // Absolute change against preClosePrice. A zero bid with a valid reference shows
                // the literal "0.0".
                case 2://涨跌额
                    if (last == 0) {
                        if (bidAsks != null && bidAsks.size() > 0 && preClosePrice > 0) {
                            if (bidAsks.get(0).getBid() != 0) {
                                tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getBid() - preClosePrice, dots));
                                tableContentBean.setValue((bidAsks.get(0).getBid() - preClosePrice));
                                tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getBid()));
                            } else {
                                tableContentBean.setValueString("0.0");
                                tableContentBean.setValue(0);
                                tableContentBean.setType(getFutureValueColorType(0));
                            }
                        } else {
                            tableContentBean.setValueString("-");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                        }
                    } else {
                        tableContentBean.setValueString(Utils.getDecimalValueString(last - preClosePrice, dots));
                        tableContentBean.setValue((last - preClosePrice));
                        tableContentBean.setType(getFutureValueColorType(last));
                    }
                    break;
                // Text and value use different scales. The text formats the change times 100,
                // while the value keeps the fraction: last 105 and preClose 100 give text
                // formatted from 5.0 and a value of 0.05.
                case 3://涨跌幅
                    if (last == 0) {
                        if (bidAsks != null && bidAsks.size() > 0 && preClosePrice > 0) {
                            if (bidAsks.get(0).getBid() != 0) {
                                tableContentBean.setValueString(Utils.getDecimalValueString((bidAsks.get(0).getBid() - preClosePrice) * 100.0 / preClosePrice, 99));
                                tableContentBean.setValue((bidAsks.get(0).getBid() - preClosePrice) * 1.0 / preClosePrice);
                                tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getBid()));
                            } else {
                                tableContentBean.setValueString(Utils.getDecimalValueString(0, dots));
                                tableContentBean.setValue(0);
                                tableContentBean.setType(getFutureValueColorType(0));
                            }
                        } else {
                            tableContentBean.setValueString("-");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                        }
                    } else {
                        tableContentBean.setValueString(Utils.getDecimalValueString((last - preClosePrice) * 100.0 / preClosePrice, 99));
                        tableContentBean.setValue((last - preClosePrice) * 1.0 / preClosePrice);
                        tableContentBean.setType(getFutureValueColorType(last));
                    }
                    break;
                // Reads getVrPct from tCountTick, formatted with the fixed argument 99, and always
                // uses type 5 when present.
                case 4://波动率
                    if (tCountTick != null) {
                        tableContentBean.setValueString(Utils.getDecimalValueString(tCountTick.getVrPct(), 99));
                        tableContentBean.setValue(tCountTick.getVrPct());
                        tableContentBean.setType(5);
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                // Bid and ask here are classified by their difference from preSettlePrice through
                // getValueColorType, not against preClosePrice as in the other layouts.
                case 5://买价
                    if (bidAsks != null && bidAsks.size() > 0) {
                        tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getBid(), dots));
                        tableContentBean.setValue(bidAsks.get(0).getBid());
                        tableContentBean.setType(getValueColorType(bidAsks.get(0).getBid() - preSettlePrice));
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                case 6://买量(手)
                    if (bidAsks != null && bidAsks.size() > 0) {
                        tableContentBean.setValueString(getVolStr(unit == 0, bidAsks.get(0).getBidVol()));
                        tableContentBean.setValue(getVolValue(unit == 0, bidAsks.get(0).getBidVol()));
                        tableContentBean.setType(5);
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                case 7://卖价
                    if (bidAsks != null && bidAsks.size() > 0) {
                        tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getAsk(), dots));
                        tableContentBean.setValue(bidAsks.get(0).getAsk());
                        tableContentBean.setType(getValueColorType(bidAsks.get(0).getAsk() - preSettlePrice));
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                case 8://卖量(手)
                    if (bidAsks != null && bidAsks.size() > 0) {
                        tableContentBean.setValueString(getVolStr(unit == 0, bidAsks.get(0).getAskVol()));
                        tableContentBean.setValue(getVolValue(unit == 0, bidAsks.get(0).getAskVol()));
                        tableContentBean.setType(5);
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                // Volume, turnover and open interest repeat layout 0's rules, including the "0"
                // text below 1000 for turnover.
                case 9://成交量(手)
                    tableContentBean.setValueString(getVolStr(unit == 0, totalVol));
                    tableContentBean.setValue(getVolValue(unit == 0, totalVol));
                    tableContentBean.setType(5);
                    break;
                case 10://成交额(元)
                    if (totalTurnOver >= 1000) {
                        tableContentBean.setValueString(getAmount(totalTurnOver));
                        tableContentBean.setValue(totalTurnOver);
                        tableContentBean.setType(4);
                    } else {
                        tableContentBean.setValueString("0");
                        tableContentBean.setValue(totalTurnOver);
                        tableContentBean.setType(3);
                    }
                    break;
                case 11://持仓量(手)
                    tableContentBean.setValueString(getVolStr(unit == 0, openInt));
                    tableContentBean.setValue(getVolValue(unit == 0, openInt));
                    tableContentBean.setType(5);
                    break;
                // A zero intrinsic value shows "-" but still stores 0 with type 5, so the cell
                // stays distinct from the missing-object case, which uses type 3.
                case 12://内在价值
                    if (tCountTick != null) {
                        if (tCountTick.getIntrinsicValue() == 0) {
                            tableContentBean.setValueString("-");
                        } else {
                            tableContentBean.setValueString(Utils.getDecimalValueString(tCountTick.getIntrinsicValue(), 1));
                        }
                        tableContentBean.setValue(tCountTick.getIntrinsicValue());
                        tableContentBean.setType(5);
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                // getIvPct is divided by 100 before getPercentValueString, like the other calls
                // that pass fractions. The stored value keeps the undivided number: 25 is shown
                // from 0.25 and stored as 25. A zero shows "-".
                case 13://隐含波动率
                    if (tCountTick != null) {
                        if (tCountTick.getIvPct() == 0) {
                            tableContentBean.setValueString("-");
                        } else {
                            tableContentBean.setValueString(Utils.getPercentValueString(tCountTick.getIvPct() / 100.0));
                        }
                        tableContentBean.setValue(tCountTick.getIvPct());
                        tableContentBean.setType(5);
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                // Time value is formatted with the fixed argument 1 and has no zero check, unlike
                // intrinsic value.
                case 14://时间价值
                    if (tCountTick != null) {
                        tableContentBean.setValueString(Utils.getDecimalValueString(tCountTick.getTimeValue(), 1));
                        tableContentBean.setValue(tCountTick.getTimeValue());
                        tableContentBean.setType(5);
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                // Reads getTvPct with the fixed argument 99 and types it by its sign, so a
                // positive value gives 1, a negative value gives 2, and a value within 1e-5 of
                // zero gives 3.
                case 15:
                    if (tCountTick != null) {
                        tableContentBean.setValueString(Utils.getDecimalValueString(tCountTick.getTvPct(), 99));
                        tableContentBean.setValue(tCountTick.getTvPct());
                        tableContentBean.setType(getValueColorType(tCountTick.getTvPct()));
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                // The theoretical price is formatted with the caller's dots, like quoted prices,
                // not with a fixed argument.
                case 16://理论价格
                    if (tCountTick != null) {
                        tableContentBean.setValueString(Utils.getDecimalValueString(tCountTick.getTheoryPrice(), dots));
                        tableContentBean.setValue(tCountTick.getTheoryPrice());
                        tableContentBean.setType(5);
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                // getImpliedVol is also divided by 100 for the percent text but stored undivided.
                // Unlike column 13, a zero value is still formatted instead of shown as "-".
                case 17:
                    if (tCountTick != null) {
                        tableContentBean.setValueString(Utils.getPercentValueString(tCountTick.getImpliedVol() / 100.0));
                        tableContentBean.setValue(tCountTick.getImpliedVol());
                        tableContentBean.setType(5);
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                // Each of the Greek columns 18 to 22 uses a fixed second formatting argument (3
                // for Theta and Rho, 4 for Delta, Vega and Gamma) and takes its type from its own
                // sign through getValueColorType.
                case 18://Theta
                    if (tCountTick != null) {
                        tableContentBean.setValueString(Utils.getDecimalValueString(tCountTick.getTheta(), 3));
                        tableContentBean.setValue(tCountTick.getTheta());
                        tableContentBean.setType(getValueColorType(tCountTick.getTheta()));
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                case 19://Delta
                    if (tCountTick != null) {
                        tableContentBean.setValueString(Utils.getDecimalValueString(tCountTick.getDelta(), 4));
                        tableContentBean.setValue(tCountTick.getDelta());
                        tableContentBean.setType(getValueColorType(tCountTick.getDelta()));
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                case 20://Rho
                    if (tCountTick != null) {
                        tableContentBean.setValueString(Utils.getDecimalValueString(tCountTick.getRho(), 3));
                        tableContentBean.setValue(tCountTick.getRho());
                        tableContentBean.setType(getValueColorType(tCountTick.getRho()));
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                case 21://Vega
                    if (tCountTick != null) {
                        tableContentBean.setValueString(Utils.getDecimalValueString(tCountTick.getVega(), 4));
                        tableContentBean.setValue(tCountTick.getVega());
                        tableContentBean.setType(getValueColorType(tCountTick.getVega()));
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                case 22://Gamma
                    if (tCountTick != null) {
                        tableContentBean.setValueString(Utils.getDecimalValueString(tCountTick.getGamma(), 4));
                        tableContentBean.setValue(tCountTick.getGamma());
                        tableContentBean.setType(getValueColorType(tCountTick.getGamma()));
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                // The caller's text is shown as given, with value 0 and type 3, when
                // TBTextUtils.isNotEmpty accepts it. Otherwise no setter runs. Column 24 does the
                // same with premiumStrT.
                case 23:
                    if (TBTextUtils.isNotEmpty(interestStrT)) {
                        tableContentBean.setValueString(interestStrT);
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                case 24:
                    if (TBTextUtils.isNotEmpty(premiumStrT)) {
                        tableContentBean.setValueString(premiumStrT);
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Every dataTableIndex other than 0, 1 and 3 lands here, including 2. Column 0 holds a
            // ratio, column 5 holds the price, and columns 8 and 9 read the holdPrice and
            // optionExpT arguments.
            switch (index) {
                // With last 0 and status 2, the bid-based ratio is formatted by
                // getDecimalValueString with dots, while the normal branch uses
                // getPercentValueString. Bid 10.5 and preClose 10 give the stored ratio 0.05 in
                // both cases.
                case 0://最新
                    if (last == 0 && status == 2) {
                        if (bidAsks != null && bidAsks.size() > 0 && preClosePrice > 0) {
                            if (bidAsks.get(0).getBid() != 0) {
                                tableContentBean.setValueString(Utils.getDecimalValueString(1.0 * (bidAsks.get(0).getBid() - preClosePrice) / preClosePrice, dots));
                                tableContentBean.setValue(1.0 * (bidAsks.get(0).getBid() - preClosePrice) / preClosePrice);
                                tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getBid()));

                            } else {
                                tableContentBean.setValueString(Utils.getDecimalValueString(0, dots));
                                tableContentBean.setValue(0);
                                tableContentBean.setType(getFutureValueColorType(0));
                            }
                        } else {
                            tableContentBean.setValueString("-");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                        }
                    } else {
                        tableContentBean.setValueString(Utils.getPercentValueString(1.0 * (last - preClosePrice) / preClosePrice));
                        tableContentBean.setValue(1.0 * (last - preClosePrice) / preClosePrice);
                        tableContentBean.setType(getFutureValueColorType(last));
                    }
                    break;
                // Absolute change against preClosePrice. The fallback needs a positive reference,
                // and a zero bid shows the literal "0.0".
                case 1://涨跌
                    if (last == 0) {
                        if (bidAsks != null && bidAsks.size() > 0 && preClosePrice > 0) {
                            if (bidAsks.get(0).getBid() != 0) {
                                tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getBid() - preClosePrice, dots));
                                tableContentBean.setValue(bidAsks.get(0).getBid() - preClosePrice);
                                tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getBid()));
                            } else {
                                tableContentBean.setValueString("0.0");
                                tableContentBean.setValue(0);
                                tableContentBean.setType(getFutureValueColorType(0));
                            }
                        } else {
                            tableContentBean.setValueString("-");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                        }
                    } else {
                        tableContentBean.setValueString(Utils.getDecimalValueString(last - preClosePrice, dots));
                        tableContentBean.setValue(last - preClosePrice);
                        tableContentBean.setType(getFutureValueColorType(last));
                    }
                    break;
                // Only direction == 1 gives 看涨 with value 1 and type 1. Any other number,
                // including 0, gives 看跌 with -1 and type 2.
                case 2://看涨/看跌
                    if (direction == 1) {
                        tableContentBean.setValueString("看涨");
                        tableContentBean.setValue(1);
                        tableContentBean.setType(1);
                    } else {
                        tableContentBean.setValueString("看跌");
                        tableContentBean.setValue(-1);
                        tableContentBean.setType(2);
                    }
                    break;
                // The bid-based ratio is formatted as a decimal, while the non-zero-last branch
                // uses the percent formatter. A missing reference shows "0.0%" in both branches,
                // and the guard below ends the case before dividing by zero.
                case 3://结算涨跌幅
                    if (last == 0) {
                        if (bidAsks != null && bidAsks.size() > 0 && preSettlePrice > 0) {
                            if (bidAsks.get(0).getBid() != 0) {
                                tableContentBean.setValueString(Utils.getDecimalValueString(1.0 * (bidAsks.get(0).getBid() - preSettlePrice) / preSettlePrice, dots));
                                tableContentBean.setValue(1.0 * (bidAsks.get(0).getBid() - preSettlePrice) / preSettlePrice);
                                tableContentBean.setType(getFutureSValueColorType(bidAsks.get(0).getBid()));
                            } else {
                                tableContentBean.setValueString(Utils.getDecimalValueString(0.0f, dots));
                                tableContentBean.setValue(0);
                                tableContentBean.setType(getFutureSValueColorType(0));
                            }
                        } else {
                            tableContentBean.setValueString("0.0%");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                        }
                    } else {
                        if (preSettlePrice == 0) {
                            tableContentBean.setValueString("0.0%");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                            break;
                        }
                        tableContentBean.setValueString(Utils.getPercentValueString((last - preSettlePrice) * 1.0 / preSettlePrice));
                        tableContentBean.setValue((last - preSettlePrice) * 1.0 / preSettlePrice);
                        tableContentBean.setType(getFutureSValueColorType(last));
                    }
                    break;
                // Absolute change against preSettlePrice, classified by getFutureSValueColorType.
                // The fallback needs a positive preSettlePrice and a non-zero bid.
                case 4://结算涨跌
                    if (last == 0) {
                        if (bidAsks != null && bidAsks.size() > 0 && preSettlePrice > 0) {
                            if (bidAsks.get(0).getBid() != 0) {
                                tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getBid() - preSettlePrice, dots));
                                tableContentBean.setValue(bidAsks.get(0).getBid() - preSettlePrice);
                                tableContentBean.setType(getFutureSValueColorType(bidAsks.get(0).getBid()));
                            } else {
                                tableContentBean.setValueString("0.0");
                                tableContentBean.setValue(0);
                                tableContentBean.setType(getFutureSValueColorType(0));
                            }
                        } else {
                            tableContentBean.setValueString("-");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                        }
                    } else {
                        tableContentBean.setValueString(Utils.getDecimalValueString(last - preSettlePrice, dots));
                        tableContentBean.setValue(last - preSettlePrice);
                        tableContentBean.setType(getFutureSValueColorType(last));
                    }
                    break;
                // Like layout 3 column 0: the bid stands in only when last is 0, status is 2, a
                // book exists and preClosePrice is non-zero.
                case 5://最新价
                    if (last == 0 && status == 2) {
                        if (bidAsks != null && bidAsks.size() > 0 && preClosePrice != 0) {
                            tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getBid(), dots));
                            tableContentBean.setValue(bidAsks.get(0).getBid());
                            tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getBid()));
                        } else {
                            tableContentBean.setValueString("-");
                            tableContentBean.setValue(0);
                            tableContentBean.setType(3);
                        }
                    } else {
                        tableContentBean.setValueString(Utils.getDecimalValueString(last, dots));
                        tableContentBean.setValue(last);
                        tableContentBean.setType(getFutureValueColorType(last));
                    }
                    break;
                case 6://成交量
                    tableContentBean.setValueString(getVolStr(unit == 0, totalVol));
                    tableContentBean.setValue(getVolValue(unit == 0, totalVol));
                    tableContentBean.setType(5);
                    break;
                case 7://成交额(元)
                    if (totalTurnOver >= 1000) {
                        tableContentBean.setValueString(getAmount(totalTurnOver));
                        tableContentBean.setValue(totalTurnOver);
                        tableContentBean.setType(4);
                    } else {
                        tableContentBean.setValueString("0");
                        tableContentBean.setValue(totalTurnOver);
                        tableContentBean.setType(3);
                    }
                    break;
                // holdPrice comes from the caller as a Double and is passed as is to the formatter
                // and to setValue. The type is fixed at 4.
                case 8://K值
                    tableContentBean.setValueString(Utils.getDecimalValueString(holdPrice, dots));
                    tableContentBean.setValue(holdPrice);
                    tableContentBean.setType(4);
                    break;
                // optionExpT is formatted by DateUtils.doLong2String with the yyyy-MM-dd pattern
                // and also stored as the value, so sorting follows the raw long.
                case 9://交割日
                    tableContentBean.setValueString(DateUtils.doLong2String(optionExpT, "yyyy-MM-dd"));
                    tableContentBean.setValue(optionExpT);
                    tableContentBean.setType(6);
                    break;
                // Unlike layout 0 column 8, the stored value keeps the sign of the product,
                // matching the text from getHoldPriceString.
                case 10://持仓额
                    tableContentBean.setValueString(getHoldPriceString(mult, ratio));
                    tableContentBean.setValue(openInt * last * ratio * mult);
                    tableContentBean.setType(4);
                    break;
                case 11://持仓量
                    tableContentBean.setValueString(getVolStr(unit == 0, openInt));
                    tableContentBean.setValue(getVolValue(unit == 0, openInt));
                    tableContentBean.setType(5);
                    break;
                // As in layout 0, the text is lot-scaled while the value keeps the raw change in
                // open interest.
                case 12://增减仓
                    tableContentBean.setValueString(getVolStr(unit == 0, openInt - preOpenInt));
                    tableContentBean.setValue(openInt - preOpenInt);
                    tableContentBean.setType(getFutureValueColorType(openInt - preOpenInt));
                    break;
                case 13://持仓变动
                    tableContentBean.setValueString(getHoldDifString(mult, ratio));
                    tableContentBean.setValue((openInt - preOpenInt) * last * ratio * mult);
                    tableContentBean.setType(getFutureValueColorType(openInt - preOpenInt));
                    break;
                // In this layout the ask columns 14 and 15 come before the bid columns 16 and 17,
                // the reverse of the other layouts.
                case 14://卖价
                    if (bidAsks != null && bidAsks.size() > 0) {
                        tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getAsk(), dots));
                        tableContentBean.setValue(bidAsks.get(0).getAsk());
                        tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getAsk()));
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                case 15://卖量(手)
                    if (bidAsks != null && bidAsks.size() > 0) {
                        tableContentBean.setValueString(getVolStr(unit == 0, bidAsks.get(0).getAskVol()));
                        tableContentBean.setValue(getVolValue(unit == 0, bidAsks.get(0).getAskVol()));
                        tableContentBean.setType(5);
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                case 16://买价
                    if (bidAsks != null && bidAsks.size() > 0) {
                        tableContentBean.setValueString(Utils.getDecimalValueString(bidAsks.get(0).getBid(), dots));
                        tableContentBean.setValue(bidAsks.get(0).getBid());
                        tableContentBean.setType(getFutureValueColorType(bidAsks.get(0).getBid()));
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                case 17://买量(手)
                    if (bidAsks != null && bidAsks.size() > 0) {
                        tableContentBean.setValueString(getVolStr(unit == 0, bidAsks.get(0).getBidVol()));
                        tableContentBean.setValue(getVolValue(unit == 0, bidAsks.get(0).getBidVol()));
                        tableContentBean.setType(5);
                    } else {
                        tableContentBean.setValueString("-");
                        tableContentBean.setValue(0);
                        tableContentBean.setType(3);
                    }
                    break;
                // Inside and outside volume use the same fixed types 2 and 1 as the other layouts.
                case 18://内盘
                    tableContentBean.setValueString(getVolStr(unit == 0, insideVol));
                    tableContentBean.setValue(getVolValue(unit == 0, insideVol));
                    tableContentBean.setType(2);
                    break;
                case 19://外盘
                    tableContentBean.setValueString(getVolStr(unit == 0, outsideVol));
                    tableContentBean.setValue(getVolValue(unit == 0, outsideVol));
                    tableContentBean.setType(1);
                    break;
                // The high and low columns here carry no limit flag.
                case 20://今高
                    tableContentBean.setValueString(Utils.getDecimalValueString(high, dots));
                    tableContentBean.setValue(high);
                    tableContentBean.setType(getFutureValueColorType(high));
                    break;
                case 21://今低
                    tableContentBean.setValueString(Utils.getDecimalValueString(low, dots));
                    tableContentBean.setValue(low);
                    tableContentBean.setType(getFutureValueColorType(low));
                    break;
                case 22://涨停价
                    tableContentBean.setValueString(Utils.getDecimalValueString(upperLimit, dots));
                    tableContentBean.setValue(upperLimit);
                    tableContentBean.setType(1);
                    break;
                case 23://跌停价
                    tableContentBean.setValueString(Utils.getDecimalValueString(lowerLimit, dots));
                    tableContentBean.setValue(lowerLimit);
                    tableContentBean.setType(2);
                    break;
                case 24://昨收
                    tableContentBean.setValueString(Utils.getDecimalValueString(preClosePrice, dots));
                    tableContentBean.setValue(preClosePrice);
                    tableContentBean.setType(6);
                    break;
                case 25://昨结
                    tableContentBean.setValueString(Utils.getDecimalValueString(preSettlePrice, dots));
                    tableContentBean.setValue(preSettlePrice);
                    tableContentBean.setType(6);
                    break;
                // The open price is in column 26, near the end of this layout, and is classified
                // against preClosePrice like the other prices.
                case 26://开
                    tableContentBean.setValueString(Utils.getDecimalValueString(open, dots));
                    tableContentBean.setValue(open);
                    tableContentBean.setType(getFutureValueColorType(open));
                    break;
                case 27://总量(手)
                    tableContentBean.setValueString(getVolStr(unit == 0, volume));
                    tableContentBean.setValue(getVolValue(unit == 0, volume));
                    tableContentBean.setType(5);
                    break;
                default:
                    tableContentBean.setValueString("-");
                    tableContentBean.setValue(0);
                    tableContentBean.setType(3);
                    break;
            }
        }
        return tableContentBean;
    }


    /**
     * Returns 1 when value is at least 1e-5 above preClosePrice, 3 when it is within that band on
     * either side, and 2 otherwise. The band absorbs floating-point noise: with preClose 100,
     * 100.000001 gives 3, 100.01 gives 1 and 99.99 gives 2.
     */
    private int getFutureValueColorType(double value) {
        if (value - preClosePrice >= 1e-5) {
            return 1;
        } else if ((value - preClosePrice < 1e-5 && value - preClosePrice > -1e-5)) {
            return 3;
        } else {
            return 2;
        }
    }

    /**
     * The same three-way rule with the same 1e-5 band, measured against preSettlePrice. The
     * settlement columns use it.
     */
    private int getFutureSValueColorType(double value) {
        if (value - preSettlePrice >= 1e-5) {
            return 1;
        } else if ((value - preSettlePrice < 1e-5 && value - preSettlePrice > -1e-5)) {
            return 3;
        } else {
            return 2;
        }
    }

    /**
     * The 亿 and 万 branches format the absolute value, so the sign is dropped: 123,456,789 gives
     * "1.2 亿" and -56,000 gives "5.6 万". Up to 10,000 in size, the value goes to
     * Utils.getDecimalValueString with 0, sign included. String.format uses the default locale for
     * the decimal mark.
     */
    private String getAmount(double value) {
        String amountStr;
        if (Math.abs(value) > 100000000) {
            amountStr = String.format("%1.1f 亿", Math.abs(value) / 100000000 * 1.0);
        } else if (Math.abs(value) > 10000) {
            amountStr = String.format("%1.1f 万", Math.abs(value) / 10000 * 1.0);
        } else {
            amountStr = Utils.getDecimalValueString(value, 0);
        }
        return amountStr;
    }

    /**
     * In lot mode the thresholds are 100 times larger, so they apply to lots. A raw 2,500,000 is
     * 25,000 lots and shows "2.5万", and a raw 5,050 becomes "50" through integer division, which
     * truncates toward zero. Without lot mode, 25,000 shows "2.5万" and 5,050 shows "5050". The
     * thresholds use Math.abs, so -25,000 gives "-2.5万". The scaled division runs in float, so
     * very large counts are rounded to float precision.
     */
    private String getVolStr(boolean lot, long value) {
        String volStr;
        // 以手为单位时，原始数值按每手 100 折算
        if (lot) {
            if (Math.abs(value) > 10000000000L) {
                DecimalFormat df = new DecimalFormat("#.0");
                volStr = df.format(value * 1.0f / 10000000000.0f) + "亿";
            } else if (Math.abs(value) > 1000000) {
                DecimalFormat df = new DecimalFormat("#.0");
                volStr = df.format(value * 1.0f / 1000000f) + "万";
            } else {
                volStr = String.valueOf(value / 100);
            }
        } else {
            if (Math.abs(value) > 100000000) {
                DecimalFormat df = new DecimalFormat("#.0");
                volStr = df.format(value * 1.0f / 100000000.0f) + "亿";
            } else if (Math.abs(value) > 10000) {
                DecimalFormat df = new DecimalFormat("#.0");
                volStr = df.format(value * 1.0f / 10000.0f) + "万";
            } else {
                volStr = String.valueOf(value);
            }
        }
        return volStr;
    }

    /**
     * Gives the sort value the same scaling as getVolStr. In lot mode it uses integer division by
     * 100, so 250 gives 2 and -250 gives -2.
     */
    private long getVolValue(boolean lot, long value) {
        if (lot) {
            return value / 100;
        } else {
            return value;
        }
    }

    /**
     * Classifies a signed difference: 1 at or above 1e-5, 3 strictly inside ±1e-5, and 2 at or
     * below -1e-5. For example, -0.000001 gives 3 and -0.5 gives 2.
     */
    private int getValueColorType(double value) {
        if (value >= 1e-5) {
            return 1;
        } else if (value < 1e-5 && value > -1e-5) {
            return 3;
        } else {
            return 2;
        }
    }

    /**
     * A zero limit means none is known, so the result is false. Otherwise it is true when last
     * equals the limit or is at least 1e-6 below it: with limit 90, last 89.5 gives true and last
     * 90.1 gives false.
     */
    private boolean isLowLimit(double last, double lowLimit) {
        if (lowLimit == 0) {
            return false;
        }
        if ((last == lowLimit) || (lowLimit - last >= 1e-6)) {
            return true;
        }
        return false;
    }

    /**
     * Mirrors isLowLimit. A zero limit gives false; otherwise it is true when last equals the
     * limit or is at least 1e-6 above it, so with limit 110, last 110.5 gives true.
     */
    private boolean isUpLimit(double last, double highLimit) {
        if (highLimit == 0) {
            return false;
        }
        if ((last == highLimit) || (last - highLimit >= 1e-6)) {
            return true;
        }
        return false;
    }

    /**
     * Signed, with two decimals, where getHoldDifString uses one. Example: openInt 2,000, last
     * 3,500, ratio 1 and mult 10 give 70,000,000, shown as "7000.00 万". At or below 10,000 in size
     * it falls back to String.valueOf, giving text such as "5000.0". The long openInt is widened
     * to double before multiplying, so the product cannot overflow a long.
     */
    public String getHoldPriceString(double mult, double ratio) {
        String amountStr;
        double holdPrice = openInt * last * ratio * mult;
        if (Math.abs(holdPrice) > 100000000) {
            amountStr = String.format("%1.2f 亿", holdPrice / 100000000 * 1.0);
        } else if (Math.abs(holdPrice) > 10000) {
            amountStr = String.format("%1.2f 万", holdPrice / 10000 * 1.0);
        } else {
            amountStr = String.valueOf(holdPrice);
        }
        return amountStr;
    }

    /**
     * openInt - preOpenInt is subtracted in long arithmetic before the double multiply. Example: a
     * drop of 300 at last 50 with ratio 1 and mult 10 gives -150,000, shown as "-15.0 万".
     */
    public String getHoldDifString(double mult, double ratio) {
        String amountStr;
        double holdPrice = (openInt - preOpenInt) * last * ratio * mult;
        if (Math.abs(holdPrice) > 100000000) {
            amountStr = String.format("%1.1f 亿", holdPrice / 100000000 * 1.0);
        } else if (Math.abs(holdPrice) > 10000) {
            amountStr = String.format("%1.1f 万", holdPrice / 10000 * 1.0);
        } else {
            amountStr = String.valueOf(holdPrice);
        }
        return amountStr;
    }

    /**
     * Returns the change from preClosePrice as a boxed Double fraction, using the first bid when
     * last is 0, as the table columns do. Any missing input in that fallback gives 0.0. Example:
     * last 0, bid 10.5 and preClose 10 give 0.05.
     */
    public Double getStockUpDownPercent() {
        if (last == 0) {
            if (bidAsks != null && bidAsks.size() > 0 && preClosePrice > 0) {
                if (bidAsks.get(0).getBid() != 0) {
                    return (bidAsks.get(0).getBid() - preClosePrice) * 1.0 / preClosePrice;
                } else {
                    return 0.0;
                }
            } else {
                return 0.0;
            }
        } else {
            return (last - preClosePrice) * 1.0 / preClosePrice;
        }
    }

    /**
     * Unlike getAmount, no space comes before the unit: 250,000,000 gives "2.5亿" and 56,000 gives
     * "5.6万". Zero or negative turnover returns "0", and values up to 10,000 go to
     * Utils.getDecimalValueString with 1.
     */
    public String getTotalTurnOverStr() {
        if (totalTurnOver > 0) {
            if (totalTurnOver > 100000000) {
                return String.format("%1.1f亿", totalTurnOver / 100000000);
            } else if (totalTurnOver > 10000) {
                return String.format("%1.1f万", totalTurnOver / 10000);
            } else {
                return Utils.getDecimalValueString(totalTurnOver, 1);
            }
        } else {
            return "0";
        }
    }
}
