/*
 * Describes a trading symbol for an account with position figures, a green-light flag and a
 * net-position flag. It also holds three pairs of long/short thresholds, ATR, MA and a free
 * indicator, stored directly as ints. It has no display name and no Study list, unlike Symbol. As
 * a Parcelable, its writer and reader must handle fields in one shared order.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SymbolBean implements Parcelable {

    private String Acct;// 否	string	账号

    private String Sym;// 否	string	交易合约代码
    //仓位显示
    private int accountCabin;//账户仓位
    private int handCabin;//0手动仓位
    private int systemCabin;//1系统仓位
    private int cabinErrand;//当前差额仓位

    private boolean isGreen;//绿灯
    private boolean isNetPosition;//净仓

    private int ALP;//策略ATR多头阈值
    private int ASP;//策略ATR空头阈值
    private int MLP;//策略MA多头阈值
    private int MSP;//策略MA空头阈值
    /**
     * SLP and SSP are flat fields here, whereas Symbol reaches a free indicator's thresholds only
     * through its Study list.
     */
    private int SLP;//策略自由指标多头阈值
    private int SSP;//策略自由指标空头阈值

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

    public int getSLP() {
        return SLP;
    }

    public void setSLP(int SLP) {
        this.SLP = SLP;
    }

    public int getSSP() {
        return SSP;
    }

    public void setSSP(int SSP) {
        this.SSP = SSP;
    }

    public SymbolBean() {
    }

    /**
     * The order is Acct, Sym, four position ints, the two flag bytes, then ALP, ASP, MLP, MSP, SLP
     * and SSP. This layout differs from Symbol's, so a Parcel written by one class cannot be read
     * by the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Acct);
        dest.writeString(this.Sym);
        dest.writeInt(this.accountCabin);
        dest.writeInt(this.handCabin);
        dest.writeInt(this.systemCabin);
        dest.writeInt(this.cabinErrand);
        // Each boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isGreen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNetPosition ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ALP);
        dest.writeInt(this.ASP);
        dest.writeInt(this.MLP);
        dest.writeInt(this.MSP);
        dest.writeInt(this.SLP);
        dest.writeInt(this.SSP);
    }

    /**
     * Must mirror writeToParcel exactly. A field added to one side but not the other shifts every
     * following read; for example, a missing SLP read would leave SLP holding SSP's value.
     */
    protected SymbolBean(Parcel in) {
        this.Acct = in.readString();
        this.Sym = in.readString();
        this.accountCabin = in.readInt();
        this.handCabin = in.readInt();
        this.systemCabin = in.readInt();
        this.cabinErrand = in.readInt();
        // Any non-zero byte reads back as true.
        this.isGreen = in.readByte() != 0;
        this.isNetPosition = in.readByte() != 0;
        this.ALP = in.readInt();
        this.ASP = in.readInt();
        this.MLP = in.readInt();
        this.MSP = in.readInt();
        this.SLP = in.readInt();
        this.SSP = in.readInt();
    }

    /**
     * The framework calls this CREATOR to rebuild SymbolBean objects from a Parcel and to allocate
     * arrays of them.
     */
    public static final Parcelable.Creator<SymbolBean> CREATOR = new Parcelable.Creator<SymbolBean>() {
        @Override
        public SymbolBean createFromParcel(Parcel source) {
            return new SymbolBean(source);
        }

        @Override
        public SymbolBean[] newArray(int size) {
            return new SymbolBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
