/*
 * Records one trade for an account and contract as a Parcelable: its volume, price, side and
 * combOffsetFlag, the long, short and net positions after it, plus an isSelected flag. The full
 * constructor fills every field except isSelected, which starts false. writeToParcel and the
 * Parcel constructor move all twelve fields in one matching order, and CREATOR links that
 * constructor to Android's unmarshalling.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MonitorSyncBean implements Parcelable {

    // 账户id
    private String userCode;
    // 账户名称在 account list 中的 index
    private int index;
    // 当前合约 codeExch
    private String codeExch;
    // 当前合约在周期表的 hashCode
    private long hashCode;
    // 交易数量
    private int volume;
    // 成交价格
    private double price;
    // bs_flag 买入卖出
    private int side;
    // 开平标志
    private int combOffsetFlag;
    // 交易之后多仓
    private int longPos;
    // 交易之后空仓
    private int shortPos;

    /**
     * netPos is stored as given, not computed from longPos and shortPos, so nothing here keeps the
     * three consistent.
     */
    public int getNetPos() {
        return netPos;
    }

    public void setNetPos(int netPos) {
        this.netPos = netPos;
    }

    // 净持仓
    private int netPos;

    /**
     * Neither public constructor sets this, so it is false until setSelected is called; it is
     * still carried through the parcel.
     */
    private boolean isSelected;

    /**
     * Argument order matters because neighbours share types. index, volume, side, combOffsetFlag,
     * longPos, shortPos and netPos are all int, and userCode and codeExch are both String, so
     * swapping two of them still compiles.
     */
    public MonitorSyncBean(String userCode, int index, String codeExch, long hashCode, int volume, double price, int side, int combOffsetFlag, int longPos, int shortPos,int netPos) {
        this.userCode = userCode;
        this.index = index;
        this.codeExch = codeExch;
        this.hashCode = hashCode;
        this.volume = volume;
        this.price = price;
        this.side = side;
        this.combOffsetFlag = combOffsetFlag;
        this.longPos = longPos;
        this.shortPos = shortPos;
        this.netPos = netPos;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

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

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public int getCombOffsetFlag() {
        return combOffsetFlag;
    }

    public void setCombOffsetFlag(int combOffsetFlag) {
        this.combOffsetFlag = combOffsetFlag;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order is the wire format shared with the Parcel constructor below. isSelected goes
     * last as a byte, 1 for true and 0 for false, so any new field must be added at the same
     * position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userCode);
        dest.writeInt(this.index);
        dest.writeString(this.codeExch);
        dest.writeLong(this.hashCode);
        dest.writeInt(this.volume);
        dest.writeDouble(this.price);
        dest.writeInt(this.side);
        dest.writeInt(this.combOffsetFlag);
        dest.writeInt(this.longPos);
        dest.writeInt(this.shortPos);
        dest.writeInt(this.netPos);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves strings null, numbers zero and isSelected false; callers fill the fields through
     * setters.
     */
    public MonitorSyncBean() {
    }

    protected MonitorSyncBean(Parcel in) {
        this.userCode = in.readString();
        this.index = in.readInt();
        this.codeExch = in.readString();
        this.hashCode = in.readLong();
        this.volume = in.readInt();
        this.price = in.readDouble();
        this.side = in.readInt();
        this.combOffsetFlag = in.readInt();
        this.longPos = in.readInt();
        this.shortPos = in.readInt();
        this.netPos = in.readInt();
        // Any nonzero byte reads back as true, so the 1 written for true restores as true.
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MonitorSyncBean> CREATOR = new Parcelable.Creator<MonitorSyncBean>() {
        @Override
        public MonitorSyncBean createFromParcel(Parcel source) {
            return new MonitorSyncBean(source);
        }

        @Override
        public MonitorSyncBean[] newArray(int size) {
            return new MonitorSyncBean[size];
        }
    };
}
