/*
 * Carries a long-side and a short-side record, each with a target string, a code name, a long
 * value and a hash string, and moves them through Android Parcels. writeToParcel writes eight
 * values in a fixed order. The Parcel constructor and readFromParcel read them back in that same
 * order, so all three must change together. CREATOR is the hook the platform calls to rebuild an
 * instance from a parcel.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LongAndShortBean implements Parcelable {
    private String tgtLong;
    private String codeNameLong;
    private String tgtShort;
    private String codeNameShort;
    private long longValue;
    private long shortValue;
    private String longHash;
    private String shortHash;

    public String getTgtLong() {
        return tgtLong;
    }

    public void setTgtLong(String tgtLong) {
        this.tgtLong = tgtLong;
    }

    public String getCodeNameLong() {
        return codeNameLong;
    }

    public void setCodeNameLong(String codeNameLong) {
        this.codeNameLong = codeNameLong;
    }

    public String getTgtShort() {
        return tgtShort;
    }

    public void setTgtShort(String tgtShort) {
        this.tgtShort = tgtShort;
    }

    public String getCodeNameShort() {
        return codeNameShort;
    }

    public void setCodeNameShort(String codeNameShort) {
        this.codeNameShort = codeNameShort;
    }

    public long getLongValue() {
        return longValue;
    }

    public void setLongValue(long longValue) {
        this.longValue = longValue;
    }

    public long getShortValue() {
        return shortValue;
    }

    public void setShortValue(long shortValue) {
        this.shortValue = shortValue;
    }

    public String getLongHash() {
        return longHash;
    }

    public void setLongHash(String longHash) {
        this.longHash = longHash;
    }

    public String getShortHash() {
        return shortHash;
    }

    public void setShortHash(String shortHash) {
        this.shortHash = shortHash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and longs share one stream with no field tags, so reordering or adding a write
        // here without matching both readers shifts every later value.
        dest.writeString(this.tgtLong);
        dest.writeString(this.codeNameLong);
        dest.writeString(this.tgtShort);
        dest.writeString(this.codeNameShort);
        dest.writeLong(this.longValue);
        dest.writeLong(this.shortValue);
        dest.writeString(this.longHash);
        dest.writeString(this.shortHash);
    }

    /**
     * Refills this existing instance instead of creating a new one, starting from the parcel's
     * current position, which must point at the first string written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.tgtLong = source.readString();
        this.codeNameLong = source.readString();
        this.tgtShort = source.readString();
        this.codeNameShort = source.readString();
        this.longValue = source.readLong();
        this.shortValue = source.readLong();
        this.longHash = source.readString();
        this.shortHash = source.readString();
    }

    public LongAndShortBean() {
    }

    /**
     * Called by CREATOR; reads the eight values in the writeToParcel order.
     */
    protected LongAndShortBean(Parcel in) {
        this.tgtLong = in.readString();
        this.codeNameLong = in.readString();
        this.tgtShort = in.readString();
        this.codeNameShort = in.readString();
        this.longValue = in.readLong();
        this.shortValue = in.readLong();
        this.longHash = in.readString();
        this.shortHash = in.readString();
    }

    /**
     * Part of the Parcelable contract: createFromParcel delegates to the Parcel constructor, and
     * newArray only allocates, leaving every slot null.
     */
    public static final Creator<LongAndShortBean> CREATOR = new Creator<LongAndShortBean>() {
        @Override
        public LongAndShortBean createFromParcel(Parcel source) {
            return new LongAndShortBean(source);
        }

        @Override
        public LongAndShortBean[] newArray(int size) {
            return new LongAndShortBean[size];
        }
    };
}
