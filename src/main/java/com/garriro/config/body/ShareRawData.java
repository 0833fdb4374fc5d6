package com.garriro.config.body;

import java.util.List;

/**
 * What a share dialog offers: the config module (model) and section of the items, the items
 * (keys), and dn, the share's domain name.
 */
public class ShareRawData {
    private String model;
    private String section;
    private String dn;
    private List<RowItemData> keys;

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

    public String getDn() {
        return dn;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public List<RowItemData> getKeys() {
        return keys;
    }

    public void setKeys(List<RowItemData> keys) {
        this.keys = keys;
    }
}
