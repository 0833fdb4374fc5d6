/*
 * Pairs a code string with a name string through plain getters and setters.
 */
package com.garriro.tbleader.model.pb;

public class TypeBean {
    private String Code;
    private String name;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
