package com.garriro.tbleader.model.bean;

/**
 * One member row of a searched plate or index: its code and its name (both empty when the row
 * carried fewer than two values).
 */
public class SearchBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
