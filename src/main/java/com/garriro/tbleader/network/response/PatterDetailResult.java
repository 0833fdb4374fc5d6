/*
 * Holds a detail record of names, flags, numeric settings and three lists (PatterParamsBean
 * params, Long accounts, Long goods IDs), plus an errorMsg. Beyond plain accessors it can be
 * flattened into and rebuilt from an Android Parcel: writeToParcel writes every field in a fixed
 * order, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order. clone builds a separate copy whose lists are new ArrayList objects holding the same
 * elements, so adding to or removing from a copy's list leaves the original's list untouched.
 */
package com.garriro.tbleader.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.garriro.tbleader.model.bean.PatterParamsBean;

import java.util.ArrayList;
import java.util.List;

public class PatterDetailResult implements Parcelable, Cloneable{

    private String errorMsg;
    private String Name;
    private String Author;
    private int Volume;
    private boolean EnableTradeRule;
    private boolean IgnoreHistory;
    private boolean EnableTrade;
    private boolean EnableDataSource;
    /**
     * A long, unlike the int settings; writeToParcel and the Parcel constructor must use writeLong
     * and readLong for it, or every field after it is read from the wrong offset.
     */
    private long BaseTerm;
    private int TermNValue;
    private int SampleValue;
    private int SignalBeginBar;
    private int SignalOpenTimes;
    private boolean SignalOpenTimesIsMust;
    private List<PatterParamsBean> ParamList;
    /**
     * Accounts and GoodsIDs hold boxed Long values; clone copies the list containers but shares
     * these Long objects.
     */
    private List<Long> Accounts;
    private List<Long> GoodsIDs;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Prints every field, with BaseTerm wrapped in quotes like the strings (BaseTerm='5') and the
     * three lists through their own toString.
     */
    @Override
    public String toString() {
        return "PatterDetailResult{" +
                "errorMsg='" + errorMsg + '\'' +
                ", Name='" + Name + '\'' +
                ", Author='" + Author + '\'' +
                ", Volume=" + Volume +
                ", EnableTradeRule=" + EnableTradeRule +
                ", IgnoreHistory=" + IgnoreHistory +
                ", EnableTrade=" + EnableTrade +
                ", EnableDataSource=" + EnableDataSource +
                ", BaseTerm='" + BaseTerm + '\'' +
                ", TermNValue=" + TermNValue +
                ", SampleValue=" + SampleValue +
                ", SignalBeginBar=" + SignalBeginBar +
                ", SignalOpenTimes=" + SignalOpenTimes +
                ", SignalOpenTimesIsMust=" + SignalOpenTimesIsMust +
                ", ParamList=" + ParamList +
                ", Accounts=" + Accounts +
                ", GoodsIDs=" + GoodsIDs +
                '}';
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public int getVolume() {
        return Volume;
    }

    public void setVolume(int volume) {
        Volume = volume;
    }

    public boolean isEnableTradeRule() {
        return EnableTradeRule;
    }

    public void setEnableTradeRule(boolean enableTradeRule) {
        EnableTradeRule = enableTradeRule;
    }

    public boolean isIgnoreHistory() {
        return IgnoreHistory;
    }

    public void setIgnoreHistory(boolean ignoreHistory) {
        IgnoreHistory = ignoreHistory;
    }

    public boolean isEnableTrade() {
        return EnableTrade;
    }

    public void setEnableTrade(boolean enableTrade) {
        EnableTrade = enableTrade;
    }

    public boolean isEnableDataSource() {
        return EnableDataSource;
    }

    public void setEnableDataSource(boolean enableDataSource) {
        EnableDataSource = enableDataSource;
    }

    public long getBaseTerm() {
        return BaseTerm;
    }

    public void setBaseTerm(long baseTerm) {
        BaseTerm = baseTerm;
    }

    public int getTermNValue() {
        return TermNValue;
    }

    public void setTermNValue(int termNValue) {
        TermNValue = termNValue;
    }

    public int getSampleValue() {
        return SampleValue;
    }

    public void setSampleValue(int sampleValue) {
        SampleValue = sampleValue;
    }

    public int getSignalBeginBar() {
        return SignalBeginBar;
    }

    public void setSignalBeginBar(int signalBeginBar) {
        SignalBeginBar = signalBeginBar;
    }

    public int getSignalOpenTimes() {
        return SignalOpenTimes;
    }

    public void setSignalOpenTimes(int signalOpenTimes) {
        SignalOpenTimes = signalOpenTimes;
    }

    public boolean isSignalOpenTimesIsMust() {
        return SignalOpenTimesIsMust;
    }

    public void setSignalOpenTimesIsMust(boolean signalOpenTimesIsMust) {
        SignalOpenTimesIsMust = signalOpenTimesIsMust;
    }

    public List<PatterParamsBean> getParamList() {
        return ParamList;
    }

    public void setParamList(List<PatterParamsBean> paramList) {
        ParamList = paramList;
    }

    public List<Long> getAccounts() {
        return Accounts;
    }

    public void setAccounts(List<Long> accounts) {
        Accounts = accounts;
    }

    public List<Long> getGoodsIDs() {
        return GoodsIDs;
    }

    public void setGoodsIDs(List<Long> goodsIDs) {
        GoodsIDs = goodsIDs;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; createFromParcel
     * hands the Parcel to the protected constructor, and newArray returns an array of the given
     * size whose slots are all null.
     */
    public static final Creator<PatterDetailResult>  CREATOR =new Creator<PatterDetailResult>() {
        @Override
        public PatterDetailResult createFromParcel(Parcel source) {
            return new PatterDetailResult(source);
        }

        @Override
        public PatterDetailResult[] newArray(int size) {
            return new PatterDetailResult[size];
        }
    } ;

    /**
     * 0 declares that the written data carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor; adding, removing or
     * reordering a field in only one of the two shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.errorMsg);
        dest.writeString(this.Name);
        dest.writeString(this.Author);
        dest.writeInt(this.Volume);
        // Booleans travel as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.EnableTradeRule ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IgnoreHistory ? (byte) 1 : (byte) 0);
        dest.writeByte(this.EnableTrade ? (byte) 1 : (byte) 0);
        dest.writeByte(this.EnableDataSource ? (byte) 1 : (byte) 0);
        dest.writeLong(this.BaseTerm);
        dest.writeInt(this.TermNValue);
        dest.writeInt(this.SampleValue);
        dest.writeInt(this.SignalBeginBar);
        dest.writeInt(this.SignalOpenTimes);
        dest.writeByte(this.SignalOpenTimesIsMust ? (byte) 1 : (byte) 0);
        // writeList writes each element with Parcel's generic value writing, so a PatterParamsBean
        // element must itself be a type Parcel knows how to write.
        dest.writeList(this.ParamList);
        dest.writeList(this.Accounts);
        dest.writeList(this.GoodsIDs);

    }

    /**
     * Needed explicitly because the Parcel constructor exists; clone and plain callers use it.
     */
    public PatterDetailResult() {
    }

    protected PatterDetailResult(Parcel in) {
        this.errorMsg = in.readString();
        this.Name = in.readString();
        this.Author = in.readString();
        this.Volume = in.readInt();
        this.EnableTradeRule = in.readByte() != 0;
        this.IgnoreHistory = in.readByte() != 0;
        this.EnableTrade = in.readByte() != 0;
        this.EnableDataSource = in.readByte() != 0;
        this.BaseTerm = in.readLong();
        this.TermNValue = in.readInt();
        this.SampleValue = in.readInt();
        this.SignalBeginBar = in.readInt();
        this.SignalOpenTimes = in.readInt();
        this.SignalOpenTimesIsMust = in.readByte() != 0;
        // Each list is created fresh before readList fills it, so ParamList, Accounts and GoodsIDs
        // are never null after this constructor.
        this.ParamList = new ArrayList<PatterParamsBean>();
        // The class loader lets Parcel find PatterParamsBean when it rebuilds each element; the
        // Long lists below use Long's loader.
        in.readList(this.ParamList, PatterParamsBean.class.getClassLoader());
        this.Accounts = new ArrayList<Long>();
        in.readList(this.Accounts, Long.class.getClassLoader());
        this.GoodsIDs = new ArrayList<Long>();
        in.readList(this.GoodsIDs, Long.class.getClassLoader());
    }

    /**
     * Copies fields one by one into an instance from the no-argument constructor instead of
     * calling Object.clone(); strings and list elements are shared with the original, only the
     * three list containers are new.
     */
    @Override
    public PatterDetailResult clone() throws CloneNotSupportedException {
        PatterDetailResult patterDetailResult =new PatterDetailResult();
        patterDetailResult.errorMsg = this.errorMsg;
        patterDetailResult.Name = this.Name;
        patterDetailResult.Author = this.Author;
        patterDetailResult.Volume = this.Volume;
        patterDetailResult.EnableTradeRule = this.EnableTradeRule;
        patterDetailResult.IgnoreHistory = this.IgnoreHistory;
        patterDetailResult.EnableTrade = this.EnableTrade;
        patterDetailResult.EnableDataSource = this.EnableDataSource;
        patterDetailResult.BaseTerm =this.BaseTerm;
        patterDetailResult.TermNValue = this.TermNValue;
        patterDetailResult.SampleValue = this.SampleValue;
        patterDetailResult.SignalBeginBar = this.SignalBeginBar;
        patterDetailResult.SignalOpenTimes =this.SignalOpenTimes;
        patterDetailResult.SignalOpenTimesIsMust = this.SignalOpenTimesIsMust;
        // A null list stays null in the copy rather than becoming empty, unlike the Parcel round
        // trip, which always yields a list.
        patterDetailResult.ParamList = this.ParamList == null ? null : new ArrayList<>(this.ParamList);
        patterDetailResult.Accounts = this.Accounts == null ? null : new ArrayList<>(this.Accounts);
        patterDetailResult.GoodsIDs = this.GoodsIDs == null ? null : new ArrayList<>(this.GoodsIDs);
        return  patterDetailResult;
    }
}
