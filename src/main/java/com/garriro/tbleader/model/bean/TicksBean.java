/*
 * Wraps one TickBean with a trading day and a hash code so they can pass through a Parcel
 * together. The nested tick is written with writeParcelable, so its own writeToParcel and CREATOR
 * handle its fields. Both the Parcel constructor and readFromParcel read hashCode, tradingDay and
 * tick back in that order.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TicksBean implements Parcelable {
    public long getTradingDay() {
        return tradingDay;
    }

    public void setTradingDay(long tradingDay) {
        this.tradingDay = tradingDay;
    }

    private long tradingDay;
    public TickBean getTick() {
        return tick;
    }

    public void setTick(TickBean tick) {
        this.tick = tick;
    }

    private TickBean tick;

    private long hashCode;

    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.hashCode);
        dest.writeLong(this.tradingDay);
        // writeParcelable records the concrete class name before the object, which is why the
        // readers pass a ClassLoader. A null tick is written as null and read back as null.
        dest.writeParcelable(this.tick, flags);
    }

    /**
     * Refills an existing instance instead of creating a new one. It repeats the reads of the
     * Parcel constructor and must stay in step with both that constructor and writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.hashCode = source.readLong();
        this.tradingDay = source.readLong();
        // TickBean's class loader is used to resolve the class name that writeParcelable stored.
        this.tick = source.readParcelable(TickBean.class.getClassLoader());
    }

    public TicksBean() {
    }

    protected TicksBean(Parcel in) {
        this.hashCode = in.readLong();
        this.tradingDay = in.readLong();
        this.tick = in.readParcelable(TickBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<TicksBean> CREATOR = new Parcelable.Creator<TicksBean>() {
        @Override
        public TicksBean createFromParcel(Parcel source) {
            return new TicksBean(source);
        }

        @Override
        public TicksBean[] newArray(int size) {
            return new TicksBean[size];
        }
    };
}
