package com.garriro.config.body;

/**
 * One shared config item of a share request: module (model), section and key ("" for the whole
 * section).
 */
public class ShareParam {
    private String model;
    private String section;
    private String key;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
