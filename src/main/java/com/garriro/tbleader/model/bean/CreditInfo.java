/*
 * Wraps a numeric index with a list of CreditInfoBean snapshots, each a flat set of double-valued
 * account figures: assets, balances, margin rates and ratios, profits, debts, and long and short
 * limits, market values and used margin. Both levels are plain holders: every getter returns the
 * field as stored and every setter assigns its argument, so no figure is derived from another and
 * nothing is validated. Unset doubles read as 0.0 and an unset list reads as null.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class CreditInfo {

    /**
     * No rule is attached to index in this class; it is stored and returned unchanged and defaults
     * to 0.
     */
    private long index;
    /**
     * The setter keeps the list reference it is given and the getter returns that same reference,
     * so changes made through either side are seen by both.
     */
    private List<CreditInfoBean> creditInfo;

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public List<CreditInfoBean> getCreditInfo() {
        return creditInfo;
    }

    public void setCreditInfo(List<CreditInfoBean> creditInfo) {
        this.creditInfo = creditInfo;
    }

    /**
     * Being a static nested class, it can be created without a CreditInfo instance, as in new
     * CreditInfo.CreditInfoBean(); it declares no constructor, so only the implicit no-argument
     * one exists.
     */
    public static class CreditInfoBean {

        /**
         * All 29 figures are doubles, so decimal amounts are exact only as far as binary floating
         * point allows: a caller summing 0.1 and 0.2 gets 0.30000000000000004, not 0.3.
         */
        private double totalAssets;//	总资产
        private double netAssets;//	净资产
        private double cashAssets;//	余额
        private double freeBalance;//	可用余额
        /**
         * Rates and ratios are held in whatever scale the caller supplies; nothing converts
         * between fractions and percentages or bounds them to a range.
         */
        private double longMarginRate;//	多头保证金比率
        private double shortMarginRate;//	空头保证金比率
        private double keepMarginRatio;//	维持担保比率
        private double marginAvl;//	保证金可用余额
        private double marginRatio;// 	保证金比率
        private double longProfit;//	多头保证金盈亏
        private double shortProfit;//	空头保证金盈亏
        /**
         * totalProfit is stored on its own; it is not computed from longProfit and shortProfit, so
         * a caller that sets only the parts leaves it at 0.0.
         */
        private double totalProfit;//	总保证金盈亏
        /**
         * In the same way, totalDebtBalance is not summed from longDebtBalance and
         * shortDebtBalance, and each debt figure is set separately.
         */
        private double totalDebtBalance;//	总负债
        private double longDebtBalance;//多头负债合计
        private double shortDebtBalance;//空头负债合计
        private double debtInterest;//负债利息
        private double tradeDebtBalance;//	交易现货负债余额
        /**
         * The long-side limit, market, profit and used-margin fields mirror the short-side group
         * below one for one. No relation such as available plus used equals total is enforced:
         * setting longLimit to 100 and longLimitUsed to 30 leaves longLimitAvl at whatever was
         * last set, not 70.
         */
        private double longLimitAvl;//	多头可用额度
        private double longLimitUsed;//	多头已用额度
        private double longLimit;//	多头总额度
        private double longMarginMarket;//	多头市值
        private double longMarginProfit;//	多头盈亏
        private double longMarginUsed;//	多头已用保证金
        private double shortLimitAvl;//	空头可用额度
        private double shortLimitUsed;//	空头已用额度
        private double shortLimit;//	空头总额度
        private double shortMarginMarket;//	空头市值
        private double shortMarginProfit;//	空头盈亏
        private double shortMarginUsed;//	空头已用保证金

        /**
         * Every accessor below is a direct field read or write with no checks, so negative values,
         * NaN and infinities pass through unchanged.
         */
        public double getTotalAssets() {
            return totalAssets;
        }

        public void setTotalAssets(double totalAssets) {
            this.totalAssets = totalAssets;
        }

        public double getNetAssets() {
            return netAssets;
        }

        public void setNetAssets(double netAssets) {
            this.netAssets = netAssets;
        }

        public double getCashAssets() {
            return cashAssets;
        }

        public void setCashAssets(double cashAssets) {
            this.cashAssets = cashAssets;
        }

        public double getFreeBalance() {
            return freeBalance;
        }

        public void setFreeBalance(double freeBalance) {
            this.freeBalance = freeBalance;
        }

        public double getLongMarginRate() {
            return longMarginRate;
        }

        public void setLongMarginRate(double longMarginRate) {
            this.longMarginRate = longMarginRate;
        }

        public double getShortMarginRate() {
            return shortMarginRate;
        }

        public void setShortMarginRate(double shortMarginRate) {
            this.shortMarginRate = shortMarginRate;
        }

        public double getKeepMarginRatio() {
            return keepMarginRatio;
        }

        public void setKeepMarginRatio(double keepMarginRatio) {
            this.keepMarginRatio = keepMarginRatio;
        }

        public double getMarginAvl() {
            return marginAvl;
        }

        public void setMarginAvl(double marginAvl) {
            this.marginAvl = marginAvl;
        }

        public double getMarginRatio() {
            return marginRatio;
        }

        public void setMarginRatio(double marginRatio) {
            this.marginRatio = marginRatio;
        }

        public double getLongProfit() {
            return longProfit;
        }

        public void setLongProfit(double longProfit) {
            this.longProfit = longProfit;
        }

        public double getShortProfit() {
            return shortProfit;
        }

        public void setShortProfit(double shortProfit) {
            this.shortProfit = shortProfit;
        }

        public double getTotalProfit() {
            return totalProfit;
        }

        public void setTotalProfit(double totalProfit) {
            this.totalProfit = totalProfit;
        }

        public double getTotalDebtBalance() {
            return totalDebtBalance;
        }

        public void setTotalDebtBalance(double totalDebtBalance) {
            this.totalDebtBalance = totalDebtBalance;
        }

        public double getLongDebtBalance() {
            return longDebtBalance;
        }

        public void setLongDebtBalance(double longDebtBalance) {
            this.longDebtBalance = longDebtBalance;
        }

        public double getShortDebtBalance() {
            return shortDebtBalance;
        }

        public void setShortDebtBalance(double shortDebtBalance) {
            this.shortDebtBalance = shortDebtBalance;
        }

        public double getDebtInterest() {
            return debtInterest;
        }

        public void setDebtInterest(double debtInterest) {
            this.debtInterest = debtInterest;
        }

        public double getTradeDebtBalance() {
            return tradeDebtBalance;
        }

        public void setTradeDebtBalance(double tradeDebtBalance) {
            this.tradeDebtBalance = tradeDebtBalance;
        }

        public double getLongLimitAvl() {
            return longLimitAvl;
        }

        public void setLongLimitAvl(double longLimitAvl) {
            this.longLimitAvl = longLimitAvl;
        }

        public double getLongLimitUsed() {
            return longLimitUsed;
        }

        public void setLongLimitUsed(double longLimitUsed) {
            this.longLimitUsed = longLimitUsed;
        }

        public double getLongLimit() {
            return longLimit;
        }

        public void setLongLimit(double longLimit) {
            this.longLimit = longLimit;
        }

        public double getLongMarginMarket() {
            return longMarginMarket;
        }

        public void setLongMarginMarket(double longMarginMarket) {
            this.longMarginMarket = longMarginMarket;
        }

        public double getLongMarginProfit() {
            return longMarginProfit;
        }

        public void setLongMarginProfit(double longMarginProfit) {
            this.longMarginProfit = longMarginProfit;
        }

        public double getLongMarginUsed() {
            return longMarginUsed;
        }

        public void setLongMarginUsed(double longMarginUsed) {
            this.longMarginUsed = longMarginUsed;
        }

        public double getShortLimitAvl() {
            return shortLimitAvl;
        }

        public void setShortLimitAvl(double shortLimitAvl) {
            this.shortLimitAvl = shortLimitAvl;
        }

        public double getShortLimitUsed() {
            return shortLimitUsed;
        }

        public void setShortLimitUsed(double shortLimitUsed) {
            this.shortLimitUsed = shortLimitUsed;
        }

        public double getShortLimit() {
            return shortLimit;
        }

        public void setShortLimit(double shortLimit) {
            this.shortLimit = shortLimit;
        }

        public double getShortMarginMarket() {
            return shortMarginMarket;
        }

        public void setShortMarginMarket(double shortMarginMarket) {
            this.shortMarginMarket = shortMarginMarket;
        }

        public double getShortMarginProfit() {
            return shortMarginProfit;
        }

        public void setShortMarginProfit(double shortMarginProfit) {
            this.shortMarginProfit = shortMarginProfit;
        }

        public double getShortMarginUsed() {
            return shortMarginUsed;
        }

        public void setShortMarginUsed(double shortMarginUsed) {
            this.shortMarginUsed = shortMarginUsed;
        }
    }
}
