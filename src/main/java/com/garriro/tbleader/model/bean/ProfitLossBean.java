package com.garriro.tbleader.model.bean;

/**
 * A broker's (or a contract's) profit and loss: id and name of the broker, code and name of the
 * contract, the profit and loss at the end of the period, the one at its start and the change
 * between the two (the total the profit-and-loss lists rank by).
 */
public class ProfitLossBean {

    private int id;
    private String name;
    private String code;
    private String codeName;
    private double profitLoss;
    private double historyProfitLoss;
    private double totalProfitLoss;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public double getProfitLoss() {
        return profitLoss;
    }

    public void setProfitLoss(double profitLoss) {
        this.profitLoss = profitLoss;
    }

    public double getHistoryProfitLoss() {
        return historyProfitLoss;
    }

    public void setHistoryProfitLoss(double historyProfitLoss) {
        this.historyProfitLoss = historyProfitLoss;
    }

    public double getTotalProfitLoss() {
        return totalProfitLoss;
    }

    public void setTotalProfitLoss(double totalProfitLoss) {
        this.totalProfitLoss = totalProfitLoss;
    }
}
