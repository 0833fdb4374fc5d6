/*
 * Describes one entry with a target string, a hash id, a code name and two long values, and makes
 * it Parcelable and printable. writeToParcel writes tgt, hashId, codename, mainlong and mainshort
 * in that order. The Parcel constructor and readFromParcel read them in the same order, so a
 * change must touch all three. toString lists the same five fields.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LongShortBean implements Parcelable {
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the two longs are printed bare; a null
        // string still prints inside the quotes, as tgt='null'.
        return "LongShortBean{" +
                "tgt='" + tgt + '\'' +
                ", hashId='" + hashId + '\'' +
                ", codename='" + codename + '\'' +
                ", mainlong=" + mainlong +
                ", mainshort=" + mainshort +
                '}';
    }

    private String tgt;

    public String getTgt() {
        return tgt;
    }

    public void setTgt(String tgt) {
        this.tgt = tgt;
    }

    public String getHashId() {
        return hashId;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public String getCodename() {
        return codename;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public long getMainlong() {
        return mainlong;
    }

    public void setMainlong(long mainlong) {
        this.mainlong = mainlong;
    }

    public long getMainshort() {
        return mainshort;
    }

    public void setMainshort(long mainshort) {
        this.mainshort = mainshort;
    }

    /**
     * Declared after the accessors, but these fields are still part of the parcel order fixed in
     * writeToParcel.
     */
    private String hashId;
    private String codename;
    private long mainlong;
    private long mainshort;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tgt);
        dest.writeString(this.hashId);
        dest.writeString(this.codename);
        dest.writeLong(this.mainlong);
        dest.writeLong(this.mainshort);
    }

    /**
     * Overwrites all five fields of this instance, starting from the parcel's current position.
     */
    public void readFromParcel(Parcel source) {
        this.tgt = source.readString();
        this.hashId = source.readString();
        this.codename = source.readString();
        this.mainlong = source.readLong();
        this.mainshort = source.readLong();
    }

    public LongShortBean() {
    }

    protected LongShortBean(Parcel in) {
        this.tgt = in.readString();
        this.hashId = in.readString();
        this.codename = in.readString();
        this.mainlong = in.readLong();
        this.mainshort = in.readLong();
    }

    public static final Creator<LongShortBean> CREATOR = new Creator<LongShortBean>() {
        @Override
        public LongShortBean createFromParcel(Parcel source) {
            return new LongShortBean(source);
        }

        @Override
        public LongShortBean[] newArray(int size) {
            return new LongShortBean[size];
        }
    };
}
