/*
 * Plain holder of one trader account's three string fields, read and written only through getters
 * and setters, with no checks, so any field may be null.
 */
package com.garriro.tbleader.model.bean;

/**
 * 交易员帐户：帐户名、所属经纪公司ID、显示名称（经纪公司）
 */
public class TraderBean {
    private String trader;
    private String broker_id;
    private String name;

    public String getTrader() {
        return trader;
    }

    public void setTrader(String trader) {
        this.trader = trader;
    }

    public String getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(String broker_id) {
        this.broker_id = broker_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
