/*
 * Holds one account's capital snapshot as flat fields keyed by userCode and index, and carries it
 * between Android components as a Parcel. writeToParcel emits userCode, index, 20 doubles and two
 * ints in a fixed sequence. The protected constructor, reached through CREATOR, reads them back in
 * that same sequence. isSelected, isOpen and benchmarkInterest stay out of the parcel, so only
 * clone(), which copies every field through the setters, preserves them. Apart from that pairing,
 * no method depends on another or on call order.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TbQuantCapitalBean implements Parcelable, Cloneable {
    private String userCode; //交易账号

    private long index; //结构索引

    private double lastAmount; //上次结存

    private double profitRatio; //盈利率

    private double netLever; //净杠杆率

    private double risk; //风险度

    private double available; //可用资金

    private double todayFloatingProfit; //当日浮动盈亏

    private double amassFloatingProfit; //累计浮动盈亏

    private double closeProfit; //平仓盈亏

    private double maintainAmount; //维持保证金

    private double dynamicAmount; //动态权益

    private double preCloseBalance; //上次结算金额

    private double withdrawQuota; //可取资金

    private double currMargin; //当前保证金总额

    private double frozenMargin; //持仓冻结金额

    private double preBalance; //上次结算准备金

    private double deposit; //入金资金

    private double withdraw; //出金资金

    private double commission; //交易费用


    private double preCloseProfit; //上次收盘盈亏

    private double totalLever; //总杠杆率

    private int longCloseYesterdayVolume; //多头平昨可平数量

    private int shortCloseYesterdayVolume;//空头平昨可平数量

    /**
     * Kept only in memory: writeToParcel skips it, so a copy rebuilt from a Parcel reads false,
     * while clone() carries it over.
     */
    private boolean isSelected;

    /**
     * Like isSelected, this flag is not parcelled and comes back false after a parcel round trip;
     * clone() keeps it.
     */
    private boolean isOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    @Override
    public String toString() {
        // Prints every parcelled field plus isSelected, but not isOpen or benchmarkInterest, so a
        // log line cannot show those two values.
        return "TbQuantCapitalBean{" +
                "userCode='" + userCode + '\'' +
                ", index=" + index +
                ", lastAmount=" + lastAmount +
                ", profitRatio=" + profitRatio +
                ", netLever=" + netLever +
                ", preCloseProfit=" + preCloseProfit +
                ", totalLever=" + totalLever +
                ", risk=" + risk +
                ", available=" + available +
                ", todayFloatingProfit=" + todayFloatingProfit +
                ", amassFloatingProfit=" + amassFloatingProfit +
                ", closeProfit=" + closeProfit +
                ", maintainAmount=" + maintainAmount +
                ", dynamicAmount=" + dynamicAmount +
                ", preCloseBalance=" + preCloseBalance +
                ", preBalance=" + preBalance +
                ", withdrawQuota=" + withdrawQuota +
                ", currMargin=" + currMargin +
                ", frozenMargin=" + frozenMargin +
                ", deposit=" + deposit +
                ", withdraw=" + withdraw +
                ", commission=" + commission +
                ", longCloseYesterdayVolume=" + longCloseYesterdayVolume +
                ", shortCloseYesterdayVolume=" + shortCloseYesterdayVolume +
                ", isSelected=" + isSelected +
                '}';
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

    /**
     * index is a long here and is parcelled with writeLong, so the reader must use readLong at the
     * second position.
     */
    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public double getLastAmount() {
        return lastAmount;
    }

    public void setLastAmount(double lastAmount) {
        this.lastAmount = lastAmount;
    }

    public double getProfitRatio() {
        return profitRatio;
    }

    public void setProfitRatio(double profitRatio) {
        this.profitRatio = profitRatio;
    }

    public double getNetLever() {
        return netLever;
    }

    public void setNetLever(double netLever) {
        this.netLever = netLever;
    }

    public double getPreCloseProfit() {
        return preCloseProfit;
    }

    public void setPreCloseProfit(double preCloseProfit) {
        this.preCloseProfit = preCloseProfit;
    }

    public double getTotalLever() {
        return totalLever;
    }

    public void setTotalLever(double totalLever) {
        this.totalLever = totalLever;
    }

    public double getRisk() {
        return risk;
    }

    public void setRisk(double risk) {
        this.risk = risk;
    }

    public double getAvailable() {
        return available;
    }

    public void setAvailable(double available) {
        this.available = available;
    }

    public double getTodayFloatingProfit() {
        return todayFloatingProfit;
    }

    public void setTodayFloatingProfit(double todayFloatingProfit) {
        this.todayFloatingProfit = todayFloatingProfit;
    }

    public double getAmassFloatingProfit() {
        return amassFloatingProfit;
    }

    public void setAmassFloatingProfit(double amassFloatingProfit) {
        this.amassFloatingProfit = amassFloatingProfit;
    }

    public double getCloseProfit() {
        return closeProfit;
    }

    public void setCloseProfit(double closeProfit) {
        this.closeProfit = closeProfit;
    }

    public double getMaintainAmount() {
        return maintainAmount;
    }

    public void setMaintainAmount(double maintainAmount) {
        this.maintainAmount = maintainAmount;
    }

    public double getDynamicAmount() {
        return dynamicAmount;
    }

    public void setDynamicAmount(double dynamicAmount) {
        this.dynamicAmount = dynamicAmount;
    }

    public double getPreCloseBalance() {
        return preCloseBalance;
    }

    public void setPreCloseBalance(double preCloseBalance) {
        this.preCloseBalance = preCloseBalance;
    }

    public double getWithdrawQuota() {
        return withdrawQuota;
    }

    public void setWithdrawQuota(double withdrawQuota) {
        this.withdrawQuota = withdrawQuota;
    }

    public double getCurrMargin() {
        return currMargin;
    }

    public void setCurrMargin(double currMargin) {
        this.currMargin = currMargin;
    }

    public double getFrozenMargin() {
        return frozenMargin;
    }

    public void setFrozenMargin(double frozenMargin) {
        this.frozenMargin = frozenMargin;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(double withdraw) {
        this.withdraw = withdraw;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public double getPreBalance() {
        return preBalance;
    }

    public void setPreBalance(double preBalance) {
        this.preBalance = preBalance;
    }

    public int getLongCloseYesterdayVolume() {
        return longCloseYesterdayVolume;
    }

    public void setLongCloseYesterdayVolume(int longCloseYesterdayVolume) {
        this.longCloseYesterdayVolume = longCloseYesterdayVolume;
    }

    public int getShortCloseYesterdayVolume() {
        return shortCloseYesterdayVolume;
    }

    public void setShortCloseYesterdayVolume(int shortCloseYesterdayVolume) {
        this.shortCloseYesterdayVolume = shortCloseYesterdayVolume;
    }

    /**
     * Not written to the parcel, so an unparcelled copy has 0 here. clone() copies it.
     */
    public long getBenchmarkInterest() {
        return benchmarkInterest;
    }

    public void setBenchmarkInterest(long benchmarkInterest) {
        this.benchmarkInterest = benchmarkInterest;
    }

    private long benchmarkInterest; //基准权益

    /**
     * Ignores every field and returns the literal "-", so any caller shows a dash whatever the
     * account holds.
     */
    public String getUsePercent() {
        return "-"; // 暂无
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, which holds because only strings and
        // primitives are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format, and the Parcel constructor must read the same types in
        // the same order. For example, preCloseProfit is declared near the end of the class but is
        // written as the fourth double, after netLever, and is read fourth as well. Because every
        // double has the same type, swapping two writes would not fail; the two values would
        // simply be exchanged on the receiving side.
        dest.writeString(this.userCode);
        dest.writeLong(this.index);
        dest.writeDouble(this.lastAmount);
        dest.writeDouble(this.profitRatio);
        dest.writeDouble(this.netLever);
        dest.writeDouble(this.preCloseProfit);
        dest.writeDouble(this.totalLever);
        dest.writeDouble(this.risk);
        dest.writeDouble(this.available);
        dest.writeDouble(this.todayFloatingProfit);
        dest.writeDouble(this.amassFloatingProfit);
        dest.writeDouble(this.closeProfit);
        dest.writeDouble(this.maintainAmount);
        dest.writeDouble(this.dynamicAmount);
        dest.writeDouble(this.preCloseBalance);
        dest.writeDouble(this.preBalance);
        dest.writeDouble(this.withdrawQuota);
        dest.writeDouble(this.currMargin);
        dest.writeDouble(this.frozenMargin);
        dest.writeDouble(this.deposit);
        dest.writeDouble(this.withdraw);
        dest.writeDouble(this.commission);
        // The two volume counts go last as ints, after the 20 doubles, so the constructor reads
        // them with readInt only after commission.
        dest.writeInt(this.longCloseYesterdayVolume);
        dest.writeInt(this.shortCloseYesterdayVolume);
    }

    /**
     * Leaves all numbers at 0, userCode null and both flags false; clone() starts from this state
     * and fills it through the setters.
     */
    public TbQuantCapitalBean() {
    }

    /**
     * Mirrors writeToParcel step for step. A field added to one side but not the other shifts
     * every later read, so each value after that point lands in the wrong field. Fields that are
     * not parcelled keep their defaults (false, false and 0 for benchmarkInterest).
     */
    protected TbQuantCapitalBean(Parcel in) {
        this.userCode = in.readString();
        this.index = in.readLong();
        this.lastAmount = in.readDouble();
        this.profitRatio = in.readDouble();
        this.netLever = in.readDouble();
        this.preCloseProfit = in.readDouble();
        this.totalLever = in.readDouble();
        this.risk = in.readDouble();
        this.available = in.readDouble();
        this.todayFloatingProfit = in.readDouble();
        this.amassFloatingProfit = in.readDouble();
        this.closeProfit = in.readDouble();
        this.maintainAmount = in.readDouble();
        this.dynamicAmount = in.readDouble();
        this.preCloseBalance = in.readDouble();
        this.preBalance = in.readDouble();
        this.withdrawQuota = in.readDouble();
        this.currMargin = in.readDouble();
        this.frozenMargin = in.readDouble();
        this.deposit = in.readDouble();
        this.withdraw = in.readDouble();
        this.commission = in.readDouble();
        this.longCloseYesterdayVolume = in.readInt();
        this.shortCloseYesterdayVolume = in.readInt();
    }

    /**
     * Android unmarshals a Parcelable through a public static final field named CREATOR;
     * createFromParcel hands the Parcel straight to the protected constructor.
     */
    public static final Creator<TbQuantCapitalBean> CREATOR = new Creator<TbQuantCapitalBean>() {
        @Override
        public TbQuantCapitalBean createFromParcel(Parcel source) {
            return new TbQuantCapitalBean(source);
        }

        @Override
        public TbQuantCapitalBean[] newArray(int size) {
            // Returns an array of the requested length filled with nulls; the framework fills the
            // slots itself.
            return new TbQuantCapitalBean[size];
        }
    };

    /**
     * Builds a fresh object through the setters and never calls super.clone(). The declared
     * CloneNotSupportedException is therefore never thrown.
     */
    @Override
    public TbQuantCapitalBean clone() throws CloneNotSupportedException {
        // Each field is copied through its setter, so a field added to the class needs its own
        // line here, or clones will hold that field's default value. userCode is shared as the
        // same String reference rather than duplicated.
        TbQuantCapitalBean capitalBean = new TbQuantCapitalBean();
        capitalBean.setIndex(this.index);
        capitalBean.setAmassFloatingProfit(this.amassFloatingProfit);
        capitalBean.setAvailable(this.available);
        capitalBean.setCloseProfit(this.closeProfit);
        capitalBean.setCommission(this.commission);
        capitalBean.setCurrMargin(this.currMargin);
        capitalBean.setDeposit(this.deposit);
        capitalBean.setDynamicAmount(this.dynamicAmount);
        capitalBean.setFrozenMargin(this.frozenMargin);
        capitalBean.setLastAmount(this.lastAmount);
        capitalBean.setLongCloseYesterdayVolume(this.longCloseYesterdayVolume);
        capitalBean.setNetLever(this.netLever);
        capitalBean.setMaintainAmount(this.maintainAmount);
        capitalBean.setPreBalance(this.preBalance);
        capitalBean.setPreCloseBalance(this.preCloseBalance);
        capitalBean.setPreCloseProfit(this.preCloseProfit);
        capitalBean.setProfitRatio(this.profitRatio);
        capitalBean.setRisk(this.risk);
        capitalBean.setSelected(this.isSelected);
        capitalBean.setShortCloseYesterdayVolume(this.shortCloseYesterdayVolume);
        capitalBean.setTodayFloatingProfit(this.todayFloatingProfit);
        capitalBean.setTotalLever(this.totalLever);
        capitalBean.setUserCode(this.userCode);
        capitalBean.setWithdraw(this.withdraw);
        capitalBean.setWithdrawQuota(this.withdrawQuota);
        // These last two copies are what make a clone differ from a parcel round trip, which would
        // reset isOpen to false and benchmarkInterest to 0.
        capitalBean.setOpen(this.isOpen);
        capitalBean.setBenchmarkInterest(this.benchmarkInterest);
        return capitalBean;
    }
}
