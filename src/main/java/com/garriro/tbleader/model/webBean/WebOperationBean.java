/*
 * Holds one string value; with no setter or constructor, nothing here assigns it.
 */
package com.garriro.tbleader.model.webBean;

public class WebOperationBean {
    private String value;

    public String getValue() {
        return value;
    }
}
