/*
 * Holds a start time and an end time as longs and makes them Parcelable. writeToParcel, the Parcel
 * constructor and readFromParcel must all use the same field order, start first and end second.
 */
package com.garriro.tbleader.model.pb;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeTimeBean implements Parcelable {

    private long startT;
    private long entT;

    @Override
    public String toString() {
        return "TradeTimeBean{" +
                "startT=" + startT +
                ", entT=" + entT +
                '}';
    }

    public long getStartT() {
        return startT;
    }

    public void setStartT(long startT) {
        this.startT = startT;
    }

    public long getEntT() {
        return entT;
    }

    public void setEntT(long entT) {
        this.entT = entT;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only two longs and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // If entT were written before startT, every reader would swap the two values.
        dest.writeLong(this.startT);
        dest.writeLong(this.entT);
    }

    /**
     * Refills an existing instance instead of creating one, reading in the order writeToParcel
     * writes.
     */
    public void readFromParcel(Parcel source) {
        this.startT = source.readLong();
        this.entT = source.readLong();
    }

    public TradeTimeBean() {
    }

    protected TradeTimeBean(Parcel in) {
        this.startT = in.readLong();
        this.entT = in.readLong();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Parcelable.Creator<TradeTimeBean> CREATOR = new Parcelable.Creator<TradeTimeBean>() {
        @Override
        public TradeTimeBean createFromParcel(Parcel source) {
            return new TradeTimeBean(source);
        }

        @Override
        public TradeTimeBean[] newArray(int size) {
            return new TradeTimeBean[size];
        }
    };
}
