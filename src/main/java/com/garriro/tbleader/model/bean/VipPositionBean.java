package com.garriro.tbleader.model.bean;

/**
 * One broker's row of a position statistic, as the analysis service gives it: the broker index
 * (id) and up to five values whose meaning depends on the query (e.g. long volume and its change,
 * short volume and its change, the rank), the broker's name filled in from the broker table, the
 * publish time of the statistic and a total the ranking computes for sorting.
 */
public class VipPositionBean implements Cloneable {

    private int id;
    private String name;
    private long value1;
    private int value2;
    private long value3;
    private int value4;
    private int value5;
    private long publishTime;
    private long totalValue;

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

    public long getValue1() {
        return value1;
    }

    public void setValue1(long value1) {
        this.value1 = value1;
    }

    public int getValue2() {
        return value2;
    }

    public void setValue2(int value2) {
        this.value2 = value2;
    }

    public long getValue3() {
        return value3;
    }

    public void setValue3(long value3) {
        this.value3 = value3;
    }

    public int getValue4() {
        return value4;
    }

    public void setValue4(int value4) {
        this.value4 = value4;
    }

    public int getValue5() {
        return value5;
    }

    public void setValue5(int value5) {
        this.value5 = value5;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public long getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(long totalValue) {
        this.totalValue = totalValue;
    }

    /** A field-by-field copy, so a chart can change its copies without touching the shown rows. */
    @Override
    public VipPositionBean clone() throws CloneNotSupportedException {
        return (VipPositionBean) super.clone();
    }
}
