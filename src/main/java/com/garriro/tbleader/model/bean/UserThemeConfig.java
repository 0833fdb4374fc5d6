/*
 * Read-only holder of a key and a JsDataDTO; nothing in this class assigns either field.
 */
package com.garriro.tbleader.model.bean;

public class UserThemeConfig {

    private String key;
    private JsDataDTO data;

    public String getKey() {
        return key;
    }

    public JsDataDTO getData() {
        return data;
    }

}
