/*
 * Carries one per-category summary row (levers, lever weight, profit figures, market value and a
 * selection flag), filled through setters and read through getters. Two getters reshape their
 * data: getCodeType substitutes "-" for a null or empty category, and getProfitRatio scales the
 * stored ratio by 100. Every other getter returns its field unchanged.
 */
package com.garriro.tbleader.model.bean;

import android.text.TextUtils;

public  class TbQuantPositionCodeTypeBean {

        private double netAbsLever;
        private double totalLever;
        private double leverWeight;
        private double profitRatio;
        private double todayProfit;
        private double todayProfitType;
        private double todayProfitAccount;
        private double amassProfit;
        private double amassProfitType;
        private double amassProfitAccount;
        private String codeType;
        /**
         * Defaults to false and changes only through setSelected.
         */
        private boolean isSelected;
        private double totalMarketValue;

        public boolean isSelected() {
                return isSelected;
        }

        public void setSelected(boolean selected) {
                isSelected = selected;
        }

        public String getCodeType() {
                // TextUtils.isEmpty is true for null and for a zero-length string, so both come
                // back as "-"; a string of spaces is returned unchanged. The field itself keeps
                // the raw value, so the placeholder is never stored.
                return TextUtils.isEmpty(codeType) ? "-" : codeType;
        }

        public void setCodeType(String codeType) {
                this.codeType = codeType;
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

        public double getLeverWeight() {
                return leverWeight;
        }

        public void setLeverWeight(double leverWeight) {
                this.leverWeight = leverWeight;
        }

        public double getTodayProfit() {
                return todayProfit;
        }

        public void setTodayProfit(double todayProfit) {
                this.todayProfit = todayProfit;
        }

        public double getProfitRatio() {
                // Multiplies on every read: a stored 0.0125 comes back as 1.25, give or take
                // floating-point rounding. setProfitRatio stores its argument as given, so passing
                // a getter result back into it scales the value by 100 a second time.
                return profitRatio * 100;
        }

        public void setProfitRatio(double profitRatio) {
                this.profitRatio = profitRatio;
        }

        public double getTodayProfitType() {
                return todayProfitType;
        }

        public void setTodayProfitType(double todayProfitType) {
                this.todayProfitType = todayProfitType;
        }

        public double getTodayProfitAccount() {
                return todayProfitAccount;
        }

        public void setTodayProfitAccount(double todayProfitAccount) {
                this.todayProfitAccount = todayProfitAccount;
        }

        public double getAmassProfit() {
                return amassProfit;
        }

        public void setAmassProfit(double amassProfit) {
                this.amassProfit = amassProfit;
        }

        public double getAmassProfitType() {
                return amassProfitType;
        }

        public void setAmassProfitType(double amassProfitType) {
                this.amassProfitType = amassProfitType;
        }

        public double getAmassProfitAccount() {
                return amassProfitAccount;
        }

        public void setAmassProfitAccount(double amassProfitAccount) {
                this.amassProfitAccount = amassProfitAccount;
        }

        public double getTotalMarketValue() {
                return totalMarketValue;
        }

        public void setTotalMarketValue(double totalMarketValue) {
                this.totalMarketValue = totalMarketValue;
        }
}
