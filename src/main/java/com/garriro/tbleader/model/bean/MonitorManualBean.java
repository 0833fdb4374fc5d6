/*
 * Carries one userCode and codeExch entry with its index, a long hashCode value and two pairs of
 * position counts (longPos/shortPos and oldLongPos/oldShortPos), and lets it pass between Android
 * components as a Parcelable. Instances start empty and are filled through setters. writeToParcel
 * then flattens all eight fields in a fixed order, and CREATOR rebuilds an instance through the
 * Parcel constructor, which reads them back in that same order.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MonitorManualBean implements Parcelable {

    private String userCode;
    private int index;
    private String codeExch;
    /**
     * This is a plain stored long set by setHashCode. It does not override Object.hashCode(), so
     * equality and hashing of the bean stay identity-based.
     */
    private long hashCode;
    private int longPos;
    private int shortPos;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCodeExch() {
        return codeExch;
    }

    public void setCodeExch(String codeExch) {
        this.codeExch = codeExch;
    }

    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    public int getLongPos() {
        return longPos;
    }

    public void setLongPos(int longPos) {
        this.longPos = longPos;
    }

    public int getShortPos() {
        return shortPos;
    }

    public void setShortPos(int shortPos) {
        this.shortPos = shortPos;
    }

    /**
     * This reads a field declared further down. Java lets instance methods use fields declared
     * anywhere in the class, so the placement has no effect.
     */
    public int getOldLongPos() {
        return oldLongPos;
    }

    public void setOldLongPos(int oldLongPos) {
        this.oldLongPos = oldLongPos;
    }

    public int getOldShortPos() {
        return oldShortPos;
    }

    public void setOldShortPos(int oldShortPos) {
        this.oldShortPos = oldShortPos;
    }

    private int oldLongPos;
    private int oldShortPos;

    /**
     * The write order here is the wire format. The Parcel constructor reads the same eight values
     * in the same sequence, so any field added, removed or reordered must change in both places,
     * or every later field decodes shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userCode);
        dest.writeInt(this.index);
        dest.writeString(this.codeExch);
        dest.writeLong(this.hashCode);
        dest.writeInt(this.longPos);
        dest.writeInt(this.shortPos);
        dest.writeInt(this.oldLongPos);
        dest.writeInt(this.oldShortPos);
    }

    public MonitorManualBean() {
    }

    protected MonitorManualBean(Parcel in) {
        this.userCode = in.readString();
        this.index = in.readInt();
        this.codeExch = in.readString();
        this.hashCode = in.readLong();
        this.longPos = in.readInt();
        this.shortPos = in.readInt();
        this.oldLongPos = in.readInt();
        this.oldShortPos = in.readInt();
    }

    /**
     * Android needs this public static CREATOR to unmarshal the type. createFromParcel hands off
     * to the Parcel constructor, and newArray only allocates an array of null references.
     */
    public static final Creator<MonitorManualBean> CREATOR = new Creator<MonitorManualBean>() {
        @Override
        public MonitorManualBean createFromParcel(Parcel source) {
            return new MonitorManualBean(source);
        }

        @Override
        public MonitorManualBean[] newArray(int size) {
            return new MonitorManualBean[size];
        }
    };

    @Override
    public String toString() {
        return "MonitorManualBean{" +
                "userCode='" + userCode + '\'' +
                ", index=" + index +
                ", codeExch='" + codeExch + '\'' +
                ", hashCode=" + hashCode +
                ", longPos=" + longPos +
                ", shortPos=" + shortPos +
                ", oldLongPos=" + oldLongPos +
                ", oldShortPos=" + oldShortPos +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
