/*
 * Holds monitor settings: a timed-refresh switch with its interval in seconds, an auto-sync switch
 * and an unmatched count. It moves them through Android Parcels. writeToParcel writes the four
 * values in declaration order, with each boolean as one byte, and the Parcel constructor reads
 * them back in the same order.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MonitorInfoBean implements Parcelable {
    /**
     * The fields have capitalised names, so each setter can assign its field without this, since
     * the parameter name starts in lower case.
     */
    private boolean EnableTimedRefresh;//启用定时刷新
    /**
     * No range check here or in the setter; zero or negative values are stored and parcelled as
     * given.
     */
    private int RefreshSeconds;//定时刷新时间
    private boolean EnableAutoSync;//启用自动同步
    /**
     * Stored as given; nothing in this class counts or resets it.
     */
    private int UnmatchTimes;//不匹配次数

    public boolean isEnableTimedRefresh() {
        return EnableTimedRefresh;
    }

    public void setEnableTimedRefresh(boolean enableTimedRefresh) {
        EnableTimedRefresh = enableTimedRefresh;
    }

    public int getRefreshSeconds() {
        return RefreshSeconds;
    }

    public void setRefreshSeconds(int refreshSeconds) {
        RefreshSeconds = refreshSeconds;
    }

    public boolean isEnableAutoSync() {
        return EnableAutoSync;
    }

    public void setEnableAutoSync(boolean enableAutoSync) {
        EnableAutoSync = enableAutoSync;
    }

    public int getUnmatchTimes() {
        return UnmatchTimes;
    }

    public void setUnmatchTimes(int unmatchTimes) {
        UnmatchTimes = unmatchTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is cast to a byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte)(this.EnableTimedRefresh ? 1 : 0));
        dest.writeInt(this.RefreshSeconds);
        dest.writeByte((byte)(this.EnableAutoSync ? 1 : 0));
        dest.writeInt(this.UnmatchTimes);
    }

    public MonitorInfoBean() {
    }

    /**
     * Reads byte, int, byte, int, mirroring writeToParcel; changing either side alone misreads
     * every later value.
     */
    protected MonitorInfoBean(Parcel in) {
        this.EnableTimedRefresh = in.readByte() != 0;
        this.RefreshSeconds = in.readInt();
        this.EnableAutoSync = in.readByte() != 0;
        this.UnmatchTimes = in.readInt();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates null
     * slots.
     */
    public static final Creator<MonitorInfoBean> CREATOR = new Creator<MonitorInfoBean>() {
        @Override
        public MonitorInfoBean createFromParcel(Parcel source) {
            return new MonitorInfoBean(source);
        }

        @Override
        public MonitorInfoBean[] newArray(int size) {
            return new MonitorInfoBean[size];
        }
    };
}
