/*
 * Holds one snapshot of a trading account's funds as a mutable Android Parcelable bean. Most
 * figures are doubles: margins, frozen amounts, commissions, profits, deposits and withdrawals,
 * mortgage amounts and special-product figures. Alongside them sit three string identifiers, the
 * trading day string, an int settlement number and a single-character business type. Values arrive
 * through the setters or are rebuilt from a Parcel. writeToParcel, readFromParcel and the Parcel
 * constructor all walk the fields in one fixed order, so the three must be changed together. No
 * setter checks or converts its argument, and getDynamicAmount is the only member that derives a
 * value from several fields.
 */
package com.garriro.tbleader.ctp.field;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable lets instances be written into a Parcel and rebuilt through the static
 * CREATOR. Every field starts at its Java default (null for strings, 0.0 for doubles, 0 for the
 * int, the zero char for BizType) until a setter or one of the parcel readers fills it.
 */
public class TradingAccountField implements Parcelable {
    /**
     * 经纪公司代码
     */
    private String BrokerID;
    /**
     * 投资者账号
     */
    private String AccountID;
    /**
     * 上次质押金额
     */
    private double PreMortgage;
    /**
     * 上次信用额度
     */
    private double PreCredit;
    /**
     * 上次存款额
     */
    private double PreDeposit;
    /**
     * 上次结算准备金
     */
    private double PreBalance;
    /**
     * 上次占用的保证金
     */
    private double PreMargin;
    /**
     * 利息基数
     */
    private double InterestBase;
    /**
     * 利息收入
     */
    private double Interest;
    /**
     * 入金金额
     */
    private double Deposit;
    /**
     * 出金金额
     */
    private double Withdraw;
    /**
     * 冻结的保证金
     */
    private double FrozenMargin;
    /**
     * 冻结的资金
     */
    private double FrozenCash;
    /**
     * 冻结的手续费
     */
    private double FrozenCommission;
    /**
     * 当前保证金总额
     */
    private double CurrMargin;
    /**
     * 资金差额
     */
    private double CashIn;
    /**
     * 手续费
     */
    private double Commission;
    /**
     * 平仓盈亏
     */
    private double CloseProfit;
    /**
     * 持仓盈亏
     */
    private double PositionProfit;
    /**
     * 期货结算准备金
     */
    private double Balance;
    /**
     * 可用资金
     */
    private double Available;
    /**
     * 可取资金
     */
    private double WithdrawQuota;
    /**
     * 基本准备金
     */
    private double Reserve;
    /**
     * 交易日
     */
    private String TradingDay;
    /**
     * 结算编号
     */
    private int SettlementID;
    /**
     * 信用额度
     */
    private double Credit;
    /**
     * 质押金额
     */
    private double Mortgage;
    /**
     * 交易所保证金
     */
    private double ExchangeMargin;
    /**
     * 投资者交割保证金
     */
    private double DeliveryMargin;
    /**
     * 交易所交割保证金
     */
    private double ExchangeDeliveryMargin;
    /**
     * 保底期货结算准备金
     */
    private double ReserveBalance;
    /**
     * 币种代码
     */
    private String CurrencyID;
    /**
     * 上次货币质入金额
     */
    private double PreFundMortgageIn;
    /**
     * 上次货币质出金额
     */
    private double PreFundMortgageOut;
    /**
     * 货币质入金额
     */
    private double FundMortgageIn;
    /**
     * 货币质出金额
     */
    private double FundMortgageOut;
    /**
     * 货币质押余额
     */
    private double FundMortgageAvailable;
    /**
     * 可质押货币金额
     */
    private double MortgageableFund;
    /**
     * 特殊产品占用保证金
     */
    private double SpecProductMargin;
    /**
     * 特殊产品冻结保证金
     */
    private double SpecProductFrozenMargin;
    /**
     * 特殊产品手续费
     */
    private double SpecProductCommission;
    /**
     * 特殊产品冻结手续费
     */
    private double SpecProductFrozenCommission;
    /**
     * 特殊产品持仓盈亏
     */
    private double SpecProductPositionProfit;
    /**
     * 特殊产品平仓盈亏
     */
    private double SpecProductCloseProfit;
    /**
     * 根据持仓盈亏算法计算的特殊产品持仓盈亏
     */
    private double SpecProductPositionProfitByAlg;
    /**
     * 特殊产品交易所保证金
     */
    private double SpecProductExchangeMargin;
    /**
     * 业务类型
     */
    private char BizType;
    /**
     * Like the other doubles, this defaults to 0.0 and is carried in the parcel right after
     * BizType and before RemainSwap; that position must be kept the same in the writer and both
     * readers.
     */
    private double FrozenSwap;
    /**
     * 剩余换汇额度
     */
    private double RemainSwap;

    /**
     * Returns whatever reference was last stored, or null when nothing was set or a null string
     * came back from the parcel.
     */
    public String getBrokerID() {
        return BrokerID;
    }

    /**
     * Stores the reference as given, with no trimming or length check; a null value is allowed and
     * travels through writeString/readString as null.
     */
    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String accountID) {
        AccountID = accountID;
    }

    public double getPreMortgage() {
        return PreMortgage;
    }

    public void setPreMortgage(double preMortgage) {
        PreMortgage = preMortgage;
    }

    public double getPreCredit() {
        return PreCredit;
    }

    public void setPreCredit(double preCredit) {
        PreCredit = preCredit;
    }

    public double getPreDeposit() {
        return PreDeposit;
    }

    public void setPreDeposit(double preDeposit) {
        PreDeposit = preDeposit;
    }

    public double getPreBalance() {
        return PreBalance;
    }

    public void setPreBalance(double preBalance) {
        PreBalance = preBalance;
    }

    public double getPreMargin() {
        return PreMargin;
    }

    public void setPreMargin(double preMargin) {
        PreMargin = preMargin;
    }

    public double getInterestBase() {
        return InterestBase;
    }

    public void setInterestBase(double interestBase) {
        InterestBase = interestBase;
    }

    public double getInterest() {
        return Interest;
    }

    public void setInterest(double interest) {
        Interest = interest;
    }

    public double getDeposit() {
        return Deposit;
    }

    public void setDeposit(double deposit) {
        Deposit = deposit;
    }

    public double getWithdraw() {
        return Withdraw;
    }

    public void setWithdraw(double withdraw) {
        Withdraw = withdraw;
    }

    public double getFrozenMargin() {
        return FrozenMargin;
    }

    public void setFrozenMargin(double frozenMargin) {
        FrozenMargin = frozenMargin;
    }

    public double getFrozenCash() {
        return FrozenCash;
    }

    public void setFrozenCash(double frozenCash) {
        FrozenCash = frozenCash;
    }

    public double getFrozenCommission() {
        return FrozenCommission;
    }

    public void setFrozenCommission(double frozenCommission) {
        FrozenCommission = frozenCommission;
    }

    public double getCurrMargin() {
        return CurrMargin;
    }

    public void setCurrMargin(double currMargin) {
        CurrMargin = currMargin;
    }

    public double getCashIn() {
        return CashIn;
    }

    public void setCashIn(double cashIn) {
        CashIn = cashIn;
    }

    public double getCommission() {
        return Commission;
    }

    public void setCommission(double commission) {
        Commission = commission;
    }

    public double getCloseProfit() {
        return CloseProfit;
    }

    public void setCloseProfit(double closeProfit) {
        CloseProfit = closeProfit;
    }

    public double getPositionProfit() {
        return PositionProfit;
    }

    public void setPositionProfit(double positionProfit) {
        PositionProfit = positionProfit;
    }

    public double getBalance() {
        return Balance;
    }

    public void setBalance(double balance) {
        Balance = balance;
    }

    public double getAvailable() {
        return Available;
    }

    public void setAvailable(double available) {
        Available = available;
    }

    public double getWithdrawQuota() {
        return WithdrawQuota;
    }

    public void setWithdrawQuota(double withdrawQuota) {
        WithdrawQuota = withdrawQuota;
    }

    public double getReserve() {
        return Reserve;
    }

    public void setReserve(double reserve) {
        Reserve = reserve;
    }

    public String getTradingDay() {
        return TradingDay;
    }

    public void setTradingDay(String tradingDay) {
        TradingDay = tradingDay;
    }

    /**
     * Returns 0 until a value is set or read, so a zero here cannot be told apart from an unset
     * settlement number.
     */
    public int getSettlementID() {
        return SettlementID;
    }

    /**
     * Any int is accepted, including negatives; it is written to the parcel with writeInt and read
     * back unchanged.
     */
    public void setSettlementID(int settlementID) {
        SettlementID = settlementID;
    }

    public double getCredit() {
        return Credit;
    }

    public void setCredit(double credit) {
        Credit = credit;
    }

    public double getMortgage() {
        return Mortgage;
    }

    public void setMortgage(double mortgage) {
        Mortgage = mortgage;
    }

    public double getExchangeMargin() {
        return ExchangeMargin;
    }

    public void setExchangeMargin(double exchangeMargin) {
        ExchangeMargin = exchangeMargin;
    }

    public double getDeliveryMargin() {
        return DeliveryMargin;
    }

    public void setDeliveryMargin(double deliveryMargin) {
        DeliveryMargin = deliveryMargin;
    }

    public double getExchangeDeliveryMargin() {
        return ExchangeDeliveryMargin;
    }

    public void setExchangeDeliveryMargin(double exchangeDeliveryMargin) {
        ExchangeDeliveryMargin = exchangeDeliveryMargin;
    }

    public double getReserveBalance() {
        return ReserveBalance;
    }

    public void setReserveBalance(double reserveBalance) {
        ReserveBalance = reserveBalance;
    }

    public String getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(String currencyID) {
        CurrencyID = currencyID;
    }

    public double getPreFundMortgageIn() {
        return PreFundMortgageIn;
    }

    public void setPreFundMortgageIn(double preFundMortgageIn) {
        PreFundMortgageIn = preFundMortgageIn;
    }

    public double getPreFundMortgageOut() {
        return PreFundMortgageOut;
    }

    public void setPreFundMortgageOut(double preFundMortgageOut) {
        PreFundMortgageOut = preFundMortgageOut;
    }

    public double getFundMortgageIn() {
        return FundMortgageIn;
    }

    public void setFundMortgageIn(double fundMortgageIn) {
        FundMortgageIn = fundMortgageIn;
    }

    public double getFundMortgageOut() {
        return FundMortgageOut;
    }

    public void setFundMortgageOut(double fundMortgageOut) {
        FundMortgageOut = fundMortgageOut;
    }

    public double getFundMortgageAvailable() {
        return FundMortgageAvailable;
    }

    public void setFundMortgageAvailable(double fundMortgageAvailable) {
        FundMortgageAvailable = fundMortgageAvailable;
    }

    public double getMortgageableFund() {
        return MortgageableFund;
    }

    public void setMortgageableFund(double mortgageableFund) {
        MortgageableFund = mortgageableFund;
    }

    public double getSpecProductMargin() {
        return SpecProductMargin;
    }

    public void setSpecProductMargin(double specProductMargin) {
        SpecProductMargin = specProductMargin;
    }

    public double getSpecProductFrozenMargin() {
        return SpecProductFrozenMargin;
    }

    public void setSpecProductFrozenMargin(double specProductFrozenMargin) {
        SpecProductFrozenMargin = specProductFrozenMargin;
    }

    public double getSpecProductCommission() {
        return SpecProductCommission;
    }

    public void setSpecProductCommission(double specProductCommission) {
        SpecProductCommission = specProductCommission;
    }

    public double getSpecProductFrozenCommission() {
        return SpecProductFrozenCommission;
    }

    public void setSpecProductFrozenCommission(double specProductFrozenCommission) {
        SpecProductFrozenCommission = specProductFrozenCommission;
    }

    public double getSpecProductPositionProfit() {
        return SpecProductPositionProfit;
    }

    public void setSpecProductPositionProfit(double specProductPositionProfit) {
        SpecProductPositionProfit = specProductPositionProfit;
    }

    public double getSpecProductCloseProfit() {
        return SpecProductCloseProfit;
    }

    public void setSpecProductCloseProfit(double specProductCloseProfit) {
        SpecProductCloseProfit = specProductCloseProfit;
    }

    public double getSpecProductPositionProfitByAlg() {
        return SpecProductPositionProfitByAlg;
    }

    public void setSpecProductPositionProfitByAlg(double specProductPositionProfitByAlg) {
        SpecProductPositionProfitByAlg = specProductPositionProfitByAlg;
    }

    public double getSpecProductExchangeMargin() {
        return SpecProductExchangeMargin;
    }

    public void setSpecProductExchangeMargin(double specProductExchangeMargin) {
        SpecProductExchangeMargin = specProductExchangeMargin;
    }

    /**
     * Returns the zero char when no value has been set; this is also what a parcel round trip
     * yields for an unset field.
     */
    public char getBizType() {
        return BizType;
    }

    /**
     * Any 16-bit char value is accepted, and all of them survive the int-based parcel encoding
     * used below.
     */
    public void setBizType(char bizType) {
        BizType = bizType;
    }

    /**
     * Returns the stored amount as is; no other member of this class reads it except the parcel
     * code and toString.
     */
    public double getFrozenSwap() {
        return FrozenSwap;
    }

    public void setFrozenSwap(double frozenSwap) {
        FrozenSwap = frozenSwap;
    }

    /**
     * Returns the stored amount as is; like FrozenSwap it defaults to 0.0 and is the last value in
     * the parcel order.
     */
    public double getRemainSwap() {
        return RemainSwap;
    }

    public void setRemainSwap(double remainSwap) {
        RemainSwap = remainSwap;
    }

    /**
     * Recomputed on every call and never stored or parcelled: starts from PreBalance, adds
     * CloseProfit, PositionProfit and Deposit, then subtracts Commission and Withdraw. Balance,
     * Interest and the frozen amounts do not enter the sum. Example: PreBalance 100000,
     * CloseProfit 1500, PositionProfit -800, Commission 120, Deposit 5000, Withdraw 2000 gives
     * 100000 + 1500 - 800 - 120 + 5000 - 2000 = 103580. With every field at its default the result
     * is 0.0. Because the terms are doubles, results can carry binary rounding error.
     */
    public double getDynamicAmount() {
        return PreBalance + CloseProfit + PositionProfit - Commission + Deposit - Withdraw;
    }

    /**
     * Lists every stored field, in the same order as the declarations; the derived
     * getDynamicAmount value is not included.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and a null shows as 'null'. Doubles use
        // Java's default formatting, so 1500 prints as 1500.0. BizType is appended as a char, so
        // an unset value inserts the zero character into the text.
        return "TradingAccountField{" +
                "BrokerID='" + BrokerID + '\'' +
                ", AccountID='" + AccountID + '\'' +
                ", PreMortgage=" + PreMortgage +
                ", PreCredit=" + PreCredit +
                ", PreDeposit=" + PreDeposit +
                ", PreBalance=" + PreBalance +
                ", PreMargin=" + PreMargin +
                ", InterestBase=" + InterestBase +
                ", Interest=" + Interest +
                ", Deposit=" + Deposit +
                ", Withdraw=" + Withdraw +
                ", FrozenMargin=" + FrozenMargin +
                ", FrozenCash=" + FrozenCash +
                ", FrozenCommission=" + FrozenCommission +
                ", CurrMargin=" + CurrMargin +
                ", CashIn=" + CashIn +
                ", Commission=" + Commission +
                ", CloseProfit=" + CloseProfit +
                ", PositionProfit=" + PositionProfit +
                ", Balance=" + Balance +
                ", Available=" + Available +
                ", WithdrawQuota=" + WithdrawQuota +
                ", Reserve=" + Reserve +
                ", TradingDay='" + TradingDay + '\'' +
                ", SettlementID=" + SettlementID +
                ", Credit=" + Credit +
                ", Mortgage=" + Mortgage +
                ", ExchangeMargin=" + ExchangeMargin +
                ", DeliveryMargin=" + DeliveryMargin +
                ", ExchangeDeliveryMargin=" + ExchangeDeliveryMargin +
                ", ReserveBalance=" + ReserveBalance +
                ", CurrencyID='" + CurrencyID + '\'' +
                ", PreFundMortgageIn=" + PreFundMortgageIn +
                ", PreFundMortgageOut=" + PreFundMortgageOut +
                ", FundMortgageIn=" + FundMortgageIn +
                ", FundMortgageOut=" + FundMortgageOut +
                ", FundMortgageAvailable=" + FundMortgageAvailable +
                ", MortgageableFund=" + MortgageableFund +
                ", SpecProductMargin=" + SpecProductMargin +
                ", SpecProductFrozenMargin=" + SpecProductFrozenMargin +
                ", SpecProductCommission=" + SpecProductCommission +
                ", SpecProductFrozenCommission=" + SpecProductFrozenCommission +
                ", SpecProductPositionProfit=" + SpecProductPositionProfit +
                ", SpecProductCloseProfit=" + SpecProductCloseProfit +
                ", SpecProductPositionProfitByAlg=" + SpecProductPositionProfitByAlg +
                ", SpecProductExchangeMargin=" + SpecProductExchangeMargin +
                ", BizType=" + BizType +
                ", FrozenSwap=" + FrozenSwap +
                ", RemainSwap=" + RemainSwap +
                '}';
    }

    /**
     * Android finds this public static field by its exact name CREATOR when unparcelling, so
     * renaming it or making it non-static breaks reconstruction.
     */
    public static final Parcelable.Creator<TradingAccountField> CREATOR = new Parcelable.Creator<TradingAccountField>() {
        @Override
        public TradingAccountField createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads the fields in the order that
            // writeToParcel wrote them.
            return new TradingAccountField(source);
        }

        @Override
        public TradingAccountField[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null, as the Parcelable
            // contract expects for typed arrays.
            return new TradingAccountField[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the written data contains no file descriptors.
        return 0;
    }

    /**
     * The flags argument is ignored, so the output is the same whether or not the object is being
     * written as a return value. The sequence of writes defines the wire layout: two strings,
     * twenty-one doubles, a string, an int, six doubles, a string, fourteen doubles, the BizType
     * int, and then two more doubles.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so an unset BrokerID is carried across as null rather
        // than failing.
        dest.writeString(this.BrokerID);
        dest.writeString(this.AccountID);
        dest.writeDouble(this.PreMortgage);
        dest.writeDouble(this.PreCredit);
        dest.writeDouble(this.PreDeposit);
        dest.writeDouble(this.PreBalance);
        dest.writeDouble(this.PreMargin);
        dest.writeDouble(this.InterestBase);
        dest.writeDouble(this.Interest);
        dest.writeDouble(this.Deposit);
        dest.writeDouble(this.Withdraw);
        dest.writeDouble(this.FrozenMargin);
        dest.writeDouble(this.FrozenCash);
        dest.writeDouble(this.FrozenCommission);
        dest.writeDouble(this.CurrMargin);
        dest.writeDouble(this.CashIn);
        dest.writeDouble(this.Commission);
        dest.writeDouble(this.CloseProfit);
        dest.writeDouble(this.PositionProfit);
        dest.writeDouble(this.Balance);
        dest.writeDouble(this.Available);
        dest.writeDouble(this.WithdrawQuota);
        dest.writeDouble(this.Reserve);
        // TradingDay is written as a string between the Reserve and SettlementID values. Any
        // reader must pull a string at exactly this point, or every later value will be read from
        // the wrong bytes.
        dest.writeString(this.TradingDay);
        dest.writeInt(this.SettlementID);
        dest.writeDouble(this.Credit);
        dest.writeDouble(this.Mortgage);
        dest.writeDouble(this.ExchangeMargin);
        dest.writeDouble(this.DeliveryMargin);
        dest.writeDouble(this.ExchangeDeliveryMargin);
        dest.writeDouble(this.ReserveBalance);
        dest.writeString(this.CurrencyID);
        dest.writeDouble(this.PreFundMortgageIn);
        dest.writeDouble(this.PreFundMortgageOut);
        dest.writeDouble(this.FundMortgageIn);
        dest.writeDouble(this.FundMortgageOut);
        dest.writeDouble(this.FundMortgageAvailable);
        dest.writeDouble(this.MortgageableFund);
        dest.writeDouble(this.SpecProductMargin);
        dest.writeDouble(this.SpecProductFrozenMargin);
        dest.writeDouble(this.SpecProductCommission);
        dest.writeDouble(this.SpecProductFrozenCommission);
        dest.writeDouble(this.SpecProductPositionProfit);
        dest.writeDouble(this.SpecProductCloseProfit);
        dest.writeDouble(this.SpecProductPositionProfitByAlg);
        dest.writeDouble(this.SpecProductExchangeMargin);
        // Parcel has no char writer, so the char is widened to an int here. The readers narrow it
        // back with a cast, which restores every possible char value exactly.
        dest.writeInt((int) this.BizType);
        dest.writeDouble(this.FrozenSwap);
        dest.writeDouble(this.RemainSwap);
    }

    /**
     * Overwrites every field of this existing instance from the parcel, using the same sequence as
     * writeToParcel and the Parcel constructor. The parcel's read position must be at the start of
     * this object's data. If a type or position differs from the writer (for example, a readDouble
     * where a string was written), all later fields receive misaligned values.
     */
    public void readFromParcel(Parcel source) {
        this.BrokerID = source.readString();
        this.AccountID = source.readString();
        this.PreMortgage = source.readDouble();
        this.PreCredit = source.readDouble();
        this.PreDeposit = source.readDouble();
        this.PreBalance = source.readDouble();
        this.PreMargin = source.readDouble();
        this.InterestBase = source.readDouble();
        this.Interest = source.readDouble();
        this.Deposit = source.readDouble();
        this.Withdraw = source.readDouble();
        this.FrozenMargin = source.readDouble();
        this.FrozenCash = source.readDouble();
        this.FrozenCommission = source.readDouble();
        this.CurrMargin = source.readDouble();
        this.CashIn = source.readDouble();
        this.Commission = source.readDouble();
        this.CloseProfit = source.readDouble();
        this.PositionProfit = source.readDouble();
        this.Balance = source.readDouble();
        this.Available = source.readDouble();
        this.WithdrawQuota = source.readDouble();
        this.Reserve = source.readDouble();
        // Reads the string that sits between Reserve and SettlementID, matching the writer's
        // position.
        this.TradingDay = source.readString();
        this.SettlementID = source.readInt();
        this.Credit = source.readDouble();
        this.Mortgage = source.readDouble();
        this.ExchangeMargin = source.readDouble();
        this.DeliveryMargin = source.readDouble();
        this.ExchangeDeliveryMargin = source.readDouble();
        this.ReserveBalance = source.readDouble();
        this.CurrencyID = source.readString();
        this.PreFundMortgageIn = source.readDouble();
        this.PreFundMortgageOut = source.readDouble();
        this.FundMortgageIn = source.readDouble();
        this.FundMortgageOut = source.readDouble();
        this.FundMortgageAvailable = source.readDouble();
        this.MortgageableFund = source.readDouble();
        this.SpecProductMargin = source.readDouble();
        this.SpecProductFrozenMargin = source.readDouble();
        this.SpecProductCommission = source.readDouble();
        this.SpecProductFrozenCommission = source.readDouble();
        this.SpecProductPositionProfit = source.readDouble();
        this.SpecProductCloseProfit = source.readDouble();
        this.SpecProductPositionProfitByAlg = source.readDouble();
        this.SpecProductExchangeMargin = source.readDouble();
        // Narrows the int written by writeToParcel back to a char; values outside the char range
        // would be truncated to their low 16 bits.
        this.BizType = (char) source.readInt();
        this.FrozenSwap = source.readDouble();
        this.RemainSwap = source.readDouble();
    }

    /**
     * Leaves every field at its Java default; callers fill it through the setters.
     */
    public TradingAccountField() {
    }

    /**
     * Used only by CREATOR in the shown code. It repeats readFromParcel step for step, so adding,
     * removing or reordering a field means editing this constructor, readFromParcel and
     * writeToParcel together.
     */
    protected TradingAccountField(Parcel in) {
        this.BrokerID = in.readString();
        this.AccountID = in.readString();
        this.PreMortgage = in.readDouble();
        this.PreCredit = in.readDouble();
        this.PreDeposit = in.readDouble();
        this.PreBalance = in.readDouble();
        this.PreMargin = in.readDouble();
        this.InterestBase = in.readDouble();
        this.Interest = in.readDouble();
        this.Deposit = in.readDouble();
        this.Withdraw = in.readDouble();
        this.FrozenMargin = in.readDouble();
        this.FrozenCash = in.readDouble();
        this.FrozenCommission = in.readDouble();
        this.CurrMargin = in.readDouble();
        this.CashIn = in.readDouble();
        this.Commission = in.readDouble();
        this.CloseProfit = in.readDouble();
        this.PositionProfit = in.readDouble();
        this.Balance = in.readDouble();
        this.Available = in.readDouble();
        this.WithdrawQuota = in.readDouble();
        this.Reserve = in.readDouble();
        this.TradingDay = in.readString();
        // SettlementID is the only field read with readInt apart from BizType, matching the single
        // writeInt used for it.
        this.SettlementID = in.readInt();
        this.Credit = in.readDouble();
        this.Mortgage = in.readDouble();
        this.ExchangeMargin = in.readDouble();
        this.DeliveryMargin = in.readDouble();
        this.ExchangeDeliveryMargin = in.readDouble();
        this.ReserveBalance = in.readDouble();
        this.CurrencyID = in.readString();
        this.PreFundMortgageIn = in.readDouble();
        this.PreFundMortgageOut = in.readDouble();
        this.FundMortgageIn = in.readDouble();
        this.FundMortgageOut = in.readDouble();
        this.FundMortgageAvailable = in.readDouble();
        this.MortgageableFund = in.readDouble();
        this.SpecProductMargin = in.readDouble();
        this.SpecProductFrozenMargin = in.readDouble();
        this.SpecProductCommission = in.readDouble();
        this.SpecProductFrozenCommission = in.readDouble();
        this.SpecProductPositionProfit = in.readDouble();
        this.SpecProductCloseProfit = in.readDouble();
        this.SpecProductPositionProfitByAlg = in.readDouble();
        this.SpecProductExchangeMargin = in.readDouble();
        // Restores BizType from its int form by the same narrowing cast used in readFromParcel.
        this.BizType = (char) in.readInt();
        this.FrozenSwap = in.readDouble();
        this.RemainSwap = in.readDouble();
    }
}
