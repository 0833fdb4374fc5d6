/*
 * Holds one market quote snapshot: prices, volumes, open interest, limit prices and a list of
 * BidAsksBean levels, plus view state such as a selection flag and a plate name. The change,
 * percentage and hold-difference getters compute their results from the stored fields on every
 * call, and the Str methods format volume and turnover for display. getLast can fill last from the
 * first bid/ask level, while several computations read the field directly, so calling getLast
 * first can change their results. writeToParcel and the Parcel constructor must keep the same
 * field order, and clone makes a shallow copy.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TickBean implements Parcelable, Cloneable {

    /**
     * A value of -1 makes the percentage getters return 0. The TickBean(long) constructor sets
     * only this field.
     */
    private long hashCode;
    private int sequence;
    private long exchangeTickTime;
    private double preSettlePrice;
    private double preClosePrice;
    private double open;
    private double last;
    private double high;
    private double low;
    private long totalVol;
    private long preOpenInt;
    private long openInt;
    private double avgPrice;
    private long volume;
    private double turnOver;
    private double totalTurnOver;
    private double todayClose;
    private double settlePrice;
    private double upperLimit;
    private double lowerLimit;
    private long insideVol;
    private long outsideVol;
    private long todayExitVol;
    private long todayEntryVol;
    private double tickChg;
    private long tradeDay;
    private double tickAvgPrice;
    private List<BidAsksBean> bidAsks;
    /**
     * writeToParcel does not write the fields from here to flag, so a TickBean rebuilt from a
     * parcel holds their Java defaults.
     */
    private int timeOffset;
    private boolean isSelected;
    private String plateName;
    private int holdDifference;
    private double percentHoldDifference;


    private int status;

    private long flag;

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

    public double getOpen() {
        return open;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    public double getLast() {
        // If last is 0 and at least one level exists, the first level's ask is stored in last, and
        // the stored value stays after the call. With last 0 and bidAsks [ask 3500.0], this
        // returns 3500.0, and later direct reads of the field also see 3500.0.
        if (last == 0 && bidAsks != null && bidAsks.size() > 0) {
            last = bidAsks.get(0).getAsk();
        }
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

    public long getTotalVol() {
        return totalVol;
    }

    public void setTotalVol(long totalVol) {
        this.totalVol = totalVol;
    }

    public long getPreOpenInt() {
        return preOpenInt;
    }

    public void setPreOpenInt(long preOpenInt) {
        this.preOpenInt = preOpenInt;
    }

    public long getOpenInt() {
        return openInt;
    }

    public void setOpenInt(long openInt) {
        this.openInt = openInt;
    }

    public int getHoldDifference() {
        // Computed on each call as the long difference openInt - preOpenInt, then cast to int:
        // openInt 12000 and preOpenInt 11500 give 500. A difference outside the int range wraps on
        // the cast.
        return (int) (openInt - preOpenInt);
    }

    public double getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public long getVolume() {
        return volume;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    public double getTurnOver() {
        return turnOver;
    }

    public void setTurnOver(double turnOver) {
        this.turnOver = turnOver;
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

    public long getTodayExitVol() {
        return todayExitVol;
    }

    public void setTodayExitVol(long todayExitVol) {
        this.todayExitVol = todayExitVol;
    }

    public long getTodayEntryVol() {
        return todayEntryVol;
    }

    public void setTodayEntryVol(long todayEntryVol) {
        this.todayEntryVol = todayEntryVol;
    }

    public double getTickChg() {
        return tickChg;
    }

    public void setTickChg(double tickChg) {
        this.tickChg = tickChg;
    }

    public long getTradeDay() {
        return tradeDay;
    }

    public void setTradeDay(long tradeDay) {
        this.tradeDay = tradeDay;
    }

    public double getTickAvgPrice() {
        return tickAvgPrice;
    }

    public void setTickAvgPrice(double tickAvgPrice) {
        this.tickAvgPrice = tickAvgPrice;
    }

    public List<BidAsksBean> getBidAsks() {
        return bidAsks;
    }

    public void setBidAsks(List<BidAsksBean> bidAsks) {
        this.bidAsks = bidAsks;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(int timeOffset) {
        this.timeOffset = timeOffset;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getFlag() {
        return flag;
    }

    public void setFlag(long flag) {
        this.flag = flag;
    }

    public double getTotalTurnOver() {
        return totalTurnOver;
    }

    public void setTotalTurnOver(double totalTurnOver) {
        this.totalTurnOver = totalTurnOver;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public double getUpDownC() {
        // Reads the last field directly rather than calling getLast, so the bid/ask fallback only
        // shows up here if getLast already ran. With last 3550 and preClosePrice 3500 it returns
        // 50.
        return (last - preClosePrice);
    }

    public double getUpDownCPercent() {
        // Returns a fraction, not a percent: last 3570 and preClosePrice 3500 give 0.02. It
        // returns 0 when either price is 0, which also avoids dividing by zero, or when hashCode
        // is -1.
        if (preClosePrice != 0 && last != 0 && hashCode != -1) {
            return (last - preClosePrice)/preClosePrice;
        }
        return 0;
    }

    public double getUpDown() {
        // The same difference as getUpDownC, but measured against preSettlePrice; it also reads
        // the last field directly.
        return (last - preSettlePrice);
    }

    public double getUpDownSPercent() {

        // The same guarded fraction as getUpDownCPercent, measured against preSettlePrice.
        if (preSettlePrice != 0 && last != 0 && hashCode != -1) {
            return (last - preSettlePrice)/preSettlePrice;
        }
        return 0;
    }
    public String getTotalVolStr(){
        // There are three cases. Zero or negative gives "0". Above 1,000,000 the count is divided
        // by 1,000,000 in float and shown with two decimals and the 万 suffix, so 2,500,000 gives
        // "2.50万". Otherwise integer division by 100 drops the remainder, so 12,345 gives "123",
        // and exactly 1,000,000 gives "10000". String.format uses the default locale, so the
        // decimal separator can vary.
        if(totalVol > 0) {
            if (totalVol > 1000000) {
                return String.format("%1.2f万", totalVol * 1.0f / 1000000);
            } else {
                return String.valueOf(totalVol / 100);
            }
        }else{
            return "0";
        }
    }

    public String getTotalTurnOverStr(){
        // Zero or negative gives "0". Above 100,000,000 the value is divided by 100,000,000 and
        // given the suffix 亿, so 250,000,000 gives "2.50亿". Above 10,000 it is divided by 10,000
        // and given the suffix 万, so 50,000 gives "5.00万". Otherwise String.valueOf prints the raw
        // double, so 5000 gives "5000.0". The formatted cases use the default locale.
        if(totalTurnOver > 0) {
            if(totalTurnOver > 100000000){
                return String.format("%1.2f亿",totalTurnOver/100000000);
            }else if(totalTurnOver > 10000){
                return String.format("%1.2f万",totalTurnOver / 10000 );
            }else {
                return String.valueOf(totalTurnOver);
            }
        }else{
            return "0";
        }
    }

    public double getHoldPrice(){
        // This calls getLast, so it can fill last from the first bid/ask level as a side effect.
        // openInt 1000 and last 3500 give 3,500,000; the trailing * 1.0 leaves the value
        // unchanged.
        return(getOpenInt()* getLast()* 1.0);
    }

    public double getUpDownPercent(){
        // Gives the same result as getUpDownSPercent: a fraction against preSettlePrice, or 0
        // under the same three guards.
        if (preSettlePrice != 0 && last != 0 && hashCode != -1) {
            return (last - preSettlePrice) / preSettlePrice *1.0;
        }
        return 0;
    }
    public double getStockUpDownPercent(){
        // Gives the same result as getUpDownCPercent: a fraction against preClosePrice, or 0 under
        // the same three guards.
        if (preClosePrice != 0 && last != 0 && hashCode != -1) {
            return(last - preClosePrice) / preClosePrice *1.0;
        }
        return 0;
    }
    public double getPercentHoldDifference(){
        // The arithmetic is done in float and then widened to double, so the result has float
        // precision: openInt 1100 and preOpenInt 1000 give about 0.1. It returns 0 when preOpenInt
        // is 0, which avoids dividing by zero.
        return(getPreOpenInt()==0?0:(getOpenInt()-getPreOpenInt())*1.f/getPreOpenInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 28 values in declaration order, from hashCode to bidAsks. Parcel keeps no field
        // names, so the Parcel constructor must read the same types in the same order, or every
        // later value is misaligned.
        dest.writeLong(this.hashCode);
        dest.writeInt(this.sequence);
        dest.writeLong(this.exchangeTickTime);
        dest.writeDouble(this.preSettlePrice);
        dest.writeDouble(this.preClosePrice);
        dest.writeDouble(this.open);
        dest.writeDouble(this.last);
        dest.writeDouble(this.high);
        dest.writeDouble(this.low);
        dest.writeLong(this.totalVol);
        dest.writeLong(this.preOpenInt);
        dest.writeLong(this.openInt);
        dest.writeDouble(this.avgPrice);
        dest.writeLong(this.volume);
        dest.writeDouble(this.turnOver);
        dest.writeDouble(this.totalTurnOver);
        dest.writeDouble(this.todayClose);
        dest.writeDouble(this.settlePrice);
        dest.writeDouble(this.upperLimit);
        dest.writeDouble(this.lowerLimit);
        dest.writeLong(this.insideVol);
        dest.writeLong(this.outsideVol);
        dest.writeLong(this.todayExitVol);
        dest.writeLong(this.todayEntryVol);
        dest.writeDouble(this.tickChg);
        dest.writeLong(this.tradeDay);
        dest.writeDouble(this.tickAvgPrice);
        // writeTypedList accepts a null list, and createTypedArrayList in the reader then returns
        // null. Each BidAsksBean is written by its own writeToParcel.
        dest.writeTypedList(this.bidAsks);
    }

    public TickBean() {
    }

    /**
     * Sets only hashCode; every other field keeps its Java default, so the prices read 0 and
     * getLast returns 0 unless bidAsks is set later.
     */
    public TickBean(long hashCode) {
        this.hashCode = hashCode;
    }

    /**
     * Reached through CREATOR; each read pairs with the write at the same position in
     * writeToParcel.
     */
    public TickBean(Parcel in) {
        this.hashCode = in.readLong();
        this.sequence = in.readInt();
        this.exchangeTickTime = in.readLong();
        this.preSettlePrice = in.readDouble();
        this.preClosePrice = in.readDouble();
        this.open = in.readDouble();
        this.last = in.readDouble();
        this.high = in.readDouble();
        this.low = in.readDouble();
        this.totalVol = in.readLong();
        this.preOpenInt = in.readLong();
        this.openInt = in.readLong();
        this.avgPrice = in.readDouble();
        this.volume = in.readLong();
        this.turnOver = in.readDouble();
        this.totalTurnOver = in.readDouble();
        this.todayClose = in.readDouble();
        this.settlePrice = in.readDouble();
        this.upperLimit = in.readDouble();
        this.lowerLimit = in.readDouble();
        this.insideVol = in.readLong();
        this.outsideVol = in.readLong();
        this.todayExitVol = in.readLong();
        this.todayEntryVol = in.readLong();
        this.tickChg = in.readDouble();
        this.tradeDay = in.readLong();
        this.tickAvgPrice = in.readDouble();
        this.bidAsks = in.createTypedArrayList(BidAsksBean.CREATOR);
    }

    public static final Creator<TickBean> CREATOR = new Creator<TickBean>() {
        @Override
        public TickBean createFromParcel(Parcel source) {
            return new TickBean(source);
        }

        @Override
        public TickBean[] newArray(int size) {
            return new TickBean[size];
        }
    };

    @Override
    public TickBean clone() throws CloneNotSupportedException {
        // Object.clone copies each field as it is, so the clone and the original share one bidAsks
        // list object, and changes to the list through either are seen by both. This works because
        // the class implements Cloneable.
        return (TickBean) super.clone();
    }
}
