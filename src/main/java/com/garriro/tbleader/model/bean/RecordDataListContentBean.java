/*
 * Holds the fields of a trade entry, with its account and instrument text, direction, quantity,
 * price, source and simulation marker, and moves them through an Android Parcel. It uses the same
 * layout as RecordBean but lacks the time stamp and index code, so the two Parcel forms cannot be
 * read as each other. writeToParcel and the Parcel constructor share one fixed field order, and
 * CREATOR rebuilds instances from it.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordDataListContentBean implements Parcelable {
    private String Account;
    private String Symbol;
    private String BuySell;
    private String EntryExit;
    private int Quantity;
    private float Price;
    private String Source;
    private int Simulation;

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getSymbol() {
        return Symbol;
    }

    public void setSymbol(String symbol) {
        Symbol = symbol;
    }

    public String getBuySell() {
        return BuySell;
    }

    public void setBuySell(String buySell) {
        BuySell = buySell;
    }

    public String getEntryExit() {
        return EntryExit;
    }

    public void setEntryExit(String entryExit) {
        EntryExit = entryExit;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public int getSimulation() {
        return Simulation;
    }

    public void setSimulation(int simulation) {
        Simulation = simulation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as a Parcel null marker and comes back as null from readString.
        dest.writeString(this.Account);
        dest.writeString(this.Symbol);
        dest.writeString(this.BuySell);
        dest.writeString(this.EntryExit);
        dest.writeInt(this.Quantity);
        dest.writeFloat(this.Price);
        dest.writeString(this.Source);
        // Simulation is the last value written, so a field appended here must also be read after
        // Simulation in the Parcel constructor.
        dest.writeInt(this.Simulation);
    }

    public RecordDataListContentBean() {
    }

    /**
     * Must read fields in the same order and with the same types as writeToParcel. A mismatch can
     * silently shift every later value instead of raising an error.
     */
    protected RecordDataListContentBean(Parcel in) {
        this.Account = in.readString();
        this.Symbol = in.readString();
        this.BuySell = in.readString();
        this.EntryExit = in.readString();
        this.Quantity = in.readInt();
        this.Price = in.readFloat();
        this.Source = in.readString();
        this.Simulation = in.readInt();
    }

    public static final Parcelable.Creator<RecordDataListContentBean> CREATOR = new Parcelable.Creator<RecordDataListContentBean>() {
        @Override
        public RecordDataListContentBean createFromParcel(Parcel source) {
            return new RecordDataListContentBean(source);
        }

        @Override
        public RecordDataListContentBean[] newArray(int size) {
            return new RecordDataListContentBean[size];
        }
    };
}
