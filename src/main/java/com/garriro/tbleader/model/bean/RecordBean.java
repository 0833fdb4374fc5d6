/*
 * Carries one trade record, with its account and instrument text, direction, quantity and price,
 * source, simulation marker, time stamp and index code, and flattens it into an Android Parcel so
 * it can be passed between components. writeToParcel and the Parcel constructor must walk the ten
 * fields in the same order and with the same types, and CREATOR is the entry point Android uses to
 * rebuild instances.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 交易记录的结构
 */
public class RecordBean implements Parcelable {
    private String Account;//账号信息
    private String Symbol;//交易代码
    private String BuySell;//买卖方向
    private String EntryExit;//开平
    private int Quantity;//交易数量
    private float Price;//交易价格
    private String Source;//交易记录产生来源
    /**
     * Stored as an int rather than a boolean, and the shown code places no limit on its values.
     */
    private int Simulation;//是否是模拟盘
    /**
     * Kept as a long, so the full value survives the Parcel round trip through writeLong and
     * readLong.
     */
    private long timeStamp;//时间戳
    private int indexCode;

    public String getAccount() {
        return Account;
    }

    public void setAccount(String value) {
        this.Account = value;
    }

    public String getSymbol() {
        return Symbol;
    }

    public void setSymbol(String value) {
        this.Symbol = value;
    }

    public String getBuySell() {
        return BuySell;
    }

    public void setBuySell(String value) {
        this.BuySell = value;
    }

    public String getEntryExit() {
        return EntryExit;
    }

    public void setEntryExit(String value) {
        this.EntryExit = value;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int value) {
        this.Quantity = value;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float value) {
        this.Price = value;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String value) {
        this.Source = value;
    }

    public int getSimulation() {
        return Simulation;
    }

    public void setSimulation(int value) {
        this.Simulation = value;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getIndexCode() {
        return indexCode;
    }

    public void setIndexCode(int indexCode) {
        this.indexCode = indexCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null: Parcel writes a null marker and readString returns null, so null
        // fields round-trip unchanged.
        dest.writeString(this.Account);
        dest.writeString(this.Symbol);
        dest.writeString(this.BuySell);
        dest.writeString(this.EntryExit);
        dest.writeInt(this.Quantity);
        // Price is written as a 32-bit float, so it keeps only float precision across the Parcel.
        dest.writeFloat(this.Price);
        dest.writeString(this.Source);
        dest.writeInt(this.Simulation);
        dest.writeLong(this.timeStamp);
        dest.writeInt(this.indexCode);
    }

    public RecordBean() {
    }

    /**
     * Reads in exactly the write order. Inserting, removing or retyping a field on one side only
     * shifts every later read and yields wrong values.
     */
    protected RecordBean(Parcel in) {
        this.Account = in.readString();
        this.Symbol = in.readString();
        this.BuySell = in.readString();
        this.EntryExit = in.readString();
        this.Quantity = in.readInt();
        this.Price = in.readFloat();
        this.Source = in.readString();
        this.Simulation = in.readInt();
        this.timeStamp = in.readLong();
        this.indexCode = in.readInt();
    }

    public static final Creator<RecordBean> CREATOR = new Creator<RecordBean>() {
        @Override
        public RecordBean createFromParcel(Parcel source) {
            return new RecordBean(source);
        }

        @Override
        public RecordBean[] newArray(int size) {
            return new RecordBean[size];
        }
    };
}
