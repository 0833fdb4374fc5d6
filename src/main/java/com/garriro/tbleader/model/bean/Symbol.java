/*
 * Describes a trading symbol for an account with its display name, ATR and MA long/short
 * thresholds, a list of Study indicators and several position figures. It also holds a green-light
 * flag and a net-position flag. As a Parcelable, writeToParcel and the Parcel constructor must
 * handle the fields in the same sequence, and that sequence differs from the order the fields are
 * declared in.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Symbol implements Parcelable {

    private String Acct;// 否	string	账号
    private String SymCN;//名称
    private String Sym;// 否	string	交易合约代码
    //多空参数
    private int ALP;//策略ATR多头阈值
    private int ASP;//策略ATR空头阈值
    private int MLP;//策略MA多头阈值
    private int MSP;//策略MA空头阈值
    /**
     * Holds nested Study objects, each a Parcelable with its own name and thresholds.
     */
    private List<Study> Studies;// 否	string	多个指示数组：1：MA，2：ATR
    //仓位显示
    private int accountCabin;//账户仓位
    /**
     * The handCabin, systemCabin and cabinErrand values are independent ints with no arithmetic
     * between them here. Any difference between positions must be set by the caller.
     */
    private int handCabin;//0手动仓位
    private int systemCabin;//1系统仓位
    private int cabinErrand;//当前差额仓位

    private boolean isGreen;//绿灯
    private boolean isNetPosition;//净仓

    public String getAcct() {
        return Acct;
    }

    public void setAcct(String acct) {
        Acct = acct;
    }

    public String getSym() {
        return Sym;
    }

    public void setSym(String sym) {
        Sym = sym;
    }

    public String getSymCN() {
        return SymCN;
    }

    public void setSymCN(String symCN) {
        SymCN = symCN;
    }

    public int getALP() {
        return ALP;
    }

    public void setALP(int ALP) {
        this.ALP = ALP;
    }

    public int getASP() {
        return ASP;
    }

    public void setASP(int ASP) {
        this.ASP = ASP;
    }

    public int getMLP() {
        return MLP;
    }

    public void setMLP(int MLP) {
        this.MLP = MLP;
    }

    public int getMSP() {
        return MSP;
    }

    public void setMSP(int MSP) {
        this.MSP = MSP;
    }

    public List<Study> getStudies() {
        return Studies;
    }

    public void setStudies(List<Study> studies) {
        Studies = studies;
    }

    public int getAccountCabin() {
        return accountCabin;
    }

    public void setAccountCabin(int accountCabin) {
        this.accountCabin = accountCabin;
    }

    public int getHandCabin() {
        return handCabin;
    }

    public void setHandCabin(int handCabin) {
        this.handCabin = handCabin;
    }

    public int getSystemCabin() {
        return systemCabin;
    }

    public void setSystemCabin(int systemCabin) {
        this.systemCabin = systemCabin;
    }

    public int getCabinErrand() {
        return cabinErrand;
    }

    public void setCabinErrand(int cabinErrand) {
        this.cabinErrand = cabinErrand;
    }

    public boolean isGreen() {
        return isGreen;
    }

    public void setGreen(boolean green) {
        isGreen = green;
    }

    public boolean isNetPosition() {
        return isNetPosition;
    }

    public void setNetPosition(boolean netPosition) {
        isNetPosition = netPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Acct);
        dest.writeString(this.Sym);
        dest.writeString(this.SymCN);
        dest.writeInt(this.ALP);
        dest.writeInt(this.ASP);
        dest.writeInt(this.MLP);
        dest.writeInt(this.MSP);
        // writeList writes the element count followed by each Study value. The reader must pass a
        // ClassLoader that can load Study to rebuild the elements.
        dest.writeList(this.Studies);
        dest.writeInt(this.accountCabin);
        dest.writeInt(this.handCabin);
        dest.writeInt(this.systemCabin);
        dest.writeInt(this.cabinErrand);
        // Parcel has no boolean writer here, so each flag becomes one byte: 1 for true, 0 for
        // false.
        dest.writeByte(this.isGreen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNetPosition ? (byte) 1 : (byte) 0);
    }

    public Symbol() {
    }

    /**
     * Reads fields in the same sequence writeToParcel wrote them. A mismatch would feed, for
     * example, an int slot into a string and corrupt every value after it.
     */
    protected Symbol(Parcel in) {
        this.Acct = in.readString();
        this.Sym = in.readString();
        this.SymCN = in.readString();
        this.ALP = in.readInt();
        this.ASP = in.readInt();
        this.MLP = in.readInt();
        this.MSP = in.readInt();
        // A fresh list is created before readList fills it, so Studies is a non-null list after
        // unparceling even when the original was null.
        this.Studies = new ArrayList<Study>();
        // Study's class loader lets the Parcel find Study's CREATOR when rebuilding each element.
        in.readList(this.Studies, Study.class.getClassLoader());
        this.accountCabin = in.readInt();
        this.handCabin = in.readInt();
        this.systemCabin = in.readInt();
        this.cabinErrand = in.readInt();
        // Any non-zero byte reads back as true, matching the 1/0 encoding above.
        this.isGreen = in.readByte() != 0;
        this.isNetPosition = in.readByte() != 0;
    }

    /**
     * The framework uses this CREATOR to rebuild Symbol objects from a Parcel and to allocate
     * arrays of them.
     */
    public static final Parcelable.Creator<Symbol> CREATOR = new Parcelable.Creator<Symbol>() {
        @Override
        public Symbol createFromParcel(Parcel source) {
            return new Symbol(source);
        }

        @Override
        public Symbol[] newArray(int size) {
            return new Symbol[size];
        }
    };
}
