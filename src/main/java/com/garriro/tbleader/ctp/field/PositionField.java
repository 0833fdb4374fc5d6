/*
 * Holds one position record as a mutable bean. Most fields mirror incoming position values and are
 * only stored and returned. A second group of long and short quantities and profits is set only
 * through its own setters and is never derived from the mirrored fields. Two boolean flags,
 * selected and isShowMore, are stored for callers. The only computed values are the long and short
 * available-to-close quantities. Their getters derive these on every call as the net long or short
 * quantity minus the matching frozen count, so setLongPosition/setLongFrozen and
 * setShortPosition/setShortFrozen must be filled before those results mean anything.
 */
package com.garriro.tbleader.ctp.field;

/**
 * All fields are private and there is no explicit constructor, so an instance starts with every
 * field at its Java default (false, 0, 0.0, NUL or null) and changes only through its setters.
 * Several names overlap in meaning, such as Position, TodayPosition and longTodayPosition, but
 * each is an independent field: setting one never updates another.
 */
public class PositionField {
    //是否已选中
    private boolean selected;
    /*合约代码*/
    private String InstrumentID;
    /*经纪公司代码*/
    private String BrokerID;
    /*投资者代码*/
    private String InvestorID;
    /*持仓多空方向*/
    private char PosiDirection;
    /*投机套保标志*/
    private char HedgeFlag;
    /*持仓日期*/
    private char PositionDate;
    /*上日持仓*/
    private int YdPosition;
    /*今日持仓*/
    private int Position;
    /*多头冻结*/
    private int LongFrozen;
    /*空头冻结*/
    private int ShortFrozen;
    /*多头冻结金额*/
    private double LongFrozenAmount;
    /*空头冻结金额*/
    private double ShortFrozenAmount;
    /*开仓量*/
    private int OpenVolume;
    /*平仓量*/
    private int CloseVolume;
    /*开仓金额*/
    private double OpenAmount;
    /*平仓金额*/
    private double CloseAmount;
    /*持仓成本*/
    private double PositionCost;
    /*上次占用的保证金*/
    private double PreMargin;
    /*占用的保证金*/
    private double UseMargin;
    /*冻结的保证金*/
    private double FrozenMargin;
    /*冻结的资金*/
    private double FrozenCash;
    /*冻结的手续费*/
    private double FrozenCommission;
    /*资金差额*/
    private double CashIn;
    /*手续费*/
    private double Commission;
    /*平仓盈亏*/
    private double CloseProfit;
    /*持仓盈亏*/
    private double PositionProfit;
    /*上次结算价*/
    private double PreSettlementPrice;
    /*本次结算价*/
    private double SettlementPrice;
    /*交易日*/
    private String TradingDay;
    /*结算编号*/
    private int SettlementID;
    /*开仓成本*/
    private double OpenCost;
    /*交易所保证金*/
    private double ExchangeMargin;
    /*组合成交形成的持仓*/
    private int CombPosition;
    /*组合多头冻结*/
    private int CombLongFrozen;
    /*组合空头冻结*/
    private int CombShortFrozen;
    /*逐日盯市平仓盈亏*/
    private double CloseProfitByDate;
    /*逐笔对冲平仓盈亏*/
    private double CloseProfitByTrade;
    /*今日持仓*/
    private int TodayPosition;
    /*保证金率*/
    private double MarginRateByMoney;
    /*保证金率(按手数)*/
    private double MarginRateByVolume;
    /*执行冻结*/
    private int StrikeFrozen;
    /*执行冻结金额*/
    private double StrikeFrozenAmount;
    /*放弃执行冻结*/
    private int AbandonFrozen;
    /*交易所代码*/
    private String ExchangeID;
    /*执行冻结的昨仓*/
    private int YdStrikeFrozen;
    /*投资单元代码*/
    private String InvestUnitID;
    /*持仓成本差值*/
    private double PositionCostOffset;
    /*tas持仓手数*/
    private int TasPosition;
    /*tas持仓成本*/
    private double TasPositionCost;
    /*是否显示更多*/
    private boolean isShowMore;

    //自定义多空持仓数量、盈亏
    //多头昨持仓
    private int longYPosition;
    //空头昨持仓
    private int shortYPosition;
    //多头今持仓
    private int longTodayPosition;
    //空头今持仓
    private int shortTodayPosition;
    //净空头持仓数量
    private int shortPosition;
    //净多头持仓数量
    private int longPosition;
    //空头盈亏
    private double shortPositionProfit;
    //多头盈亏
    private double longPositionProfit;
    //多头可平
    private int longAvailableQuantity;
    //空头可平
    private int shortAvailableQuantity;

    /**
     * Uses the get prefix for a boolean, while showMore below uses is. Under the JavaBeans naming
     * pattern both forms are recognised for a boolean property, so the property is named selected
     * either way.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getInstrumentID() {
        return InstrumentID;
    }

    public void setInstrumentID(String instrumentID) {
        InstrumentID = instrumentID;
    }

    public String getBrokerID() {
        return BrokerID;
    }

    public void setBrokerID(String brokerID) {
        BrokerID = brokerID;
    }

    public String getInvestorID() {
        return InvestorID;
    }

    public void setInvestorID(String investorID) {
        InvestorID = investorID;
    }

    /**
     * The direction is a single stored char. No method here reads it, so the long and short fields
     * and the available quantities below are neither filtered nor switched by it.
     */
    public char getPosiDirection() {
        return PosiDirection;
    }

    public void setPosiDirection(char posiDirection) {
        PosiDirection = posiDirection;
    }

    public char getHedgeFlag() {
        return HedgeFlag;
    }

    public void setHedgeFlag(char hedgeFlag) {
        HedgeFlag = hedgeFlag;
    }

    public char getPositionDate() {
        return PositionDate;
    }

    public void setPositionDate(char positionDate) {
        PositionDate = positionDate;
    }

    /**
     * YdPosition, Position and TodayPosition are stored exactly as set. No method checks that they
     * add up or derives one from the others.
     */
    public int getYdPosition() {
        return YdPosition;
    }

    public void setYdPosition(int ydPosition) {
        YdPosition = ydPosition;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int position) {
        Position = position;
    }

    /**
     * Also read by getLongAvailableQuantity, which subtracts this value from the net long
     * quantity. Changing what this returns changes that result.
     */
    public int getLongFrozen() {
        return LongFrozen;
    }

    public void setLongFrozen(int longFrozen) {
        LongFrozen = longFrozen;
    }

    /**
     * Also read by getShortAvailableQuantity, which subtracts this value from the net short
     * quantity.
     */
    public int getShortFrozen() {
        return ShortFrozen;
    }

    public void setShortFrozen(int shortFrozen) {
        ShortFrozen = shortFrozen;
    }

    public double getLongFrozenAmount() {
        return LongFrozenAmount;
    }

    public void setLongFrozenAmount(double longFrozenAmount) {
        LongFrozenAmount = longFrozenAmount;
    }

    public double getShortFrozenAmount() {
        return ShortFrozenAmount;
    }

    public void setShortFrozenAmount(double shortFrozenAmount) {
        ShortFrozenAmount = shortFrozenAmount;
    }

    public int getOpenVolume() {
        return OpenVolume;
    }

    public void setOpenVolume(int openVolume) {
        OpenVolume = openVolume;
    }

    public int getCloseVolume() {
        return CloseVolume;
    }

    public void setCloseVolume(int closeVolume) {
        CloseVolume = closeVolume;
    }

    public double getOpenAmount() {
        return OpenAmount;
    }

    public void setOpenAmount(double openAmount) {
        OpenAmount = openAmount;
    }

    public double getCloseAmount() {
        return CloseAmount;
    }

    public void setCloseAmount(double closeAmount) {
        CloseAmount = closeAmount;
    }

    /**
     * Cost, margin, cash and commission values are doubles stored unrounded. Nothing here
     * recomputes them from prices or volumes.
     */
    public double getPositionCost() {
        return PositionCost;
    }

    public void setPositionCost(double positionCost) {
        PositionCost = positionCost;
    }

    public double getPreMargin() {
        return PreMargin;
    }

    public void setPreMargin(double preMargin) {
        PreMargin = preMargin;
    }

    public double getUseMargin() {
        return UseMargin;
    }

    public void setUseMargin(double useMargin) {
        UseMargin = useMargin;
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

    /**
     * CloseProfit, CloseProfitByDate and CloseProfitByTrade are independent fields. Likewise,
     * PositionProfit is never combined with the custom long and short profits.
     */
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

    public double getPreSettlementPrice() {
        return PreSettlementPrice;
    }

    public void setPreSettlementPrice(double preSettlementPrice) {
        PreSettlementPrice = preSettlementPrice;
    }

    public double getSettlementPrice() {
        return SettlementPrice;
    }

    public void setSettlementPrice(double settlementPrice) {
        SettlementPrice = settlementPrice;
    }

    public String getTradingDay() {
        return TradingDay;
    }

    public void setTradingDay(String tradingDay) {
        TradingDay = tradingDay;
    }

    public int getSettlementID() {
        return SettlementID;
    }

    public void setSettlementID(int settlementID) {
        SettlementID = settlementID;
    }

    public double getOpenCost() {
        return OpenCost;
    }

    public void setOpenCost(double openCost) {
        OpenCost = openCost;
    }

    public double getExchangeMargin() {
        return ExchangeMargin;
    }

    public void setExchangeMargin(double exchangeMargin) {
        ExchangeMargin = exchangeMargin;
    }

    /**
     * CombPosition, CombLongFrozen and CombShortFrozen are kept apart from LongFrozen and
     * ShortFrozen. The available-quantity getters subtract only the latter pair.
     */
    public int getCombPosition() {
        return CombPosition;
    }

    public void setCombPosition(int combPosition) {
        CombPosition = combPosition;
    }

    public int getCombLongFrozen() {
        return CombLongFrozen;
    }

    public void setCombLongFrozen(int combLongFrozen) {
        CombLongFrozen = combLongFrozen;
    }

    public int getCombShortFrozen() {
        return CombShortFrozen;
    }

    public void setCombShortFrozen(int combShortFrozen) {
        CombShortFrozen = combShortFrozen;
    }

    public double getCloseProfitByDate() {
        return CloseProfitByDate;
    }

    public void setCloseProfitByDate(double closeProfitByDate) {
        CloseProfitByDate = closeProfitByDate;
    }

    public double getCloseProfitByTrade() {
        return CloseProfitByTrade;
    }

    public void setCloseProfitByTrade(double closeProfitByTrade) {
        CloseProfitByTrade = closeProfitByTrade;
    }

    public int getTodayPosition() {
        return TodayPosition;
    }

    public void setTodayPosition(int todayPosition) {
        TodayPosition = todayPosition;
    }

    public double getMarginRateByMoney() {
        return MarginRateByMoney;
    }

    public void setMarginRateByMoney(double marginRateByMoney) {
        MarginRateByMoney = marginRateByMoney;
    }

    public double getMarginRateByVolume() {
        return MarginRateByVolume;
    }

    public void setMarginRateByVolume(double marginRateByVolume) {
        MarginRateByVolume = marginRateByVolume;
    }

    /**
     * StrikeFrozen, AbandonFrozen and YdStrikeFrozen are also not subtracted by the
     * available-quantity getters, so they do not reduce what those report as closable.
     */
    public int getStrikeFrozen() {
        return StrikeFrozen;
    }

    public void setStrikeFrozen(int strikeFrozen) {
        StrikeFrozen = strikeFrozen;
    }

    public double getStrikeFrozenAmount() {
        return StrikeFrozenAmount;
    }

    public void setStrikeFrozenAmount(double strikeFrozenAmount) {
        StrikeFrozenAmount = strikeFrozenAmount;
    }

    public int getAbandonFrozen() {
        return AbandonFrozen;
    }

    public void setAbandonFrozen(int abandonFrozen) {
        AbandonFrozen = abandonFrozen;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public void setExchangeID(String exchangeID) {
        ExchangeID = exchangeID;
    }

    public int getYdStrikeFrozen() {
        return YdStrikeFrozen;
    }

    public void setYdStrikeFrozen(int ydStrikeFrozen) {
        YdStrikeFrozen = ydStrikeFrozen;
    }

    public String getInvestUnitID() {
        return InvestUnitID;
    }

    public void setInvestUnitID(String investUnitID) {
        InvestUnitID = investUnitID;
    }

    public double getPositionCostOffset() {
        return PositionCostOffset;
    }

    public void setPositionCostOffset(double positionCostOffset) {
        PositionCostOffset = positionCostOffset;
    }

    public int getTasPosition() {
        return TasPosition;
    }

    public void setTasPosition(int tasPosition) {
        TasPosition = tasPosition;
    }

    public double getTasPositionCost() {
        return TasPositionCost;
    }

    public void setTasPositionCost(double tasPositionCost) {
        TasPositionCost = tasPositionCost;
    }


    /**
     * Starts the custom long and short group. No setter of a mirrored field writes to these
     * values, so a record filled only through those setters reports zero here.
     */
    public int getLongYPosition() {
        return longYPosition;
    }

    public void setLongYPosition(int longYPosition) {
        this.longYPosition = longYPosition;
    }

    public int getShortYPosition() {
        return shortYPosition;
    }

    public void setShortYPosition(int shortYPosition) {
        this.shortYPosition = shortYPosition;
    }

    public int getLongTodayPosition() {
        return longTodayPosition;
    }

    public void setLongTodayPosition(int longTodayPosition) {
        this.longTodayPosition = longTodayPosition;
    }

    public int getShortTodayPosition() {
        return shortTodayPosition;
    }

    public void setShortTodayPosition(int shortTodayPosition) {
        this.shortTodayPosition = shortTodayPosition;
    }

    /**
     * Net short quantity. getShortAvailableQuantity reads it, so it must be set before that getter
     * returns a useful number.
     */
    public int getShortPosition() {
        return shortPosition;
    }

    public void setShortPosition(int shortPosition) {
        this.shortPosition = shortPosition;
    }

    /**
     * Net long quantity. getLongAvailableQuantity reads it, so it must be set before that getter
     * returns a useful number.
     */
    public int getLongPosition() {
        return longPosition;
    }

    public void setLongPosition(int longPosition) {
        this.longPosition = longPosition;
    }

    /**
     * Kept separate from PositionProfit. This class never adds the long and short profits together
     * or compares them with that field.
     */
    public double getShortPositionProfit() {
        return shortPositionProfit;
    }

    public void setShortPositionProfit(double shortPositionProfit) {
        this.shortPositionProfit = shortPositionProfit;
    }

    public double getLongPositionProfit() {
        return longPositionProfit;
    }

    public void setLongPositionProfit(double longPositionProfit) {
        this.longPositionProfit = longPositionProfit;
    }

    /**
     * The field is named isShowMore, but this accessor pair names the bean property showMore.
     * toString prints it under the field name isShowMore.
     */
    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    /**
     * Computes the result on every call as getLongPosition() minus getLongFrozen(), so it depends
     * only on those two values. Example: longPosition 5 and LongFrozen 2 give 3. longPosition 1
     * and LongFrozen 3 give -2, because nothing clamps the result at zero. Both operands are read
     * through their getters, so a subclass overriding either one changes the result.
     */
    public int getLongAvailableQuantity() {
        return getLongPosition() - getLongFrozen();
    }

    public void setLongAvailableQuantity(int longAvailableQuantity) {
        this.longAvailableQuantity = longAvailableQuantity;
    }

    /**
     * Same rule for the short side: getShortPosition() minus getShortFrozen(), recomputed on every
     * call and not clamped. Example: shortPosition 4 and ShortFrozen 4 give 0; shortPosition 2 and
     * ShortFrozen 5 give -3.
     */
    public int getShortAvailableQuantity() {
        return getShortPosition() - getShortFrozen();
    }

    public void setShortAvailableQuantity(int shortAvailableQuantity) {
        this.shortAvailableQuantity = shortAvailableQuantity;
    }

    /**
     * Concatenates fields in a fixed order. For the custom group this order differs from
     * declaration order, since shortPosition and longPosition come before the yesterday and today
     * counts. selected and both available quantities are left out, so the computed values never
     * reach logs through this method. String fields are single-quoted, so a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "PositionField{" +
                "InstrumentID='" + InstrumentID + '\'' +
                ", BrokerID='" + BrokerID + '\'' +
                ", InvestorID='" + InvestorID + '\'' +
                ", PosiDirection=" + PosiDirection +
                ", HedgeFlag=" + HedgeFlag +
                ", PositionDate=" + PositionDate +
                ", YdPosition=" + YdPosition +
                ", Position=" + Position +
                ", LongFrozen=" + LongFrozen +
                ", ShortFrozen=" + ShortFrozen +
                ", LongFrozenAmount=" + LongFrozenAmount +
                ", ShortFrozenAmount=" + ShortFrozenAmount +
                ", OpenVolume=" + OpenVolume +
                ", CloseVolume=" + CloseVolume +
                ", OpenAmount=" + OpenAmount +
                ", CloseAmount=" + CloseAmount +
                ", PositionCost=" + PositionCost +
                ", PreMargin=" + PreMargin +
                ", UseMargin=" + UseMargin +
                ", FrozenMargin=" + FrozenMargin +
                ", FrozenCash=" + FrozenCash +
                ", FrozenCommission=" + FrozenCommission +
                ", CashIn=" + CashIn +
                ", Commission=" + Commission +
                ", CloseProfit=" + CloseProfit +
                ", PositionProfit=" + PositionProfit +
                ", PreSettlementPrice=" + PreSettlementPrice +
                ", SettlementPrice=" + SettlementPrice +
                ", TradingDay='" + TradingDay + '\'' +
                ", SettlementID=" + SettlementID +
                ", OpenCost=" + OpenCost +
                ", ExchangeMargin=" + ExchangeMargin +
                ", CombPosition=" + CombPosition +
                ", CombLongFrozen=" + CombLongFrozen +
                ", CombShortFrozen=" + CombShortFrozen +
                ", CloseProfitByDate=" + CloseProfitByDate +
                ", CloseProfitByTrade=" + CloseProfitByTrade +
                ", TodayPosition=" + TodayPosition +
                ", MarginRateByMoney=" + MarginRateByMoney +
                ", MarginRateByVolume=" + MarginRateByVolume +
                ", StrikeFrozen=" + StrikeFrozen +
                ", StrikeFrozenAmount=" + StrikeFrozenAmount +
                ", AbandonFrozen=" + AbandonFrozen +
                ", ExchangeID='" + ExchangeID + '\'' +
                ", YdStrikeFrozen=" + YdStrikeFrozen +
                ", InvestUnitID='" + InvestUnitID + '\'' +
                ", PositionCostOffset=" + PositionCostOffset +
                ", TasPosition=" + TasPosition +
                ", TasPositionCost=" + TasPositionCost +
                ", isShowMore=" + isShowMore +
                ", shortPosition=" + shortPosition +
                ", longPosition=" + longPosition +
                ", longYPosition=" + longYPosition +
                ", shortYPosition=" + shortYPosition +
                ", longTodayPosition=" + longTodayPosition +
                ", shortTodayPosition=" + shortTodayPosition +
                ", shortPositionProfit=" + shortPositionProfit +
                ", longPositionProfit=" + longPositionProfit +
                '}';
    }
}
