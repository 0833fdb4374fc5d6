/*
 * Holds one level of order-book quotes: a bid price with its volume and an ask price with its
 * volume. It is Parcelable, so writeToParcel and the Parcel constructor must write and read the
 * four fields in the same order. CREATOR is what Android uses to rebuild instances.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 盘口数据档
 */
public class BidAsksBean implements Parcelable {
    private double bid;
    private long bidVol;
    private double ask;
    private long askVol;

    public BidAsksBean() {
    }

    public BidAsksBean(double bid, long bidVol, double ask, long askVol) {
        this.bid = bid;
        this.bidVol = bidVol;
        this.ask = ask;
        this.askVol = askVol;
    }

    public double getBid() {
        return bid;
    }

    public void setBid(double bid) {
        this.bid = bid;
    }

    public long getBidVol() {
        return bidVol;
    }

    public void setBidVol(long bidVol) {
        this.bidVol = bidVol;
    }

    public double getAsk() {
        return ask;
    }

    public void setAsk(double ask) {
        this.ask = ask;
    }

    public long getAskVol() {
        return askVol;
    }

    public void setAskVol(long askVol) {
        this.askVol = askVol;
    }


    /**
     * Reads in the exact order writeToParcel writes: double, long, double, long. Reordering either
     * side shifts every later field.
     */
    protected BidAsksBean(Parcel in) {
        bid = in.readDouble();
        bidVol = in.readLong();
        ask = in.readDouble();
        askVol = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(bid);
        dest.writeLong(bidVol);
        dest.writeDouble(ask);
        dest.writeLong(askVol);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android looks up this static CREATOR by name when unparcelling; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<BidAsksBean> CREATOR = new Creator<BidAsksBean>() {
        @Override
        public BidAsksBean createFromParcel(Parcel in) {
            return new BidAsksBean(in);
        }

        @Override
        public BidAsksBean[] newArray(int size) {
            return new BidAsksBean[size];
        }
    };
}
