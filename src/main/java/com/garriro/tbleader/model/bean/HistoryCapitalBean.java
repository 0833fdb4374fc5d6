/*
 * Holds one account's capital snapshot for a trading day as a plain mutable bean. It covers equity
 * and prior-day balances, leverage and risk figures, market values, margin and cash movements, and
 * long/short profit splits. Every field is private behind a getter and setter that copy the value
 * in or out with no checks, rounding or derived math, so each figure is only as correct as
 * whatever filled it. Unset numbers read as 0.0, flags as false, and the tradeId and date strings
 * as null. A checked flag and a chart balance sit beside the account data.
 */
package com.garriro.tbleader.model.bean;

public class HistoryCapitalBean {
    /**
     * Its accessors are isOpen() and setOpen(), so JavaBeans introspection exposes it as property
     * open. isChecked and isStockAccount use isIs/setIs accessors and appear under their field
     * names, so keep these accessor names if anything maps the bean by property.
     */
    private boolean isOpen;
    private String tradeId;//账号
    /**
     * Kept as a raw String; nothing here parses or validates its format, and startDate is handled
     * the same way.
     */
    private String tradingDay;
    private double fillAmount;//成交金额
    private double futureBalance;//期货平台权益
    private double balance;  //资金
    private double preCloseProfit; //昨日收益
    private double netLever; //净杠杆
    /**
     * Stored independently of netLever and never computed by this class, so whoever fills netLever
     * must also set this value or it stays 0.0.
     */
    private double netLeverSort;//下单净杠杆-多空较大值的绝对值  (用于排序)
    private double totalLever; //总杠杆
    /**
     * risk and riskStock are two separate values; nothing in this class chooses between them by
     * isStockAccount, so the caller decides which one to read.
     */
    private double risk; //风险度
    private double riskStock; //风险度
    private boolean isStockAccount;//是否股票账户
    /**
     * The field and accessor spellings availbaleTrade, avalbaleWithdraw and deposite form the
     * property names, so renaming one changes its name for any name-based mapping.
     */
    private double availbaleTrade;//可交易资金
    private double preCloseBalance;   //期货平台昨日结存
    private double preBalance; //昨日权益
    /**
     * preBalanceC and preBalanceS are separate values; preBalance is not recomputed from them when
     * either is set.
     */
    private double preBalanceC; //昨日权益多头
    private double preBalanceS;  //昨日权益空头
    private String startDate;
    private double historyProfit; //历史收益
    private double amassProfit; //累计收益
    private double netValue;
    /**
     * Returned exactly as stored; unlike HistoryCodeTypeBean.getProfitRatio, no scaling by 100
     * happens here, so a stored 0.025 reads back as 0.025.
     */
    private double profitRatio;
    //折线图显示资金
    private double capitalBalance;
    private boolean isChecked;
    //这个是设置的汇总、CTA、套利的日收益率
    private double todayFloatingProfit;

    //净绝对杠杆
    private double netAbsLever;
    //市值
    private double netMarketValue;
    /**
     * Net, total, long and short market values are four independent fields; nothing enforces net =
     * long - short or total = long + short, so each must be filled on its own.
     */
    private double totalMarketValue;
    private double longMarketValue;
    private double shortMarketValue;
    //可提资金
    private double avalbaleWithdraw;
    /**
     * Margin, frozen margin, fees and cash movements are stored as given, with no sign convention
     * or non-negative check.
     */
    private double margin;
    private double frozenMargin;
    private double fee;
    /**
     * deposite and withdraw are two separate fields; the setters do not combine them into a net
     * flow or adjust balance.
     */
    private double deposite;
    private double withdraw;
   //股票
    private double posLever;
    private double otcMarketValue;
    private double cashMarketValue;
    private double buybackBalance;
    private double positionProfit;//持仓盈亏
    private double closeProfit;//平仓盈亏
    private double todayProfitS;//今日持仓盈亏空-收益
    private double closeProfitS;//平仓盈亏空
    private double floatProfitS;//浮动盈亏空
    /**
     * Long-side profit fields carry a C or an O suffix and short-side ones an S. Each is its own
     * value, and closeProfit and positionProfit are not summed from them.
     */
    private double todayProfitC;//今日持仓盈亏多-收益
    private double floatProfitC;//持仓盈亏多
    private double closeProfitO;//平仓盈亏多
    private double floatProfitO;//浮动盈亏多
    private double otherFee;//其他费用

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public double getFillAmount() {
        return fillAmount;
    }

    public void setFillAmount(double fillAmount) {
        this.fillAmount = fillAmount;
    }

    public double getFutureBalance() {
        return futureBalance;
    }

    public void setFutureBalance(double futureBalance) {
        this.futureBalance = futureBalance;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getPreCloseProfit() {
        return preCloseProfit;
    }

    public void setPreCloseProfit(double preCloseProfit) {
        this.preCloseProfit = preCloseProfit;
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

    public double getRiskStock() {
        return riskStock;
    }

    public void setRiskStock(double riskStock) {
        this.riskStock = riskStock;
    }

    public double getAvailbaleTrade() {
        return availbaleTrade;
    }

    public void setAvailbaleTrade(double availbaleTrade) {
        this.availbaleTrade = availbaleTrade;
    }

    public double getPreCloseBalance() {
        return preCloseBalance;
    }

    public void setPreCloseBalance(double preCloseBalance) {
        this.preCloseBalance = preCloseBalance;
    }

    public double getPreBalance() {
        return preBalance;
    }

    public void setPreBalance(double preBalance) {
        this.preBalance = preBalance;
    }

    public double getPreBalanceC() {
        return preBalanceC;
    }

    public void setPreBalanceC(double preBalanceC) {
        this.preBalanceC = preBalanceC;
    }

    public double getPreBalanceS() {
        return preBalanceS;
    }

    public void setPreBalanceS(double preBalanceS) {
        this.preBalanceS = preBalanceS;
    }

    public String getTradingDay() {
        return tradingDay;
    }

    public void setTradingDay(String tradingDay) {
        this.tradingDay = tradingDay;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public double getHistoryProfit() {
        return historyProfit;
    }

    public void setHistoryProfit(double historyProfit) {
        this.historyProfit = historyProfit;
    }

    public double getAmassProfit() {
        return amassProfit;
    }

    public void setAmassProfit(double amassProfit) {
        this.amassProfit = amassProfit;
    }

    public double getNetValue() {
        return netValue;
    }

    public void setNetValue(double netValue) {
        this.netValue = netValue;
    }

    public double getProfitRatio() {
        return profitRatio;
    }

    public void setProfitRatio(double profitRatio) {
        this.profitRatio = profitRatio;
    }

    public double getTodayFloatingProfit() {
        return todayFloatingProfit;
    }

    public void setTodayFloatingProfit(double todayFloatingProfit) {
        this.todayFloatingProfit = todayFloatingProfit;
    }

    public double getNetAbsLever() {
        return netAbsLever;
    }

    public void setNetAbsLever(double netAbsLever) {
        this.netAbsLever = netAbsLever;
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

    public double getLongMarketValue() {
        return longMarketValue;
    }

    public void setLongMarketValue(double longMarketValue) {
        this.longMarketValue = longMarketValue;
    }

    public double getShortMarketValue() {
        return shortMarketValue;
    }

    public void setShortMarketValue(double shortMarketValue) {
        this.shortMarketValue = shortMarketValue;
    }

    public double getAvalbaleWithdraw() {
        return avalbaleWithdraw;
    }

    public void setAvalbaleWithdraw(double avalbaleWithdraw) {
        this.avalbaleWithdraw = avalbaleWithdraw;
    }

    public double getMargin() {
        return margin;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public double getFrozenMargin() {
        return frozenMargin;
    }

    public void setFrozenMargin(double frozenMargin) {
        this.frozenMargin = frozenMargin;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public double getDeposite() {
        return deposite;
    }

    public void setDeposite(double deposite) {
        this.deposite = deposite;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(double withdraw) {
        this.withdraw = withdraw;
    }

    public double getCapitalBalance() {
        return capitalBalance;
    }

    public void setCapitalBalance(double capitalBalance) {
        this.capitalBalance = capitalBalance;
    }

    public boolean isIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }

    public double getPosLever() {
        return posLever;
    }

    public void setPosLever(double posLever) {
        this.posLever = posLever;
    }

    public double getOtcMarketValue() {
        return otcMarketValue;
    }

    public void setOtcMarketValue(double otcMarketValue) {
        this.otcMarketValue = otcMarketValue;
    }

    public double getCashMarketValue() {
        return cashMarketValue;
    }

    public void setCashMarketValue(double cashMarketValue) {
        this.cashMarketValue = cashMarketValue;
    }

    public double getBuybackBalance() {
        return buybackBalance;
    }

    public void setBuybackBalance(double buybackBalance) {
        this.buybackBalance = buybackBalance;
    }

    public double getPositionProfit() {
        return positionProfit;
    }

    public void setPositionProfit(double positionProfit) {
        this.positionProfit = positionProfit;
    }

    public double getCloseProfit() {
        return closeProfit;
    }

    public void setCloseProfit(double closeProfit) {
        this.closeProfit = closeProfit;
    }

    public double getTodayProfitS() {
        return todayProfitS;
    }

    public void setTodayProfitS(double todayProfitS) {
        this.todayProfitS = todayProfitS;
    }

    public double getCloseProfitS() {
        return closeProfitS;
    }

    public void setCloseProfitS(double closeProfitS) {
        this.closeProfitS = closeProfitS;
    }

    public double getFloatProfitS() {
        return floatProfitS;
    }

    public void setFloatProfitS(double floatProfitS) {
        this.floatProfitS = floatProfitS;
    }

    public double getTodayProfitC() {
        return todayProfitC;
    }

    public void setTodayProfitC(double todayProfitC) {
        this.todayProfitC = todayProfitC;
    }

    public double getFloatProfitC() {
        return floatProfitC;
    }

    public void setFloatProfitC(double floatProfitC) {
        this.floatProfitC = floatProfitC;
    }

    public double getCloseProfitO() {
        return closeProfitO;
    }

    public void setCloseProfitO(double closeProfitO) {
        this.closeProfitO = closeProfitO;
    }

    public double getFloatProfitO() {
        return floatProfitO;
    }

    public void setFloatProfitO(double floatProfitO) {
        this.floatProfitO = floatProfitO;
    }

    public double getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(double otherFee) {
        this.otherFee = otherFee;
    }

    public boolean isIsStockAccount() {
        return isStockAccount;
    }

    public void setIsStockAccount(boolean stockAccount) {
        isStockAccount = stockAccount;
    }
}
