/*
 * Describes a pattern order as a flat set of settings: a name, an author, a volume, four on/off
 * flags, numeric term and signal settings, a parameter list, and lists of account and goods IDs.
 * Every field has a getter and a setter, and the only constructor is the implicit no-argument one.
 * A new instance therefore starts with null strings and lists, false flags and zero numbers, and
 * is filled field by field. CmdMakePatternOrder carries one of these together with a topic.
 */
package com.garriro.tbleader.model.body;

import com.garriro.tbleader.model.bean.PatterParamsBean;

import java.util.List;

public class PatternOrderBody {

    private String Name;
    private String Author;
    private int Volume;
    private boolean EnableTradeRule;
    private boolean IgnoreHistory;
    private boolean EnableTrade;
    private boolean EnableDataSource;
    /**
     * The only numeric field held as a long; Volume, TermNValue, SampleValue, SignalBeginBar and
     * SignalOpenTimes are all int.
     */
    private long BaseTerm;
    private int TermNValue;
    private int SampleValue;
    private int SignalBeginBar;
    private int SignalOpenTimes;
    private boolean SignalOpenTimesIsMust;
    /**
     * The accessors store and return this list by reference, so edits made through a getter's
     * result change this object.
     */
    private List<PatterParamsBean> ParamList;
    /**
     * Both ID lists hold boxed Long values, so an element may be null, and unboxing a null element
     * to a long would throw a NullPointerException.
     */
    private List<Long> Accounts;
    private List<Long> GoodsIDs;

    /**
     * Lists every field in declaration order. Name and Author are single-quoted, while the lists
     * print through their own toString, so a null name prints as 'null' and a null list as null.
     */
    @Override
    public String toString() {
        return "PatternOrderBody{" +
                "Name='" + Name + '\'' +
                ", Author='" + Author + '\'' +
                ", Volume=" + Volume +
                ", EnableTradeRule=" + EnableTradeRule +
                ", IgnoreHistory=" + IgnoreHistory +
                ", EnableTrade=" + EnableTrade +
                ", EnableDataSource=" + EnableDataSource +
                ", BaseTerm=" + BaseTerm +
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

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public int getVolume() {
        return Volume;
    }

    public void setVolume(int Volume) {
        this.Volume = Volume;
    }

    public boolean isEnableTradeRule() {
        return EnableTradeRule;
    }

    public void setEnableTradeRule(boolean EnableTradeRule) {
        this.EnableTradeRule = EnableTradeRule;
    }

    public boolean isIgnoreHistory() {
        return IgnoreHistory;
    }

    public void setIgnoreHistory(boolean IgnoreHistory) {
        this.IgnoreHistory = IgnoreHistory;
    }

    public boolean isEnableTrade() {
        return EnableTrade;
    }

    public void setEnableTrade(boolean EnableTrade) {
        this.EnableTrade = EnableTrade;
    }

    public boolean isEnableDataSource() {
        return EnableDataSource;
    }

    public void setEnableDataSource(boolean EnableDataSource) {
        this.EnableDataSource = EnableDataSource;
    }

    public long getBaseTerm() {
        return BaseTerm;
    }

    /**
     * Unlike the neighbouring setters, the parameter is lower camel case, so the bare assignment
     * needs no this prefix to reach the field.
     */
    public void setBaseTerm(long baseTerm) {
        BaseTerm = baseTerm;
    }

    public int getTermNValue() {
        return TermNValue;
    }

    public void setTermNValue(int TermNValue) {
        this.TermNValue = TermNValue;
    }

    public int getSampleValue() {
        return SampleValue;
    }

    public void setSampleValue(int SampleValue) {
        this.SampleValue = SampleValue;
    }

    public int getSignalBeginBar() {
        return SignalBeginBar;
    }

    public void setSignalBeginBar(int SignalBeginBar) {
        this.SignalBeginBar = SignalBeginBar;
    }

    public int getSignalOpenTimes() {
        return SignalOpenTimes;
    }

    public void setSignalOpenTimes(int SignalOpenTimes) {
        this.SignalOpenTimes = SignalOpenTimes;
    }

    /**
     * The field name already ends in IsMust, so the boolean getter prefix gives
     * isSignalOpenTimesIsMust.
     */
    public boolean isSignalOpenTimesIsMust() {
        return SignalOpenTimesIsMust;
    }

    public void setSignalOpenTimesIsMust(boolean SignalOpenTimesIsMust) {
        this.SignalOpenTimesIsMust = SignalOpenTimesIsMust;
    }

    public List<PatterParamsBean> getParamList() {
        return ParamList;
    }

    /**
     * The list is kept as passed; its PatterParamsBean elements are not checked or copied.
     */
    public void setParamList(List<PatterParamsBean> ParamList) {
        this.ParamList = ParamList;
    }

    public List<Long> getAccounts() {
        return Accounts;
    }

    public void setAccounts(List<Long> Accounts) {
        this.Accounts = Accounts;
    }

    public List<Long> getGoodsIDs() {
        return GoodsIDs;
    }

    public void setGoodsIDs(List<Long> GoodsIDs) {
        this.GoodsIDs = GoodsIDs;
    }

}
