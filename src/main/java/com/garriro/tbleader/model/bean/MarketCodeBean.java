package com.garriro.tbleader.model.bean;

/**
 * A contract as the market and trade screens pass it on: its hash code (the contract id as a
 * string), its name and its trading code.
 */
public class MarketCodeBean {

    private String hashCode;
    private String name;
    private String code;

    public MarketCodeBean(String hashCode, String name, String code) {
        this.hashCode = hashCode;
        this.name = name;
        this.code = code;
    }

    public String getHashCode() {
        return hashCode;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
