/*
 * Read-only holder for a single string. There is no setter or initial value, so value stays null
 * unless it is filled by reflection.
 */
package com.garriro.x5.webBean;

public class WebThemeBean {

    private String value;

    public String getValue() {
        return value;
    }

}
