/*
 * Carries leverage and profit figures for one codeType. Today's profit and accumulated profit are
 * each kept three ways: plain, by capital type and by account. All values sit in private fields
 * behind plain getters and setters, except profitRatio, whose getter scales the stored number by
 * 100. A selection flag and a total market value ride alongside.
 */
package com.garriro.tbleader.model.bean;

public class HistoryCodeTypeBean {
    private String codeType;
    private double netAbsLever;
    private double totalLever;
    private double leverWeight;

    private double todayProfit;
    private double profitRatio;//真实收益

    private double todayProfitType;//今日收益(资金类别)
    private double todayProfitAccount;//今日收益(账户)
    private double amassProfit;
    private double amassProfitType;//日累计收益(资金类别)
    private double amassProfitAccount;//日累计收益(账户)

    //CTA机构 套利 净值变化用
    private double totalMarketValue;//总市值

    private boolean isSelected;

    /**
     * The accessor pair isSelected()/setSelected() makes the JavaBeans property selected, not
     * isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCodeType() {
        return codeType;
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

    /**
     * Stored as a fraction but read as a percentage: setProfitRatio(0.025) then getProfitRatio()
     * gives 2.5. Feeding the getter's output back into the setter scales again, so 2.5 would then
     * read as 250; copy the raw fraction between beans.
     */
    public double getProfitRatio() {
        return profitRatio*100;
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
