package com.garriro.jcommon;

import java.io.Serializable;

/**
 * One module config entry as the data center and ModuleConfig exchange it: the owning user, the
 * key and value, a display name and description, and the modification time (ms).
 */
public class ConfigItem implements Serializable {
    private String user = "";
    private String key = "";
    private String name = "";
    private String value = "";
    private String desc = "";
    private long mtm = 0;

    public ConfigItem() {
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getMtm() {
        return mtm;
    }

    public void setMtm(long mtm) {
        this.mtm = mtm;
    }
}
