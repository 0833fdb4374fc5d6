/*
 * Holds one trade record and carries it across Android Parcel boundaries. The record has the time,
 * last and average price, volume, total volume, open interest, turnover and a numeric trade-type
 * code. writeToParcel, the Parcel constructor and readFromParcel all move the same ten fields in
 * the same order. The display label comes from getFutureTypeStr, which works it out from
 * futureType. The stored futureTypeStr field is only written to and read from the parcel.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DealListsBean implements Parcelable {
    private String utcTimeString;
    private long exchangeTickTime;
    private double last;//最新价
    private double avgPrice;//均价
    private long volume;//成交
    private long totalVol;//总量
    private long openInt;//持仓量
    private double turnOver;//成交额
    private int futureType;//期货类型
    private String futureTypeStr;

    public String getUtcTimeString() {
        return utcTimeString;
    }

    public void setUtcTimeString(String utcTimeString) {
        this.utcTimeString = utcTimeString;
    }

    public long getExchangeTickTime() {
        return exchangeTickTime;
    }

    public void setExchangeTickTime(long exchangeTickTime) {
        this.exchangeTickTime = exchangeTickTime;
    }

    public double getLast() {
        return last;
    }

    public void setLast(double last) {
        this.last = last;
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

    public long getTotalVol()
    {
        return totalVol;
    }
    public void setTotalVol(long totalVol)
    {
        this.totalVol = totalVol;
    }

    public long getOpenInt() {
        return openInt;
    }

    public void setOpenInt(long openInt) {
        this.openInt = openInt;
    }

    public double getTurnOver() {
        return turnOver;
    }

    public void setTurnOver(double turnOver) {
        this.turnOver = turnOver;
    }

    public int getFutureType() {
        return futureType;
    }

    public void setFutureType(int futureType) {
        this.futureType = futureType;
    }

    /**
     * Maps codes 1 to 8 to fixed Chinese trade-type labels. Any other value, including the default
     * 0 of a fresh instance, falls through the switch and returns "-". Example: futureType 3 gives
     * "多换", and futureType 9 gives "-". The futureTypeStr field is not consulted.
     */
    public String getFutureTypeStr(){
        String type = "-";
       switch (this.futureType){
           case 1:
                type = "双开";
                break;
           case 2:
               type = "双平";
               break;
           case 3:
               type = "多换";
               break;
           case 4:
                type = "空换";
                break;
           case 5:
               type = "多开";
               break;
           case 6:
               type = "空开";
               break;
           case 7:
               type = "多平";
               break;
           case 8:
               type = "空平";
               break;
       }
       return type;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor and in readFromParcel.
     * Parcels hold no field names, so adding, removing or reordering a field in one place without
     * the other two makes every later field read shifted bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.utcTimeString);
        dest.writeLong(this.exchangeTickTime);
        dest.writeDouble(this.last);
        dest.writeDouble(this.avgPrice);
        dest.writeLong(this.volume);
        dest.writeLong(this.totalVol);
        dest.writeLong(this.openInt);
        dest.writeDouble(this.turnOver);
        dest.writeInt(this.futureType);
        // Nothing in this class assigns futureTypeStr except the two parcel readers, so a bean
        // built with the no-arg constructor writes null here.
        dest.writeString(this.futureTypeStr);
    }

    /**
     * Refills an existing instance from a parcel instead of creating a new one. The parcel must
     * have been written by writeToParcel so that the ten reads line up.
     */
    public void readFromParcel(Parcel source) {
        this.utcTimeString = source.readString();
        this.exchangeTickTime = source.readLong();
        this.last = source.readDouble();
        this.avgPrice = source.readDouble();
        this.volume = source.readLong();
        this.totalVol = source.readLong();
        this.openInt = source.readLong();
        this.turnOver = source.readDouble();
        this.futureType = source.readInt();
        this.futureTypeStr = source.readString();
    }

    /**
     * Leaves numbers at 0 and strings null until the setters run.
     */
    public DealListsBean() {
    }

    /**
     * Used by CREATOR to rebuild a bean from a parcel.
     */
    protected DealListsBean(Parcel in) {
        this.utcTimeString = in.readString();
        this.exchangeTickTime = in.readLong();
        this.last = in.readDouble();
        this.avgPrice = in.readDouble();
        this.volume = in.readLong();
        this.totalVol = in.readLong();
        this.openInt = in.readLong();
        this.turnOver = in.readDouble();
        this.futureType = in.readInt();
        this.futureTypeStr = in.readString();
    }

    /**
     * The Parcelable framework looks up this static field to unmarshal instances. newArray returns
     * an array whose slots are all null.
     */
    public static final Parcelable.Creator<DealListsBean> CREATOR = new Parcelable.Creator<DealListsBean>() {
        @Override
        public DealListsBean createFromParcel(Parcel source) {
            return new DealListsBean(source);
        }

        @Override
        public DealListsBean[] newArray(int size) {
            return new DealListsBean[size];
        }
    };
}
