/*
 * A mutable holder of over a hundred values for one instrument row. It keeps prices, lot counts,
 * profit figures, ratios and lever values, most in long, short and combined forms, along with a
 * few display strings and two check flags. Every method is a plain getter or setter, so nothing is
 * computed, validated or kept in step here. Each field keeps its Java default (0, 0.0, false or
 * null) until a caller sets it. The instrument's identity is stored twice, in the flat code and
 * exch fields and in the nested CodeIDBean, and the two are updated separately. No method is
 * synchronized, so one instance shared across threads needs outside coordination.
 */
package com.garriro.tbleader.model.bean;

public class HistoryPositionBean {

    /**
     * slidePoint and slideDifference are Strings, while slidePointValue and slideDifferenceValue
     * hold the doubles. The bean never converts between a text field and its numeric twin, so a
     * caller that changes one must set the other itself.
     */
    private String codeSymbolName;
    private String slidePoint;
    private double slidePointValue;
    private double slideAmount;
    private double slideDifferenceValue;
    private String slideDifference;
    /**
     * The money amounts in this class are doubles. Binary floating point cannot store most decimal
     * fractions exactly, so a sum over many rows can drift in its last digits, and equality checks
     * on these values need a tolerance. fillAmount and theoryFillAmount below are separate fields;
     * slideAmount is not derived from their gap here.
     */
    private double commissionCharge;
    //成交金额
    private double fillAmount;
    //理论成交金额
    private double theoryFillAmount;

    /**
     * Holds a reference that stays null until setCodeID is called. getCodeID hands back that same
     * object rather than a copy, so changing its fields changes what every holder of this bean
     * sees.
     */
    private CodeIDBean codeID;
    /**
     * aimType and exch are bare ints with no range check. Any int can be stored, and 0 is returned
     * when nothing was set.
     */
    private int aimType;
    private double avgPrice;
    /**
     * The C, O and S variants of close profit and float profit are six separate doubles. No getter
     * chooses among them, so the caller decides which one to read.
     */
    private double closeProfitC;
    private double closeProfitO;
    private double closeProfitS;
    private String code;
    private String codeName;
    private int exch;
    private double floatProfitC;
    private double floatProfitO;
    private double floatProfitS;
    /**
     * floatingProfit and holdProfit are stored apart from the suffixed profit fields above and are
     * not summed from them.
     */
    private double floatingProfit;
    private double holdProfit;
    /**
     * Lot counts here are int while prices and money are double. An int holds at most
     * 2,147,483,647 and wraps to a negative number past that, so a caller converting a larger
     * count must check it before calling the setter.
     */
    private int longInitialPosition;
    private int shortInitialPosition;
    /**
     * The plain, O and S long average prices are three independent fields; the short side repeats
     * the same pattern further down.
     */
    private double longAvgPrice;
    private double longAvgPriceO;
    private double longAvgPriceS;
    private double longFloatProfitO;
    private double longFloatProfitS;
    private double longFrozenClose;
    private double longLever;
    /**
     * Long, short, net, total and reference market values are each set on their own. For example,
     * a bean with longMarketValue 300.0 and shortMarketValue 100.0 still reports netMarketValue
     * 0.0 until setNetMarketValue is called.
     */
    private double longMarketValue;
    private double longProfit;
    private int longTodayPosition;
    private int longTotal;
    //保证金
    private double margin;
    /**
     * netAbsLever, netLever and netLeverSort are not linked. Setting netLever leaves netLeverSort
     * unchanged, so a value used for sorting has to be set separately.
     */
    private double netAbsLever;
    //净杠杆
    private double netLever;
    private double netLeverSort;
    //净市值
    private double netMarketValue;
    //市值
    private double totalMarketValue;
    //净头寸
    private int netPosition;
    /**
     * preClose and preSettle start at 0.0, and chgClosePercent and chgSettlePercent are stored
     * rather than derived from them. A caller computing (lastPrice - preClose) / preClose while
     * preClose is unset gets Infinity for lastPrice 10.0 and NaN when lastPrice is also 0.0.
     */
    private double posLever;
    private double preClose;
    private double preSettle;
    private double profitPct;
    private double refMarketValue;
    private double refProfit;
    /**
     * salableLots is a double, unlike the int lot counts around it, so it can carry a fraction.
     */
    private double salableLots;
    private String shareHolder;
    private int shortAvailablePosition;
    private int longAvailablePosition;
    private double shortAvgPrice;
    private double shortAvgPriceO;
    private double shortAvgPriceS;
    private double shortFloatProfitO;
    private double shortFloatProfitS;
    /**
     * initialPosition and its long and short forms are independent ints; the combined value is not
     * the sum of the other two.
     */
    private int initialPosition;
    private double shortLever;
    private double shortMarketValue;
    private double shortProfit;
    //盈利
    private double todayProfit;
    private double amassProfit;
    //当日平仓盈亏
    private double todayCoverProfit;
    /**
     * The today-profit ratios come in plain, S and C forms of ratio, cate ratio and acc ratio.
     * Each setter writes only its own field.
     */
    private double todayProfitRatio;
    private double todayProfitRatioS;
    private double todayProfitRatioC;
    private double todayProfitCateRatioC;
    private double todayProfitAccRatioC;
    private double todayProfitCateRatioS;
    private double todayProfitAccRatioS;
    private double todayProfitCateRatio;
    private double todayProfitAccRatio;
    /**
     * tradingDay is kept as text with no format check. Ordering days by this string only matches
     * calendar order if every caller uses a fixed-width, year-first format.
     */
    private String tradingDay;
    private double chgClosePercent;
    private double chgSettlePercent;
    private double longProfitPercentageO;
    private double shortProfitPercentageO;
    /**
     * Today and yesterday counts, overall and per side, are stored separately. Nothing checks that
     * longTodayPosition plus longYestodayPosition equals longTotal.
     */
    private int todayPosition;
    private int yestodayPosition;
    private int longYestodayPosition;
    private int shortYestodayPosition;
    private String longShortDesc;
    /**
     * Stored apart from longAvailablePosition and shortAvailablePosition and never computed from
     * them, so it can disagree with both.
     */
    private int longShortAvailablePosition;
    private String strategySource;
    private double totalLever;
    private int totalPosition;
    private int shortTotal;
    private int shortTodayPosition;

    /**
     * profitPercentageO is a separate field from profitPct and from the long and short O
     * percentages; none is derived from another.
     */
    private double profitPercentageO;
    private String tradeId;


    private String customType;


    /**
     * cancelTimes is a plain int that starts at 0. The setter replaces the value rather than
     * adding to it.
     */
    private int cancelTimes;
    private double avgPriceS;
    private double todayProfitS;
    private double avgPriceO;
    private double todayProfitC;

    /**
     * longChecked and shortChecked are independent flags that start false. Neither setter clears
     * the other, so both can be true at once.
     */
    private boolean longChecked;
    private boolean shortChecked;

    /**
     * Only stored. No getter in this class uses it to round or format the prices it returns.
     */
    private int decimalDigits;

    private double risk;

    /**
     * longFillVolume, shortFillVolume and fillVolume (declared further down) are three independent
     * ints. fillVolume is not their sum unless a caller sets it that way.
     */
    private int longFillVolume;
    private int shortFillVolume;

    public double getSlidePointValue() {
        return slidePointValue;
    }

    public void setSlidePointValue(double slidePointValue) {
        this.slidePointValue = slidePointValue;
    }

    public String getSlidePoint() {
        return slidePoint;
    }

    public void setSlidePoint(String slidePoint) {
        this.slidePoint = slidePoint;
    }

    public double getSlideDifferenceValue() {
        return slideDifferenceValue;
    }

    public void setSlideDifferenceValue(double slideDifferenceValue) {
        this.slideDifferenceValue = slideDifferenceValue;
    }

    public String getSlideDifference() {
        return slideDifference;
    }

    public void setSlideDifference(String slideDifference) {
        this.slideDifference = slideDifference;
    }

    public double getSlideAmount() {
        return slideAmount;
    }

    public void setSlideAmount(double slideAmount) {
        this.slideAmount = slideAmount;
    }

    public double getTheoryFillAmount() {
        return theoryFillAmount;
    }

    public void setTheoryFillAmount(double theoryFillAmount) {
        this.theoryFillAmount = theoryFillAmount;
    }

    public double getFillAmount() {
        return fillAmount;
    }

    public void setFillAmount(double fillAmount) {
        this.fillAmount = fillAmount;
    }

    public double getCommissionCharge() {
        return commissionCharge;
    }

    public void setCommissionCharge(double commissionCharge) {
        this.commissionCharge = commissionCharge;
    }

    /**
     * Returns null when setCodeID was never called.
     */
    public CodeIDBean getCodeID() {
        return codeID;
    }

    public void setCodeID(CodeIDBean codeID) {
        this.codeID = codeID;
    }
    public String getCodeSymbolName() {
        return codeSymbolName;
    }

    /**
     * The parameter is named code, but it is written to codeSymbolName. The separate code field
     * changes only through setCode.
     */
    public void setCodeSymbolName(String code) {
        this.codeSymbolName = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Writes only the flat field; codeID's own code is left as it was, so the two can differ.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public int getExch() {
        return exch;
    }

    /**
     * Like setCode, this does not update codeID's exch.
     */
    public void setExch(int exch) {
        this.exch = exch;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public double getMargin() {
        return margin;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public double getNetLever() {
        return netLever;
    }

    public void setNetLever(double netLever) {
        this.netLever = netLever;
    }

    public double getNetLeverSort() {
        return netLeverSort;
    }

    public void setNetLeverSort(double netLeverSort) {
        this.netLeverSort = netLeverSort;
    }

    public double getNetMarketValue() {
        return netMarketValue;
    }

    public void setNetMarketValue(double netMarketValue) {
        this.netMarketValue = netMarketValue;
    }

    public double getTotalMarketValue() {
        return totalMarketValue;
    }

    public void setTotalMarketValue(double totalMarketValue) {
        this.totalMarketValue = totalMarketValue;
    }

    /**
     * Returns the stored value, not longTotal minus shortTotal. With longTotal 5 and shortTotal 2
     * this still returns 0 until setNetPosition is called.
     */
    public int getNetPosition() {
        return netPosition;
    }

    public void setNetPosition(int netPosition) {
        this.netPosition = netPosition;
    }

    /**
     * Declared among the accessors, but like every field without an initializer it starts at its
     * default of 0.0, whatever its position in the class.
     */
    private double lastPrice;

    public double getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public double getChgClosePercent() {
        return chgClosePercent;
    }

    public void setChgClosePercent(double chgClosePercent) {
        this.chgClosePercent = chgClosePercent;
    }

    public double getChgSettlePercent() {
        return chgSettlePercent;
    }

    public void setChgSettlePercent(double chgSettlePercent) {
        this.chgSettlePercent = chgSettlePercent;
    }

    public int getAimType() {
        return aimType;
    }

    public void setAimType(int aimType) {
        this.aimType = aimType;
    }

    public double getHoldProfit() {
        return holdProfit;
    }

    public void setHoldProfit(double holdProfit) {
        this.holdProfit = holdProfit;
    }

    /**
     * Returns only the stored figure; it is not built from todayCoverProfit, holdProfit or the S
     * and C variants.
     */
    public double getTodayProfit() {
        return todayProfit;
    }

    public void setTodayProfit(double todayProfit) {
        this.todayProfit = todayProfit;
    }

    public double getTodayProfitRatio() {
        return todayProfitRatio;
    }

    public void setTodayProfitRatio(double todayProfitRatio) {
        this.todayProfitRatio = todayProfitRatio;
    }

    public double getTodayProfitCateRatio() {
        return todayProfitCateRatio;
    }

    public void setTodayProfitCateRatio(double todayProfitCateRatio) {
        this.todayProfitCateRatio = todayProfitCateRatio;
    }

    public double getTodayProfitAccRatio() {
        return todayProfitAccRatio;
    }

    public void setTodayProfitAccRatio(double todayProfitAccRatio) {
        this.todayProfitAccRatio = todayProfitAccRatio;
    }

    public double getFloatingProfit() {
        return floatingProfit;
    }

    public void setFloatingProfit(double floatingProfit) {
        this.floatingProfit = floatingProfit;
    }

    public double getAmassProfit() {
        return amassProfit;
    }

    public void setAmassProfit(double amassProfit) {
        this.amassProfit = amassProfit;
    }

    public double getTodayCoverProfit() {
        return todayCoverProfit;
    }

    public void setTodayCoverProfit(double todayCoverProfit) {
        this.todayCoverProfit = todayCoverProfit;
    }

    public double getNetAbsLever() {
        return netAbsLever;
    }

    public void setNetAbsLever(double netAbsLever) {
        this.netAbsLever = netAbsLever;
    }

    public double getTotalLever() {
        return totalLever;
    }

    public void setTotalLever(double totalLever) {
        this.totalLever = totalLever;
    }

    /**
     * Returns the stored count, not longTotal plus shortTotal.
     */
    public int getTotalPosition() {
        return totalPosition;
    }

    public void setTotalPosition(int totalPosition) {
        this.totalPosition = totalPosition;
    }

    /**
     * Independent of the long, short, O and S average prices; setting those leaves this value
     * unchanged.
     */
    public double getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public int getLongTotal() {
        return longTotal;
    }

    public void setLongTotal(int longTotal) {
        this.longTotal = longTotal;
    }

    public double getLongLever() {
        return longLever;
    }

    public void setLongLever(double longLever) {
        this.longLever = longLever;
    }

    public double getLongAvgPrice() {
        return longAvgPrice;
    }

    public void setLongAvgPrice(double longAvgPrice) {
        this.longAvgPrice = longAvgPrice;
    }

    public double getLongMarketValue() {
        return longMarketValue;
    }

    public void setLongMarketValue(double longMarketValue) {
        this.longMarketValue = longMarketValue;
    }

    public double getLongProfit() {
        return longProfit;
    }

    public void setLongProfit(double longProfit) {
        this.longProfit = longProfit;
    }

    public int getLongTodayPosition() {
        return longTodayPosition;
    }

    public void setLongTodayPosition(int longTodayPosition) {
        this.longTodayPosition = longTodayPosition;
    }

    public int getShortTotal() {
        return shortTotal;
    }

    public void setShortTotal(int shortTotal) {
        this.shortTotal = shortTotal;
    }

    public double getShortLever() {
        return shortLever;
    }

    public void setShortLever(double shortLever) {
        this.shortLever = shortLever;
    }

    public double getShortAvgPrice() {
        return shortAvgPrice;
    }

    public void setShortAvgPrice(double shortAvgPrice) {
        this.shortAvgPrice = shortAvgPrice;
    }

    public double getShortMarketValue() {
        return shortMarketValue;
    }

    public void setShortMarketValue(double shortMarketValue) {
        this.shortMarketValue = shortMarketValue;
    }

    public double getShortProfit() {
        return shortProfit;
    }

    public void setShortProfit(double shortProfit) {
        this.shortProfit = shortProfit;
    }

    public int getShortTodayPosition() {
        return shortTodayPosition;
    }

    public void setShortTodayPosition(int shortTodayPosition) {
        this.shortTodayPosition = shortTodayPosition;
    }

    public double getPreClose() {
        return preClose;
    }

    public void setPreClose(double preClose) {
        this.preClose = preClose;
    }

    public int getInitialPosition() {
        return initialPosition;
    }

    public void setInitialPosition(int initialPosition) {
        this.initialPosition = initialPosition;
    }

    public int getLongInitialPosition() {
        return longInitialPosition;
    }

    public void setLongInitialPosition(int longInitialPosition) {
        this.longInitialPosition = longInitialPosition;
    }

    public int getShortInitialPosition() {
        return shortInitialPosition;
    }

    public void setShortInitialPosition(int shortInitialPosition) {
        this.shortInitialPosition = shortInitialPosition;
    }

    public double getPreSettle() {
        return preSettle;
    }

    public void setPreSettle(double preSettle) {
        this.preSettle = preSettle;
    }

    public boolean isLongChecked() {
        return longChecked;
    }

    public void setLongChecked(boolean longChecked) {
        this.longChecked = longChecked;
    }

    public boolean isShortChecked() {
        return shortChecked;
    }

    public void setShortChecked(boolean shortChecked) {
        this.shortChecked = shortChecked;
    }

    /**
     * Returns null if no trading day was set.
     */
    public String getTradingDay() {
        return tradingDay;
    }

    public void setTradingDay(String tradingDay) {
        this.tradingDay = tradingDay;
    }

    public int getLongAvailablePosition() {
        return longAvailablePosition;
    }

    public void setLongAvailablePosition(int longAvailablePosition) {
        this.longAvailablePosition = longAvailablePosition;
    }

    public int getShortAvailablePosition() {
        return shortAvailablePosition;
    }

    public void setShortAvailablePosition(int shortAvailablePosition) {
        this.shortAvailablePosition = shortAvailablePosition;
    }

    /**
     * Returns the fractional lot value as stored, with no rounding to whole lots.
     */
    public double getSalableLots() {
        return salableLots;
    }

    public void setSalableLots(double salableLots) {
        this.salableLots = salableLots;
    }

    public double getPosLever() {
        return posLever;
    }

    public void setPosLever(double posLever) {
        this.posLever = posLever;
    }

    public double getLongFrozenClose() {
        return longFrozenClose;
    }

    public void setLongFrozenClose(double longFrozenClose) {
        this.longFrozenClose = longFrozenClose;
    }

    public double getRefMarketValue() {
        return refMarketValue;
    }

    public void setRefMarketValue(double refMarketValue) {
        this.refMarketValue = refMarketValue;
    }

    public double getProfitPct() {
        return profitPct;
    }

    public void setProfitPct(double profitPct) {
        this.profitPct = profitPct;
    }

    public double getProfitPercentageO() {
        return profitPercentageO;
    }

    public void setProfitPercentageO(double profitPercentageO) {
        this.profitPercentageO = profitPercentageO;
    }

    public double getLongProfitPercentageO() {
        return longProfitPercentageO;
    }

    public void setLongProfitPercentageO(double longProfitPercentageO) {
        this.longProfitPercentageO = longProfitPercentageO;
    }

    public double getShortProfitPercentageO() {
        return shortProfitPercentageO;
    }

    public void setShortProfitPercentageO(double shortProfitPercentageO) {
        this.shortProfitPercentageO = shortProfitPercentageO;
    }

    public double getRefProfit() {
        return refProfit;
    }

    public void setRefProfit(double refProfit) {
        this.refProfit = refProfit;
    }

    public String getShareHolder() {
        return shareHolder;
    }

    public void setShareHolder(String shareHolder) {
        this.shareHolder = shareHolder;
    }

    public int getCancelTimes() {
        return cancelTimes;
    }

    public void setCancelTimes(int cancelTimes) {
        this.cancelTimes = cancelTimes;
    }

    public String getCustomType() {
        return customType;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    public double getAvgPriceS() {
        return avgPriceS;
    }

    public void setAvgPriceS(double avgPriceS) {
        this.avgPriceS = avgPriceS;
    }

    public double getFloatProfitS() {
        return floatProfitS;
    }

    public void setFloatProfitS(double floatProfitS) {
        this.floatProfitS = floatProfitS;
    }

    public double getCloseProfitS() {
        return closeProfitS;
    }

    public void setCloseProfitS(double closeProfitS) {
        this.closeProfitS = closeProfitS;
    }

    public double getTodayProfitS() {
        return todayProfitS;
    }

    public void setTodayProfitS(double todayProfitS) {
        this.todayProfitS = todayProfitS;
    }

    public double getTodayProfitRatioS() {
        return todayProfitRatioS;
    }

    public void setTodayProfitRatioS(double todayProfitRatioS) {
        this.todayProfitRatioS = todayProfitRatioS;
    }

    public double getTodayProfitCateRatioS() {
        return todayProfitCateRatioS;
    }

    public void setTodayProfitCateRatioS(double todayProfitCateRatioS) {
        this.todayProfitCateRatioS = todayProfitCateRatioS;
    }

    public double getTodayProfitAccRatioS() {
        return todayProfitAccRatioS;
    }

    public void setTodayProfitAccRatioS(double todayProfitAccRatioS) {
        this.todayProfitAccRatioS = todayProfitAccRatioS;
    }

    public double getAvgPriceO() {
        return avgPriceO;
    }

    public void setAvgPriceO(double avgPriceO) {
        this.avgPriceO = avgPriceO;
    }

    public double getFloatProfitO() {
        return floatProfitO;
    }

    public void setFloatProfitO(double floatProfitO) {
        this.floatProfitO = floatProfitO;
    }

    public double getCloseProfitO() {
        return closeProfitO;
    }

    public void setCloseProfitO(double closeProfitO) {
        this.closeProfitO = closeProfitO;
    }

    public double getFloatProfitC() {
        return floatProfitC;
    }

    public void setFloatProfitC(double floatProfitC) {
        this.floatProfitC = floatProfitC;
    }

    public double getCloseProfitC() {
        return closeProfitC;
    }

    public void setCloseProfitC(double closeProfitC) {
        this.closeProfitC = closeProfitC;
    }

    public double getTodayProfitC() {
        return todayProfitC;
    }

    public void setTodayProfitC(double todayProfitC) {
        this.todayProfitC = todayProfitC;
    }

    public double getTodayProfitRatioC() {
        return todayProfitRatioC;
    }

    public void setTodayProfitRatioC(double todayProfitRatioC) {
        this.todayProfitRatioC = todayProfitRatioC;
    }

    public double getTodayProfitCateRatioC() {
        return todayProfitCateRatioC;
    }

    public void setTodayProfitCateRatioC(double todayProfitCateRatioC) {
        this.todayProfitCateRatioC = todayProfitCateRatioC;
    }

    public double getTodayProfitAccRatioC() {
        return todayProfitAccRatioC;
    }

    public void setTodayProfitAccRatioC(double todayProfitAccRatioC) {
        this.todayProfitAccRatioC = todayProfitAccRatioC;
    }

    public double getLongAvgPriceS() {
        return longAvgPriceS;
    }

    public void setLongAvgPriceS(double longAvgPriceS) {
        this.longAvgPriceS = longAvgPriceS;
    }

    public double getLongFloatProfitS() {
        return longFloatProfitS;
    }

    public void setLongFloatProfitS(double longFloatProfitS) {
        this.longFloatProfitS = longFloatProfitS;
    }

    public double getLongAvgPriceO() {
        return longAvgPriceO;
    }

    public void setLongAvgPriceO(double longAvgPriceO) {
        this.longAvgPriceO = longAvgPriceO;
    }

    public double getLongFloatProfitO() {
        return longFloatProfitO;
    }

    public void setLongFloatProfitO(double longFloatProfitO) {
        this.longFloatProfitO = longFloatProfitO;
    }

    public double getShortAvgPriceS() {
        return shortAvgPriceS;
    }

    public void setShortAvgPriceS(double shortAvgPriceS) {
        this.shortAvgPriceS = shortAvgPriceS;
    }

    public double getShortFloatProfitS() {
        return shortFloatProfitS;
    }

    public void setShortFloatProfitS(double shortFloatProfitS) {
        this.shortFloatProfitS = shortFloatProfitS;
    }

    public double getShortAvgPriceO() {
        return shortAvgPriceO;
    }

    public void setShortAvgPriceO(double shortAvgPriceO) {
        this.shortAvgPriceO = shortAvgPriceO;
    }

    public double getShortFloatProfitO() {
        return shortFloatProfitO;
    }

    public void setShortFloatProfitO(double shortFloatProfitO) {
        this.shortFloatProfitO = shortFloatProfitO;
    }

    /**
     * Returns the stored value, which is not recomputed from longTodayPosition and
     * shortTodayPosition.
     */
    public int getTodayPosition() {
        return todayPosition;
    }

    public void setTodayPosition(int todayPosition) {
        this.todayPosition = todayPosition;
    }

    public int getYestodayPosition() {
        return yestodayPosition;
    }

    public void setYestodayPosition(int yestodayPosition) {
        this.yestodayPosition = yestodayPosition;
    }

    public int getLongYestodayPosition() {
        return longYestodayPosition;
    }

    public void setLongYestodayPosition(int longYestodayPosition) {
        this.longYestodayPosition = longYestodayPosition;
    }

    public int getShortYestodayPosition() {
        return shortYestodayPosition;
    }

    public void setShortYestodayPosition(int shortYestodayPosition) {
        this.shortYestodayPosition = shortYestodayPosition;
    }

    public String getLongShortDesc() {
        return longShortDesc;
    }

    public void setLongShortDesc(String longShortDesc) {
        this.longShortDesc = longShortDesc;
    }

    public int getLongShortAvailablePosition() {
        return longShortAvailablePosition;
    }

    public void setLongShortAvailablePosition(int longShortAvailablePosition) {
        this.longShortAvailablePosition = longShortAvailablePosition;
    }

    public String getStrategySource() {
        return strategySource;
    }

    public void setStrategySource(String strategySource) {
        this.strategySource = strategySource;
    }

    public int getLongFillVolume() {
        return longFillVolume;
    }

    public void setLongFillVolume(int longFillVolume) {
        this.longFillVolume = longFillVolume;
    }

    public int getShortFillVolume() {
        return shortFillVolume;
    }

    public void setShortFillVolume(int shortFillVolume) {
        this.shortFillVolume = shortFillVolume;
    }

    public int getFillVolume() {
        return fillVolume;
    }

    public void setFillVolume(int fillVolume) {
        this.fillVolume = fillVolume;
    }

    /**
     * Declared after the accessors that use it. Java resolves instance fields anywhere in the
     * class body, so the getter and setter above work on it normally.
     */
    private int fillVolume;
    public double getRisk() {
        return risk;
    }

    public void setRisk(double risk) {
        this.risk = risk;
    }

    /**
     * Returns 0 when never set.
     */
    public int getDecimalDigits() {
        return decimalDigits;
    }

    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    /**
     * A static nested class, so it can be created and used without any outer instance. Its code
     * and exch share names with fields of the outer class but are separate storage.
     */
    public static class CodeIDBean {

        /**
         * Held as a long, so ids beyond the int range fit; 0 until set.
         */
        private long id;
        private String code;
        private int exch;
        private int category;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getExch() {
            return exch;
        }

        public void setExch(int exch) {
            this.exch = exch;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }
    }
}
