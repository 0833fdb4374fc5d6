/*
 * Holds one candlestick bar (time, open, high, low, close, volume and openint) plus last close,
 * trade price, average price and turnover. Fields are public and also have getters and setters, so
 * either path can change them. As a Parcelable it writes eleven values in one fixed order, which
 * the Parcel constructor and readFromParcel must read back identically.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CandleBean implements Parcelable {
    /**
     * Stored as a long and carried through the parcel as a long; this class does not fix its unit.
     */
    public long klineTime;
    public float close;
    public float open;
    public float high;
    public float low;
    /**
     * vol and openint are longs while the price fields are floats. Each writeLong must meet a
     * readLong, and each writeFloat a readFloat, at the same position.
     */
    public long vol;
    public long openint;

    public float lastClose;//昨收
    public float price;//成交价
    public float avgPrice;//均价
    public float turnOver;//成交额

    @Override
    public String toString() {
        return "CandleBean{" +
                "klineTime=" + klineTime +
                ", close=" + close +
                ", open=" + open +
                ", high=" + high +
                ", low=" + low +
                ", vol=" + vol +
                ", openint=" + openint +
                ", lastClose=" + lastClose +
                ", price=" + price +
                ", avgPrice=" + avgPrice +
                ", turnOver=" + turnOver +
                '}';
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(float avgPrice) {
        this.avgPrice = avgPrice;
    }

    public float getTurnOver() {
        return turnOver;
    }

    public void setTurnOver(float turnOver) {
        this.turnOver = turnOver;
    }

    public float getLastClose() {
        return lastClose;
    }

    public void setLastClose(float lastClose) {
        this.lastClose = lastClose;
    }

    public long getKlineTime() {
        return klineTime;
    }

    public void setKlineTime(long klineTime) {
        this.klineTime = klineTime;
    }

    public float getClose() {
        return close;
    }

    public void setClose(float close) {
        this.close = close;
    }

    public float getOpen() {
        return open;
    }

    public void setOpen(float open) {
        this.open = open;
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

    public long getVol() {
        return vol;
    }

    public void setVol(long vol) {
        this.vol = vol;
    }

    public long getOpenint() {
        return openint;
    }

    public void setOpenint(long openint) {
        this.openint = openint;
    }

    /**
     * Order is klineTime, close, open, high, low, vol, openint, lastClose, price, avgPrice,
     * turnOver. Adding a field means appending it here and in both readers at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(klineTime);
        dest.writeFloat(close);
        dest.writeFloat(open);
        dest.writeFloat(high);
        dest.writeFloat(low);
        dest.writeLong(vol);
        dest.writeLong(openint);
        dest.writeFloat(lastClose);
        dest.writeFloat(price);
        dest.writeFloat(avgPrice);
        dest.writeFloat(turnOver);
    }

    /**
     * Refills an existing instance from a parcel, so a caller can reuse one object. It repeats the
     * Parcel constructor's reads and must stay in step with it.
     */
    public void readFromParcel(Parcel source) {
        klineTime = source.readLong();
        close = source.readFloat();
        open = source.readFloat();
        high = source.readFloat();
        low = source.readFloat();
        vol = source.readLong();
        openint = source.readLong();
        lastClose = source.readFloat();
        price = source.readFloat();
        avgPrice = source.readFloat();
        turnOver = source.readFloat();
    }


    public CandleBean() {
    }

    /**
     * Used by CREATOR. If these reads get out of order with writeToParcel, values land in the
     * wrong fields without any error; for example, reading open before close swaps the two.
     */
    protected CandleBean(Parcel in) {
        klineTime = in.readLong();
        close = in.readFloat();
        open = in.readFloat();
        high = in.readFloat();
        low = in.readFloat();
        vol = in.readLong();
        openint = in.readLong();
        lastClose = in.readFloat();
        price = in.readFloat();
        avgPrice = in.readFloat();
        turnOver = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<CandleBean> CREATOR = new Creator<CandleBean>() {
        @Override
        public CandleBean createFromParcel(Parcel source) {
            return new CandleBean(source);
        }

        @Override
        public CandleBean[] newArray(int size) {
            return new CandleBean[size];
        }
    };
}
