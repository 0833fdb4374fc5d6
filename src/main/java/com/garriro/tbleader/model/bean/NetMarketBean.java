package com.garriro.tbleader.model.bean;

/**
 * A member's net position market value (totalMarket) and its change since the day before
 * (changeMarket, signed); sort is the member's rank.
 */
public class NetMarketBean {
    private int sort;
    private String name;
    private long totalMarket;
    private long changeMarket;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTotalMarket() {
        return totalMarket;
    }

    public void setTotalMarket(long totalMarket) {
        this.totalMarket = totalMarket;
    }

    public long getChangeMarket() {
        return changeMarket;
    }

    public void setChangeMarket(long changeMarket) {
        this.changeMarket = changeMarket;
    }
}
