/*
 * Wraps one string value that starts as "auto" until set.
 */
package com.garriro.x5.webBean;

public class WebOperationBean {

    /**
     * value : auto
     */

    private String value = "auto";

    public String getValue() {
        return value;
    }

    /**
     * No check is made here, so null can be stored.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
